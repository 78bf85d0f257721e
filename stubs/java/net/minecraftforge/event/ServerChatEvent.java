// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class ServerChatEvent extends Event {
    private final Component message;

    ServerChatEvent(Component message) { this.message = message; }
    public Component getMessage() { return message; }

    public static class Submitted extends ServerChatEvent {
        /**
         * Drops player, raw text and canChange, which Forge's event keeps.
         */
        public Submitted(ServerPlayer player, String rawText, Component message, boolean canChange) { super(message); }
    }
}
