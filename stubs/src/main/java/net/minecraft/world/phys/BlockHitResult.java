// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(BlockPos m_82425_, Direction m_82434_) {}
