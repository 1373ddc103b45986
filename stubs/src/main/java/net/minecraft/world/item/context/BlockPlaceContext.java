// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;

/** The block goes beside the clicked one, on the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context.m_43723_(), InteractionHand.MAIN_HAND, context.hit); }
    public BlockPos m_8083_() { return hit.m_82425_().m_121945_(hit.m_82434_()); }
}
