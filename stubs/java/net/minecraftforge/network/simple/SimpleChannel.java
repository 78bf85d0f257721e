// Stand-in for Forge: a message is encoded, decoded and handled in this process.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> messages = new HashMap<>();

    /**
     * Ignores index, the discriminator Forge writes before each message.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, (message, context) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        messages.get(message.getClass()).accept(message, new NetworkEvent.Context(target.sender()));
    }
}
