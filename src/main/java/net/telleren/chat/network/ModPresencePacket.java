/*
 * An empty message whose only effect is on the client. Encode writes nothing, so decode just
 * builds a fresh instance. Handle queues ClientChatState.onServerConfirmedMod to run only on the
 * client distribution, then marks the packet handled.
 */
package net.telleren.chat.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.telleren.chat.client.ClientChatState;

/**
 * Sent to a player at login to confirm that the server has the mod; it carries nothing.
 */
public final class ModPresencePacket {

    public static void encode(ModPresencePacket packet, FriendlyByteBuf buf) {}

    public static ModPresencePacket decode(FriendlyByteBuf buf) {
        return new ModPresencePacket();
    }

    public static void handle(ModPresencePacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientChatState::onServerConfirmedMod));
        ctx.setPacketHandled(true);
    }
}
