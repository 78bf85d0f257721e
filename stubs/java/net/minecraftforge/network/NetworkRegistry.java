// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    /** Versions of a peer without the channel. */
    public static final String ABSENT = "absent", ACCEPTVANILLA = "vanilla";

    /**
     * Ignores every argument; Forge uses them to match peers' versions.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        return new SimpleChannel();
    }
}
