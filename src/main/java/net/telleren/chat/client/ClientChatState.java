package net.telleren.chat.client;

import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;
import net.telleren.chat.TellerenChat;
import net.telleren.chat.network.LongMessagePacket;

/**
 * Client-side state: tracks whether the current server has confirmed it speaks
 * telleren-chat, and provides the predicate the ChatScreen mixin uses to decide
 * whether a message needs to be rerouted.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientChatState {

    /**
     * Messages at or under this many UTF-8 bytes are sent through the normal vanilla
     * path. This counts bytes, not characters, so multi-byte characters count more
     * than their character count suggests.
     */
    private static final int SAFE_BYTE_THRESHOLD = 200;

    /**
     * Length cap for the chat input field once the mod is known to be usable on
     * this connection.
     */
    public static final int EXTENDED_MAX_LENGTH = 4000;

    /** Set when the server confirms the mod, cleared again on logout. */
    private static volatile boolean serverHasMod = false;

    private ClientChatState() {}

    public static void register() {
        MinecraftForge.EVENT_BUS.register(ClientChatState.class);
    }

    /** Called client-side once the server has confirmed it has the mod. */
    public static void onServerConfirmedMod() {
        serverHasMod = true;
    }

    /**
     * Reset on disconnect, so joining a server without the mod afterwards goes back
     * to standard, non-redirecting chat behavior.
     */
    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        serverHasMod = false;
    }

    /**
     * True once the connected server has confirmed the mod, or when playing on the
     * integrated singleplayer server.
     */
    public static boolean isModdedContext() {
        // The integrated server runs in this same process, so it always has the mod.
        boolean integratedSingleplayer = Minecraft.m_91087_().m_91091_();
        return serverHasMod || integratedSingleplayer;
    }

    private static int utf8Length(String message) {
        return message.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * Whether a message needs redirection at all. Without a modded context nothing
     * is ever redirected, regardless of length.
     */
    public static boolean shouldRedirect(String message) {
        return isModdedContext() && utf8Length(message) > SAFE_BYTE_THRESHOLD;
    }

    /**
     * Sends the message to the server over the long-chat channel. The server — not
     * this client — performs the actual broadcast.
     */
    public static void sendLongMessage(String message) {
        TellerenChat.CHANNEL.send(PacketDistributor.SERVER.noArg(), new LongMessagePacket(message));
    }
}
