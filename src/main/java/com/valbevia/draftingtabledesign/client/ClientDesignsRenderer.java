/*
 * Draws every design in the client's design map once a frame, after translucent blocks. Each map
 * key is a packed block position that is turned back into a BlockPos. The pose is shifted by minus
 * the camera position, so vertices given in world coordinates come out camera-relative. All
 * designs share one consumer of a render type over PaintedDesignRenderer.WHITE, and that type's
 * batch is flushed once the pose is popped.
 */
package com.valbevia.draftingtabledesign.client;

import com.valbevia.draftingtabledesign.DraftingTableMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Draws the designs the server sent (ClientDesigns) at their blocks, every frame. */
@Mod.EventBusSubscriber(modid = DraftingTableMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientDesignsRenderer {
    private ClientDesignsRenderer() {
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // The event fires for several stages, and acting on only this one draws each design once a
        // frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        // The pose is at the camera, so each design is moved by its position less the camera's.
        Vec3 camera = event.getCamera().m_90583_();
        PoseStack pose = event.getPoseStack();
        // The pop below undoes the camera shift, so later users of this pose stack do not see it.
        pose.m_85836_();
        pose.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        RenderType type = RenderType.m_110458_(PaintedDesignRenderer.WHITE);
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer consumer = buffers.m_6299_(type);
        ClientDesigns.current().forEach((position, design) -> PaintedDesignRenderer.renderDesign(consumer,
                pose.m_85850_().m_252922_(), pose.m_85850_().m_252943_(), BlockPos.m_122022_(position),
                design.pixels(), design.colors(), true));
        pose.m_85849_();
        buffers.m_109912_(type);
    }
}
