// Stand-in for the game: prints what each player receives.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public final List<ServerPlayer> players = new ArrayList<>();

    public void m_240416_(Component message, boolean overlay) {
        players.forEach(p -> System.out.println(p.m_36316_().getName() + " gets: " + message));
    }
}
