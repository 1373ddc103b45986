// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

/** A block's one state: the blocks here have no properties. */
public record BlockState(Block m_60734_) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
}
