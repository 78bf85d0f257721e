// Stand-in for Forge: packets go to a player (this process's client) or to the server.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

    public record PacketTarget(ServerPlayer sender) {}

    public PacketTarget with(Supplier<T> player) { return new PacketTarget(null); }
    public PacketTarget noArg() { return new PacketTarget(Minecraft.m_91087_().player); }
}
