package net.telleren.chat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;
import net.telleren.chat.client.ClientChatState;
import net.telleren.chat.network.LongMessagePacket;
import net.telleren.chat.server.ServerPacketHandler;
import org.junit.jupiter.api.*;

/** The mod's jobs, with client, server and network in this process. */
public class TellerenChatTest {
    private static final MinecraftServer SERVER = new MinecraftServer();
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    private static boolean cancelChat;

    @BeforeAll
    static void loadMod() {
        new TellerenChat(); // as the loader constructs the @Mod class
        CLIENT.player = SERVER.login("Alex");
        SERVER.login("Bea");
        MinecraftForge.EVENT_BUS.register(TellerenChatTest.class);
    }

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        event.setCanceled(cancelChat);
    }

    @Test
    void loginConfirmsModAndLogoutClearsIt() {
        logOut();
        assertFalse(ClientChatState.isModdedContext());
        SERVER.login("Cy");
        assertTrue(ClientChatState.isModdedContext());
        logOut();
        assertFalse(ClientChatState.isModdedContext());
        CLIENT.integratedServer = true;
        assertTrue(ClientChatState.isModdedContext());
        CLIENT.integratedServer = false;
    }

    @Test
    void longMessageIsBroadcastToEveryoneUnlessCancelled() {
        String message = "Grüße 世界 €".repeat(40);
        String shown = send(message);
        assertTrue(shown.startsWith("Alex gets: <Alex> " + message + "\nBea gets: <Alex> " + message + "\n"));
        cancelChat = true;
        assertEquals("", send(message));
        cancelChat = false;
    }

    @Test
    void serverDropsBlankAndOversizedMessages() {
        assertEquals("", send(" \t "));
        assertEquals("[main] WARN telleren_chat - Dropped an oversized long-chat packet from Alex (32001 chars, hard cap 32000)\n",
                output(() -> ServerPacketHandler.handleLongMessage(CLIENT.player, "x".repeat(32_001))));
    }

    private static void logOut() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    }

    /** What is printed when the client sends the message to the server over the mod's channel. */
    private static String send(String message) {
        return output(() -> TellerenChat.CHANNEL.send(PacketDistributor.SERVER.noArg(), new LongMessagePacket(message)));
    }

    /** What the action prints, on standard output and error. */
    private static String output(Runnable action) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, UTF_8));
        System.setErr(System.out);
        try {
            action.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return captured.toString(UTF_8);
    }
}
