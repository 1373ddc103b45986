/*
 * Opens the drafting table's menu screen when the block is used. On the server it builds a
 * DraftingMenu for the clicked position through a SimpleMenuProvider and sends the open request
 * with NetworkHooks.openScreen; the client side only returns a result.
 */
package com.valbevia.draftingtabledesign.block;

import com.valbevia.draftingtabledesign.menu.DraftingMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/** Mesa base. La logica pesada vive en DraftingMenu; aqui solo abrimos su screen. */
public class DraftingTableBlock extends Block {
    public DraftingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen is opened only where level.f_46443_ is false and the player is a
        // ServerPlayer; otherwise nothing is sent.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // pos is written into the extra buffer sent with the open request, while the
            // server-side menu receives level and pos directly from the lambda.
            NetworkHooks.openScreen(serverPlayer,
                    new SimpleMenuProvider((id, inventory, opener) -> new DraftingMenu(id, inventory, level, pos),
                            Component.m_237115_("container.draftingtabledesign.drafting_table")),
                    buffer -> buffer.m_130064_(pos));
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }
}
