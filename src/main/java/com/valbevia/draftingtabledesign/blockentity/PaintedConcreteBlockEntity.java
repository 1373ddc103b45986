/*
 * Holds one painted design as two int arrays, 216 pixel entries and 4 colour entries, and writes
 * them under "Pixels" and "Colors" when saved. It reads them back with a length check that
 * replaces any mismatched array with zeros. setDesign reuses that load path, and the update tag
 * and packet are built from the full saved tag, so clients receive both arrays.
 */
package com.valbevia.draftingtabledesign.blockentity;

import com.valbevia.draftingtabledesign.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PaintedConcreteBlockEntity extends BlockEntity {
    /**
     * 216 = 6 faces × 36 cells; DraftingScreen addresses a cell as face * 36 + y * 6 + x.
     */
    private int[] pixels = new int[216];
    private int[] colors = new int[4];

    public PaintedConcreteBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PAINTED_CONCRETE.get(), pos, state);
    }

    /**
     * Both accessors return copies, so callers cannot change the stored arrays.
     */
    public int[] pixels() {
        return pixels.clone();
    }

    public int[] colors() {
        return colors.clone();
    }

    public void setDesign(CompoundTag design) {
        m_142466_(design);
        m_6596_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128385_("Pixels", pixels);
        tag.m_128385_("Colors", colors);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        int[] loadedPixels = tag.m_128465_("Pixels");
        int[] loadedColors = tag.m_128465_("Colors");
        pixels = loadedPixels.length == 216 ? loadedPixels : new int[216];
        colors = loadedColors.length == 4 ? loadedColors : new int[4];
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
