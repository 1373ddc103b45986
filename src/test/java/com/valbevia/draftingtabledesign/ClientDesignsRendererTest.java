/*
 * Checks that a design sent with ModNetwork.syncDesign is drawn at its block, relative to the
 * camera, until removeDesign. It also checks that cell column 0 lands on the viewer's left of each
 * side face. Each frame puts the camera at x 10 and reads the vertices recorded for the design
 * render type, or an empty list.
 */
package com.valbevia.draftingtabledesign;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.valbevia.draftingtabledesign.network.ModNetwork;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ClientDesignsRendererTest {
    private static List<VertexConsumer.Vertex> frame() {
        return TestWorld.CLIENT.renderLevel(new Camera(new Vec3(10, 0, 0))).drawn.getOrDefault(TestWorld.DESIGN, List.of());
    }

    @Test
    void aSyncedDesignIsDrawnAtItsBlockUntilRemoved() {
        ServerLevel level = TestWorld.start().m_284548_();
        BlockPos pos = new BlockPos(3, 4, 5);
        // TestWorld.design() uses only dyes 1 and 2, so two quads come out: one up-face cell and
        // one north-face cell.
        ModNetwork.syncDesign(level, pos, TestWorld.designTag(TestWorld.design(), new int[] {0x123456, 0x00FF00, 0, 0}));

        List<VertexConsumer.Vertex> quads = frame();
        assertEquals(2 * 4, quads.size());
        // Colours come back with alpha 255 in the top byte, and vertex 4 starts the second quad.
        assertEquals(0xFF123456, quads.get(0).color);
        assertEquals(0xFF00FF00, quads.get(4).color);
        for (VertexConsumer.Vertex vertex : quads) {
            // Relative to the camera at x 10, within the block's unit cube and the edge overlap
            assertTrue(vertex.position.x >= 3 - 10 - 0.01F && vertex.position.x <= 4 - 10 + 0.01F, "x " + vertex.position.x);
            assertTrue(vertex.position.y >= 4 - 0.01F && vertex.position.y <= 5.01F && vertex.position.z >= 5 - 0.01F && vertex.position.z <= 6.01F);
        }

        ModNetwork.removeDesign(level, pos);
        assertTrue(frame().isEmpty());
    }

    @Test
    void columnZeroSitsOnTheViewersLeftOfEachSideFace() {
        ServerLevel level = TestWorld.start().m_284548_();
        // The block sits at the camera, so the recorded positions are the block's own 0 to 1
        // coordinates.
        BlockPos pos = new BlockPos(10, 0, 0);
        int[] pixels = new int[216];
        // face * 36 is cell 0 of each face.
        for (int face = 2; face < 6; face++) pixels[face * 36] = 1;
        ModNetwork.syncDesign(level, pos, TestWorld.designTag(pixels, new int[] {0x123456, 0, 0, 0}));

        List<VertexConsumer.Vertex> quads = frame();
        // North, south (across x), west, east (across z): the middle of column 0's cell
        float[] middle = {11 / 12F, 1 / 12F, 1 / 12F, 11 / 12F};
        for (int face = 0; face < 4; face++) {
            // Averaging the four corners gives the quad's middle. A cell is 1/6 wide, so column
            // 0's middle is 1/12 from one edge.
            float sum = 0;
            for (int corner = 0; corner < 4; corner++) {
                VertexConsumer.Vertex vertex = quads.get(face * 4 + corner);
                sum += face < 2 ? vertex.position.x : vertex.position.z;
            }
            assertEquals(middle[face], sum / 4, 0.01F, "face " + (face + 2));
        }
        ModNetwork.removeDesign(level, pos);
    }
}
