// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

/** A block entity's update tag, for the client; an empty tag goes as none. */
public record ClientboundBlockEntityDataPacket(BlockPos m_131703_, CompoundTag m_131708_) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
        CompoundTag tag = blockEntity.m_5995_();
        return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), tag.m_128456_() ? null : tag);
    }
}
