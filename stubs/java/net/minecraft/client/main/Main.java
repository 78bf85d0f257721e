// Stand-in for the game's start with the loader: loads the mod, logs Alex into a server in this
// process and types each line of standard input into the chat screen.
package net.minecraft.client.main;

import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.server.MinecraftServer;
import net.telleren.chat.TellerenChat;

public class Main {
    public static void main(String[] args) {
        new TellerenChat();
        Minecraft.m_91087_().player = new MinecraftServer().login("Alex");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) ChatScreen.type(in.nextLine());
    }
}
