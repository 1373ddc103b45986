/*
 * Keeps each level's painted designs, keyed by packed block position, and persists them with the
 * level's saved data under NAME. Designs are kept in a Designs compound whose keys are the decimal
 * packed positions. load reads that layout back, and toNetworkTag builds the same layout for
 * sending to clients.
 */
package com.valbevia.draftingtabledesign.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class PaintedDesignSavedData extends SavedData {
	private static final String NAME = "draftingtabledesign_painted_blocks";

	/**
	 * Keys come from m_121878_ on the block position, and put, remove and get all use that same
	 * packing.
	 */
	private final Map<Long, CompoundTag> designs = new HashMap<>();

	public static PaintedDesignSavedData get(ServerLevel level) {
		return level.m_8895_().m_164861_(PaintedDesignSavedData::load, PaintedDesignSavedData::new, NAME);
	}

	public static PaintedDesignSavedData load(CompoundTag tag) {
		PaintedDesignSavedData data = new PaintedDesignSavedData();
		CompoundTag entries = tag.m_128469_("Designs");
		for (String key : entries.m_128431_()) {
			try {
				// Keys that are not valid longs are skipped instead of failing the whole load.
				data.designs.put(Long.parseLong(key), entries.m_128469_(key).m_6426_());
			} catch (NumberFormatException ignored) {
			}
		}
		return data;
	}

	public void put(BlockPos pos, CompoundTag design) {
		designs.put(pos.m_121878_(), design.m_6426_());
		m_77762_();
	}

	public void remove(BlockPos pos) {
		// m_77762_ is called only when an entry existed, so removing an absent position changes
		// nothing.
		if (designs.remove(pos.m_121878_()) != null) m_77762_();
	}

	public CompoundTag get(BlockPos pos) {
		CompoundTag design = designs.get(pos.m_121878_());
		return design == null ? null : design.m_6426_();
	}

	public CompoundTag toNetworkTag() {
		CompoundTag tag = new CompoundTag();
		CompoundTag entries = new CompoundTag();
		designs.forEach((pos, design) -> entries.m_128365_(Long.toString(pos), design.m_6426_()));
		tag.m_128365_("Designs", entries);
		return tag;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		// Saving reuses the network layout, so load can read back what was written.
		tag.m_128365_("Designs", toNetworkTag().m_128469_("Designs"));
		return tag;
	}
}
