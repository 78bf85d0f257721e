// Stand-in for the game: chat text, translating the one key used here.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component m_237110_(String key, Object... args) {
        return new Component(key.equals("chat.type.text") ? "<" + args[0] + "> " + args[1] : key);
    }

    public static Component m_237113_(String text) { return new Component(text); }

    @Override
    public String toString() { return text; }
}
