/*
 * Places a block whose drawing is held by a PaintedConcreteBlockEntity created for each position.
 * When the stack carries a compound "BlockEntityTag", the placement hook copies it into the new
 * entity and pushes a block update. On a ServerLevel it also queues a task that stores the
 * entity's saved tag in PaintedDesignSavedData and sends it through ModNetwork.syncDesign.
 */
package com.valbevia.draftingtabledesign.block;

import com.valbevia.draftingtabledesign.blockentity.PaintedConcreteBlockEntity;
import com.valbevia.draftingtabledesign.data.PaintedDesignSavedData;
import com.valbevia.draftingtabledesign.network.ModNetwork;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Bloque decorativo fisico; su dibujo vive completamente en la BlockEntity. */
public class PaintedConcreteBlock extends BaseEntityBlock {
    public PaintedConcreteBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PaintedConcreteBlockEntity(pos, state);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // 10 = compound tag
        if (level.m_7702_(pos) instanceof PaintedConcreteBlockEntity entity
                && stack.m_41782_() && stack.m_41783_().m_128425_("BlockEntityTag", 10)) {
            // setDesign goes through the entity's load override, so a tag whose arrays have the
            // wrong length leaves zero-filled arrays instead.
            entity.setDesign(stack.m_41783_().m_128469_("BlockEntityTag"));
            level.m_7260_(pos, state, state, 3);
            // Recorded from the server's queue, after the place event of this placement has
            // cleared whatever stood at pos.
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_7654_().execute(() -> {
                    // The tag is taken when the queued task runs, not at placement, so it holds
                    // whatever the entity carries at that moment. The same tag object goes to both
                    // the saved data and the network sync.
                    CompoundTag design = entity.m_187482_();
                    PaintedDesignSavedData.get(serverLevel).put(pos, design);
                    ModNetwork.syncDesign(serverLevel, pos, design);
                });
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returning MODEL keeps the ordinary block model rendered alongside the block entity
        // renderer.
        return RenderShape.MODEL;
    }
}
