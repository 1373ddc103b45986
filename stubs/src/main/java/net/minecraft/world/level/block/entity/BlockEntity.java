// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;

    /**
     * The state is dropped here; the game keeps it.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
    }

    public BlockEntityType<?> m_58903_() { return type; }
    public BlockPos m_58899_() { return f_58858_; }
    public void m_142339_(Level level) { this.f_58857_ = level; }
    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}
    /**
     * No-op here; the game marks the chunk for saving.
     */
    public void m_6596_() {}
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
