package net.telleren.chat.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.telleren.chat.server.ServerPacketHandler;

/**
 * Carries a chat message too long for the vanilla path from the client to the
 * server, which then broadcasts it.
 */
public final class LongMessagePacket {

    /** Maximum string length written to and read from the wire. */
    private static final int WIRE_MAX_LENGTH = 32_000;

    private final String message;

    public LongMessagePacket(String message) {
        this.message = message;
    }

    public static void encode(LongMessagePacket packet, FriendlyByteBuf buf) {
        buf.m_130072_(packet.message, WIRE_MAX_LENGTH);
    }

    public static LongMessagePacket decode(FriendlyByteBuf buf) {
        return new LongMessagePacket(buf.m_130136_(WIRE_MAX_LENGTH));
    }

    public static void handle(LongMessagePacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> ServerPacketHandler.handleLongMessage(ctx.getSender(), packet.message));
        ctx.setPacketHandled(true);
    }
}
