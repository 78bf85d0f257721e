// Stand-in for the game.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    public GameProfile(String name) { this.name = name; }
    public String getName() { return name; }
}
