package net.telleren.chat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.telleren.chat.client.ClientChatState;
import net.telleren.chat.network.LongMessagePacket;
import net.telleren.chat.network.ModPresencePacket;

/**
 * telleren-chat — lets players with this mod send chat messages longer than the
 * vanilla limit. Long messages travel to the server over a custom channel and are
 * then broadcast the way a normal chat message would be, so players without the
 * mod still receive them.
 */
@Mod(TellerenChat.MOD_ID)
public final class TellerenChat {

    public static final String MOD_ID = "telleren_chat";

    private static final ResourceLocation CHANNEL_ID = new ResourceLocation(MOD_ID, "main");
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            CHANNEL_ID,
            () -> PROTOCOL_VERSION,
            // acceptedClientVersions: the same protocol version, or a client without the mod.
            TellerenChat::acceptsVersion,
            // acceptedServerVersions: same guard on the other side.
            TellerenChat::acceptsVersion);

    /** The same protocol version, or a peer without the mod. */
    private static boolean acceptsVersion(String version) {
        return PROTOCOL_VERSION.equals(version) || NetworkRegistry.ABSENT.equals(version)
                || NetworkRegistry.ACCEPTVANILLA.equals(version);
    }

    public TellerenChat() {
        int id = 0;
        CHANNEL.registerMessage(
                id++,
                LongMessagePacket.class,
                LongMessagePacket::encode,
                LongMessagePacket::decode,
                LongMessagePacket::handle);
        CHANNEL.registerMessage(
                id++,
                ModPresencePacket.class,
                ModPresencePacket::encode,
                ModPresencePacket::decode,
                ModPresencePacket::handle);

        // Client-only classes are touched only on the physical client.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientChatState::register);

        MinecraftForge.EVENT_BUS.register(this);
    }

    /** Tells a freshly logged-in player that this server has the mod. */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (player instanceof ServerPlayer serverPlayer) {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new ModPresencePacket());
        }
    }
}
