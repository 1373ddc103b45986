// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(BlockBehaviour.Properties properties) { super(properties); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }
}
