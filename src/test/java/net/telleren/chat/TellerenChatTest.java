/*
 * Checks the mod's chat behaviour by typing lines into the stubbed chat screen and comparing what
 * standard output shows. Alex and Bea are logged into one server once, for all tests; Alex is the
 * client's player, so a broadcast reaches both of them. Each test resets the shared cancelChat or
 * integratedServer flag that it changes.
 */
package net.telleren.chat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.telleren.chat.server.ServerPacketHandler;
import org.junit.jupiter.api.*;

/** The mod's jobs, typed into the chat screen as the start does. */
public class TellerenChatTest {
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    /**
     * Captures standard output, where the stubbed player list and chat screen print.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    /**
     * While true, onChat cancels every chat event.
     */
    private static boolean cancelChat;

    @BeforeAll
    static void loadMod() {
        new TellerenChat(); // as the loader constructs the @Mod class
        MinecraftServer server = new MinecraftServer();
        // Alex becomes the client's player, and so the sender of packets bound for the server.
        CLIENT.player = server.login("Alex");
        server.login("Bea");
        MinecraftForge.EVENT_BUS.register(TellerenChatTest.class);
        System.setOut(new PrintStream(OUT, true, UTF_8));
    }

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        event.setCanceled(cancelChat);
    }

    @Test
    void handshakeRaisesTypingCapUntilLogout() {
        String line = "x".repeat(5000);
        String capped = broadcast(line.substring(0, 4000));
        // After logout the raised cap is gone, so the line is cut to the input box's 256
        // characters and printed as plain chat.
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        assertEquals("chat: " + line.substring(0, 256) + "\n", type(line));
        // An integrated server on its own brings back the 4000-character broadcast.
        CLIENT.integratedServer = true;
        assertEquals(capped, type(line));
        CLIENT.integratedServer = false;
        new MinecraftServer().login("Cy"); // its presence packet reaches this client
        assertEquals(capped, type(line));
    }

    @Test
    void longLineIsBroadcastUnlessGuardedOthersFallThrough() {
        // 67 euro signs are 67 characters but 201 UTF-8 bytes, and they are broadcast; 66 euro
        // signs plus "ok" make 200 bytes, and that line falls through to plain chat below.
        String euros = "€".repeat(67);
        assertEquals(broadcast(euros), type(euros));
        cancelChat = true;
        assertEquals("", type(euros));
        cancelChat = false;
        // 201 spaces, a leading section sign and a 32001-character direct packet each print
        // nothing.
        assertEquals("", type(" ".repeat(201)));
        assertEquals("", type("\u00a7" + euros));
        assertEquals("", output(() -> ServerPacketHandler.handleLongMessage(CLIENT.player, "x".repeat(32_001))));
        for (String line : new String[] {"€".repeat(66) + "ok", "/say " + "x".repeat(250), ""}) {
            assertEquals((line.startsWith("/") ? "command: " : "chat: ") + line + "\n", type(line));
        }
    }

    private static String broadcast(String message) {
        return "Alex gets: <Alex> " + message + "\nBea gets: <Alex> " + message + "\n";
    }

    private static String type(String line) {
        return output(() -> ChatScreen.type(line));
    }

    /** What the action prints on standard output. */
    private static String output(Runnable action) {
        OUT.reset();
        action.run();
        return OUT.toString(UTF_8);
    }
}
