package net.telleren.chat.server;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.telleren.chat.TellerenChat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerPacketHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(TellerenChat.MOD_ID);

    /** Server-side upper bound on the length of a long chat message. */
    private static final int ABSOLUTE_HARD_CAP = 32_000;

    private ServerPacketHandler() {}

    public static void handleLongMessage(ServerPlayer player, String message) {
        if (player == null || message == null) return;

        if (message.trim().isEmpty()) return;
        // Characters that vanilla chat refuses.
        if (message.chars().anyMatch(c -> c == '\u00a7' || c < ' ' || c == 127)) return;

        if (message.length() > ABSOLUTE_HARD_CAP) {
            LOGGER.warn("Dropped an oversized long-chat packet from {} ({} chars, hard cap {})",
                    player.m_36316_().getName(), message.length(), ABSOLUTE_HARD_CAP);
            return;
        }

        // Builds the same "chat.type.text" component vanilla chat uses; no chat
        // filtering is applied to these messages.
        Component fullMessage = Component.m_237110_("chat.type.text",
                player.m_5446_(),
                Component.m_237113_(message));

        ServerChatEvent event = new ServerChatEvent.Submitted(player, message, fullMessage, true);
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            player.m_20194_().m_6846_().m_240416_(event.getMessage(), false);
        }
    }
}
