// Stand-in for the game.
package com.mojang.authlib;

public record GameProfile(String name) {
    public String getName() { return name; }
}
