// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.core;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_7949_() { return this; }
    public BlockPos m_121945_(Direction d) { return new BlockPos(x + d.m_122429_(), y + d.m_122430_(), z + d.m_122431_()); }
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return Long.hashCode(m_121878_()); }

    /** x and z in 26 bits each, y in 12, as the game packs them. */
    public long m_121878_() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | y & 0xFFFL; }
    public static BlockPos m_122022_(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
}
