// Stand-in for the game.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

public class Player {
    private final GameProfile profile;

    /**
     * Unlike the game's constructor, needs no level.
     */
    public Player(GameProfile profile) { this.profile = profile; }
    public GameProfile m_36316_() { return profile; }
}
