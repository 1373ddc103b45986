// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** The game's physical block settings; nothing here reads them. */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Copies nothing here, unlike the game, which takes the given block's settings.
         */
        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60999_() { return this; }
    }
}
