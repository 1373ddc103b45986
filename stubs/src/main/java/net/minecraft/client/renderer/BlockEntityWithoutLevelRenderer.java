// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.*;

/** The game's renderer of items drawn in code; none of the items this host knows is drawn here. */
public class BlockEntityWithoutLevelRenderer {
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {}

    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
