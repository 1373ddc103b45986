/*
 * Draws the painted block item by first drawing a base block model and then overlaying the stored
 * design through PaintedDesignRenderer. One shared renderer instance is created on first request
 * from the running client.
 */
package com.valbevia.draftingtabledesign.client;

import com.valbevia.draftingtabledesign.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class PaintedItemRenderer extends BlockEntityWithoutLevelRenderer {
	/**
	 * Created lazily by getInstance and then reused for every stack.
	 */
	private static PaintedItemRenderer instance;

	public PaintedItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
		super(dispatcher, models);
	}

	public static PaintedItemRenderer getInstance() {
		if (instance == null) {
			var minecraft = Minecraft.m_91087_();
			instance = new PaintedItemRenderer(minecraft.m_167982_(), minecraft.m_167973_());
		}
		return instance;
	}

	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
		// Stacks of other items, or stacks without a tag, draw nothing at all, not even the base
		// block.
		if (stack.m_41720_() != ModItems.PAINTED_BLOCK.get() || !stack.m_41782_()) return;
		CompoundTag tag = stack.m_41783_();
		if (tag == null) return;
		// The design may sit under BlockEntityTag (tag type 10, a compound) or directly in the
		// root tag.
		CompoundTag design = tag.m_128425_("BlockEntityTag", 10) ? tag.m_128469_("BlockEntityTag") : tag;
		// 216 entries is 6 faces of 36 cells, the layout renderDesign indexes, and 4 colours allow
		// pigments 1 to 4; a design of any other size draws nothing.
		if (design.m_128465_("Pixels").length != 216 || design.m_128465_("Colors").length != 4) return;

		var state = Blocks.f_50542_.m_49966_();
		var blockRenderer = Minecraft.m_91087_().m_91289_();
		pose.m_85836_();
		// The GUI shift and the -0.5 centring are applied before both the block and the design are
		// drawn, so the two stay aligned.
		if (displayContext == ItemDisplayContext.GUI) pose.m_85837_(0.125D, 0.125D, 0.0D);
		pose.m_85837_(-0.5D, -0.5D, -0.5D);
		blockRenderer.m_110912_(state, pose, buffers, packedLight, OverlayTexture.f_118083_);
		var consumer = buffers.m_6299_(RenderType.m_110458_(PaintedDesignRenderer.WHITE));
		// The design is placed by the pose's current matrices, and edge overlap is turned off only
		// in the GUI.
		PaintedDesignRenderer.renderDesign(consumer, pose.m_85850_().m_252922_(), pose.m_85850_().m_252943_(), BlockPos.f_121853_,
				design.m_128465_("Pixels"), design.m_128465_("Colors"), displayContext != ItemDisplayContext.GUI);
		// Pops the entry pushed above, so later rendering sees the caller's pose unchanged.
		pose.m_85849_();
	}
}
