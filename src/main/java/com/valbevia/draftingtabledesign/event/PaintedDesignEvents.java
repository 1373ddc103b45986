/*
 * Keeps stored designs in step with the world and with clients through Forge events. A joining
 * player receives the designs of their level, and breaking a painted block drops its design once
 * the block is gone. Placing a block on a position that still has a design clears that design.
 * Each removal is also sent to clients through ModNetwork.
 */
package com.valbevia.draftingtabledesign.event;

import com.valbevia.draftingtabledesign.data.PaintedDesignSavedData;
import com.valbevia.draftingtabledesign.network.ModNetwork;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "draftingtabledesign", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PaintedDesignEvents {
	private PaintedDesignEvents() {
	}

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side players are synced.
		if (!(event.getEntity() instanceof ServerPlayer player)) return;
		ModNetwork.syncAll(player.m_284548_(), player);
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (!(event.getLevel() instanceof ServerLevel level)) return;
		PaintedDesignSavedData data = PaintedDesignSavedData.get(level);
		if (data.get(event.getPos()) == null) return;
		// The position is taken through m_7949_ before it is captured by the task that runs later.
		BlockPos pos = event.getPos().m_7949_();
		// Queued for the end of the tick (execute would run it now, outside a task), so the
		// design is only dropped if the block was really removed
		level.m_7654_().m_6937_(level.m_7654_().m_6681_(() -> {
			if (!level.m_8055_(pos).m_60795_()) return;
			data.remove(pos);
			ModNetwork.removeDesign(level, pos);
		}));
	}

	@SubscribeEvent
	public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
		if (!(event.getLevel() instanceof ServerLevel level)) return;
		// A newly placed block takes the position, so any leftover design stored there is removed
		// and clients are told.
		if (PaintedDesignSavedData.get(level).get(event.getPos()) == null) return;
		PaintedDesignSavedData.get(level).remove(event.getPos());
		ModNetwork.removeDesign(level, event.getPos());
	}
}
