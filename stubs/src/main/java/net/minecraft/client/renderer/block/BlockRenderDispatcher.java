// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Draws any block as a plain white unit cube, a quad a face. */
public class BlockRenderDispatcher {
    public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110451_());
        for (Direction face : Direction.values()) {
            int axis = face.m_122434_().ordinal();
            for (int corner = 0; corner < 4; corner++) {
                // The face's axis stays on its side of the cube; the other two go round the square
                float[] point = new float[3];
                point[axis] = face.m_122429_() + face.m_122430_() + face.m_122431_() > 0 ? 1 : 0;
                point[(axis + 1) % 3] = corner == 1 || corner == 2 ? 1 : 0;
                point[(axis + 2) % 3] = corner / 2;
                consumer.m_252986_(pose.m_85850_().m_252922_(), point[0], point[1], point[2]).m_85950_(1, 1, 1, 1).m_7421_(0, 0)
                        .m_86008_(overlay).m_85969_(light).m_252939_(pose.m_85850_().m_252943_(), face.m_122429_(), face.m_122430_(), face.m_122431_()).m_5752_();
            }
        }
    }
}
