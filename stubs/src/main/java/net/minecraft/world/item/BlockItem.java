// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Items.BY_BLOCK.put(block, this);
    }

    public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }

    /** Places the block, loads the stack's BlockEntityTag into its entity (server side), then m_6402_. */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        ItemStack stack = context.m_43722_();
        if (!level.m_8055_(pos).m_60795_()) return InteractionResult.FAIL;
        // The block's default state goes in; the game uses the block's placement state and asks
        // whether it can be placed.
        level.m_7731_(pos, block.m_49966_(), 11);
        BlockEntity blockEntity = level.m_7702_(pos);
        CompoundTag tag = stack.m_41783_();
        if (!level.f_46443_ && blockEntity != null && tag != null && tag.m_128425_("BlockEntityTag", 10)) {
            // The game merges this tag into the entity's saved data before loading it.
            blockEntity.m_142466_(tag.m_128469_("BlockEntityTag"));
        }
        block.m_6402_(level, pos, block.m_49966_(), context.m_43723_(), stack);
        if (!context.m_43723_().m_7500_()) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
