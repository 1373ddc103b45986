/*
 * Renders painted concrete block entities on the client. The static registerRenderers handler runs
 * on the mod event bus through the EventBusSubscriber annotation and binds the renderer to
 * ModBlockEntities.PAINTED_CONCRETE. Each render call then hands the entity's design to
 * PaintedDesignRenderer.renderDesign, drawing into a buffer of RenderType.m_110458_ built on
 * PaintedDesignRenderer.WHITE.
 */
package com.valbevia.draftingtabledesign.client;

import com.valbevia.draftingtabledesign.DraftingTableMod;
import com.valbevia.draftingtabledesign.blockentity.PaintedConcreteBlockEntity;
import com.valbevia.draftingtabledesign.registry.ModBlockEntities;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Renderizado continuo y ligero del bloque materializado. */
@Mod.EventBusSubscriber(modid = DraftingTableMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PaintedConcreteRenderer implements BlockEntityRenderer<PaintedConcreteBlockEntity> {
    /**
     * The context is unused and the renderer keeps no state, so one instance can serve every
     * entity.
     */
    public PaintedConcreteRenderer(BlockEntityRendererProvider.Context context) {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.PAINTED_CONCRETE.get(), PaintedConcreteRenderer::new);
    }

    @Override
    public void m_6922_(PaintedConcreteBlockEntity blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers,
                        int packedLight, int packedOverlay) {
        // Each call copies both arrays through the entity's accessors and passes them to
        // renderDesign with the current pose's two matrices, BlockPos.f_121853_ and true;
        // packedLight and packedOverlay are not forwarded.
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110458_(PaintedDesignRenderer.WHITE));
        PaintedDesignRenderer.renderDesign(consumer, pose.m_85850_().m_252922_(), pose.m_85850_().m_252943_(),
                BlockPos.f_121853_, blockEntity.pixels(), blockEntity.colors(), true);
    }
}
