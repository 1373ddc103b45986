// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** A level's saved data by name, over the tags saved before (its files). */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> files;

    public DimensionDataStorage(Map<String, CompoundTag> files) { this.files = files; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> files.containsKey(key) ? load.apply(files.get(key).m_6426_()) : create.get());
    }

    public Map<String, CompoundTag> m_78151_() {
        cache.forEach((name, data) -> {
            if (data.m_77764_()) files.put(name, data.m_7176_(new CompoundTag()));
            data.m_77760_(false);
        });
        return files;
    }
}
