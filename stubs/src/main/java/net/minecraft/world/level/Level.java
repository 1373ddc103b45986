// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Block states and block entities by position; air where nothing was set. */
public abstract class Level {
    private static final ResourceKey<Level> OVERWORLD = ResourceKey.registry("overworld");
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /** Forge's block snapshot capture: positions set while an item places blocks. */
    public List<BlockPos> capturedBlocks;

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public ResourceKey<Level> m_46472_() { return OVERWORLD; }
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public abstract void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags);

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.m_142339_(this);
            blockEntities.put(pos, blockEntity);
        }
        if (capturedBlocks != null) capturedBlocks.add(pos);
        return true;
    }
}
