/*
 * Caches painted designs on the client, keyed first by dimension id and then by a long position
 * key. replace rebuilds a dimension's whole map from a "Designs" compound, and put and remove
 * change single entries. current returns the map for the dimension of the client's level at the
 * time of the call.
 */
package com.valbevia.draftingtabledesign.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

/** Diseños recibidos del servidor, separados por dimensión. */
public final class ClientDesigns {
    private static final Map<ResourceLocation, Map<Long, Design>> DIMENSIONS = new HashMap<>();

    private ClientDesigns() {
    }

    public static void replace(ResourceLocation dimension, CompoundTag tag) {
        Map<Long, Design> designs = new HashMap<>();
        CompoundTag entries = tag.m_128469_("Designs");
        // Keys that do not parse as a long are skipped, and entries whose arrays are not exactly
        // 216 and 4 long are dropped by decode. Either way, one bad entry never aborts the
        // rebuild.
        for (String key : entries.m_128431_()) {
            try {
                Design design = decode(entries.m_128469_(key));
                if (design != null) designs.put(Long.parseLong(key), design);
            } catch (NumberFormatException ignored) {
                // Entrada malformada: se ignora.
            }
        }
        DIMENSIONS.put(dimension, designs);
    }

    public static void put(ResourceLocation dimension, long position, CompoundTag tag) {
        Design design = decode(tag);
        // Invalid tags are ignored rather than removing an existing entry at that position.
        if (design != null)
            DIMENSIONS.computeIfAbsent(dimension, ignored -> new HashMap<>()).put(position, design);
    }

    public static void remove(ResourceLocation dimension, long position) {
        Map<Long, Design> designs = DIMENSIONS.get(dimension);
        if (designs != null) designs.remove(position);
    }

    public static Map<Long, Design> current() {
        // With no client level an empty immutable map is returned; otherwise the stored map itself
        // comes back, not a copy.
        if (Minecraft.m_91087_().f_91073_ == null) return Map.of();
        ResourceLocation key = Minecraft.m_91087_().f_91073_.m_46472_().m_135782_();
        return DIMENSIONS.getOrDefault(key, Map.of());
    }

    private static Design decode(CompoundTag tag) {
        int[] pixels = tag.m_128465_("Pixels");
        int[] colors = tag.m_128465_("Colors");
        return pixels.length == 216 && colors.length == 4 ? new Design(pixels, colors) : null;
    }

    public record Design(int[] pixels, int[] colors) {
    }
}
