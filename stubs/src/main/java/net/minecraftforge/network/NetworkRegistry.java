// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

    /** Both sides run the same version here, and each side's predicate must accept it. */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        if (!clientAccepted.test(version.get()) || !serverAccepted.test(version.get())) throw new IllegalStateException(name + " refused version " + version.get());
        SimpleChannel channel = new SimpleChannel();
        CHANNELS.put(name, channel);
        return channel;
    }
}
