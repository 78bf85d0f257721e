// Stand-in for the game.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, String name) {
        super(new GameProfile(name));
        this.server = server;
    }

    /**
     * Plain name, without the game's team formatting and hover text.
     */
    public Component m_5446_() { return Component.m_237113_(m_36316_().getName()); }
    public MinecraftServer m_20194_() { return server; }
}
