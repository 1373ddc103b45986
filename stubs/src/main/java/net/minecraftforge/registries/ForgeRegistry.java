// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    final ResourceKey<?> key;
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    ForgeRegistry(ResourceKey<?> key) { this.key = key; }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public V getValue(ResourceLocation id) { return values.get(id); }

    /**
     * Re-using an id replaces silently here; Forge's registry refuses duplicates.
     */
    public void put(ResourceLocation id, V value) {
        values.put(id, value);
        keys.put(value, id);
    }
}
