// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui f_91065_ = new Gui();
    /**
     * The game's client player is a LocalPlayer, not a ServerPlayer.
     */
    public ServerPlayer player;
    public boolean integratedServer;

    public static Minecraft m_91087_() { return INSTANCE; }
    public boolean m_91091_() { return integratedServer; }
}
