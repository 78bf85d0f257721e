// Stand-in for the game: length-prefixed UTF-8 strings.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 18);
    private int readerIndex;

    /**
     * Ignores maxLength, which the game enforces by throwing.
     */
    public FriendlyByteBuf m_130072_(String text, int maxLength) {
        byte[] utf8 = text.getBytes(UTF_8);
        bytes.putInt(utf8.length).put(utf8);
        return this;
    }

    /**
     * Also ignores maxLength.
     */
    public String m_130136_(int maxLength) {
        int length = bytes.getInt(readerIndex);
        readerIndex += 4 + length;
        return new String(bytes.array(), readerIndex - length, length, UTF_8);
    }
}
