// Stand-in for the game's server, in the client's process.
package net.minecraft.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();

    public PlayerList m_6846_() { return players; }

    /** Logs a player in. */
    public ServerPlayer login(String name) {
        // Joins instantly and fires the event, skipping the game's network login.
        ServerPlayer player = new ServerPlayer(this, name);
        players.players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }
}
