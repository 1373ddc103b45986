// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.*;

public class CompoundTag implements Serializable {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof CompoundTag tag ? tag.m_6426_()
                : value instanceof int[] array ? array.clone() : value));
        return copy;
    }

    public void m_128365_(String key, CompoundTag tag) { entries.put(key, tag); }
    /**
     * The game keeps the caller's array; this stub stores a copy, so later changes to it miss the
     * tag.
     */
    public void m_128385_(String key, int[] value) { entries.put(key, value.clone()); }
    public void m_128344_(String key, byte value) { entries.put(key, value); }
    public void m_128359_(String key, String value) { entries.put(key, value); }
    public Set<String> m_128431_() { return entries.keySet(); }
    public boolean m_128456_() { return entries.isEmpty(); }
    public int[] m_128465_(String key) { return entries.get(key) instanceof int[] a ? a : new int[0]; }
    public CompoundTag m_128469_(String key) { return entries.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    /** Types by the game's ids: 1 byte, 8 string, 10 compound, 11 int array. */
    public boolean m_128425_(String key, int type) {
        Object v = entries.get(key);
        // The game's 99, any number, never matches here.
        return v != null && type == (v instanceof Byte ? 1 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : 11);
    }

    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.entries.keySet().equals(entries.keySet())
                && entries.keySet().stream().allMatch(key -> Objects.deepEquals(entries.get(key), t.entries.get(key)));
    }

    public int hashCode() { return entries.keySet().hashCode(); }
}
