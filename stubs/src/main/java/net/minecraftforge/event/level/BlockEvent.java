// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;

    /**
     * The state is dropped here; Forge's event keeps it.
     */
    public BlockEvent(Level level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
    }

    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }

    public static class BreakEvent extends BlockEvent {
        /**
         * The player is dropped here, unlike Forge.
         */
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
        }
    }

    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;

        public EntityPlaceEvent(Level level, BlockPos pos, BlockState state, Entity entity) {
            super(level, pos, state);
            this.entity = entity;
        }

        public Entity getEntity() { return entity; }
    }
}
