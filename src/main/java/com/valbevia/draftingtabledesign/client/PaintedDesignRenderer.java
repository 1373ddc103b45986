/*
 * Draws a painted design as coloured quads just outside the faces of a block. renderDesign walks
 * the six faces and turns each of a face's 36 cells that holds a pigment into a rectangle in the
 * block's 0..1 space, flipped to suit that face. It hands each rectangle to drawCell, which picks
 * the face's plane and corner order. quad then emits the four corners through vertex in the order
 * given. Callers supply the vertex consumer, the pose matrices and the design arrays, and nothing
 * is kept between calls.
 */
package com.valbevia.draftingtabledesign.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public final class PaintedDesignRenderer {
    /**
     * A face is a 6 by 6 grid, so a full design holds 6 times 36 = 216 pixel entries.
     */
    private static final int CELLS_PER_FACE = 36;
    /**
     * When enabled, border cells are stretched this far past the block edge; 0.003 is twice
     * SURFACE, so a stretched border cell reaches past the adjoining face's offset plane.
     */
    private static final float EDGE_OVERLAP = 0.003F;
    /**
     * Every quad sits this far outside the block face, so it lies over the block's own surface
     * rather than in the same plane.
     */
    private static final float SURFACE = 0.0015F;
    private static final int FULL_BRIGHT = 15728880;
    /**
     * Callers bind this texture for the design's render type; each cell's hue comes from the
     * vertex colour, so every quad maps the whole texture from 0 to 1.
     */
    static final ResourceLocation WHITE = ResourceLocation.fromNamespaceAndPath("draftingtabledesign", "textures/misc/white.png");

    private PaintedDesignRenderer() {
    }

    /**
     * pixels is face-major with one entry per cell: 0 means an empty cell and n picks colors[n -
     * 1]. Values outside 1..colors.length are skipped rather than throwing, and overlapEdges only
     * widens border cells.
     */
    static void renderDesign(VertexConsumer consumer, Matrix4f matrix, Matrix3f normal, BlockPos pos, int[] pixels, int[] colors, boolean overlapEdges) {
        float edgeOverlap = overlapEdges ? EDGE_OVERLAP : 0.0F;
        for (Direction face : Direction.values()) {
            // Each face reads its own 36-entry slice, starting at 36 times the face's m_122411_
            // value.
            int offset = face.m_122411_() * CELLS_PER_FACE;
            for (int cell = 0; cell < CELLS_PER_FACE; cell++) {
                int pigment = pixels[offset + cell] - 1;
                if (pigment < 0 || pigment >= colors.length) continue;
                int color = colors[pigment];
                // Colours are packed as 0xRRGGBB, any top byte is ignored and every quad is drawn
                // opaque; for example 0x3366CC gives red 0.2, green 0.4 and blue 0.8.
                float red = (color >> 16 & 255) / 255.0F;
                float green = (color >> 8 & 255) / 255.0F;
                float blue = (color & 255) / 255.0F;
                // Cells run row by row, so cell 14 is column 2, row 2, and spans 2/6 to 3/6 on
                // both axes before any flipping.
                int x = cell % 6;
                int y = cell / 6;
                // Only the outermost column or row gets the overlap, so with overlap on, cell 0
                // spans -0.003 to 1/6 horizontally.
                float left = x / 6.0F - (x == 0 ? edgeOverlap : 0.0F);
                float right = (x + 1) / 6.0F + (x == 5 ? edgeOverlap : 0.0F);
                float top = y / 6.0F - (y == 0 ? edgeOverlap : 0.0F);
                float bottom = (y + 1) / 6.0F + (y == 5 ? edgeOverlap : 0.0F);
                // Side faces count rows from the top, so mirror them into block height
                if (face.m_122434_() != Direction.Axis.Y) {
                    // Row 0, which spans 0 to 1/6, becomes 5/6 to 1 here, and the swap keeps top
                    // less than bottom.
                    float flippedTop = 1.0F - bottom;
                    bottom = 1.0F - top;
                    top = flippedTop;
                }
                // Seen from outside, the viewer's left on north and east is the block's high side
                if (face == Direction.NORTH || face == Direction.EAST) {
                    // Column 0, which spans 0 to 1/6, becomes 5/6 to 1, again keeping left less
                    // than right.
                    float mirroredLeft = 1.0F - right;
                    right = 1.0F - left;
                    left = mirroredLeft;
                }
                drawCell(consumer, matrix, normal, pos, face, left, right, top, bottom, red, green, blue);
            }
        }
    }

    /**
     * Maps the face-local rectangle onto the face's plane: left/right and top/bottom become the
     * two in-plane axes, and the third coordinate is fixed at -SURFACE or 1 + SURFACE. Keep each
     * face's corner order as it is when editing, since it sets the quad's winding.
     */
    private static void drawCell(VertexConsumer out, Matrix4f matrix, Matrix3f normal, BlockPos pos, Direction face, float left, float right, float top, float bottom, float r, float g, float b) {
        float u0 = 0.0F;
        float u1 = 1.0F;
        float v0 = 0.0F;
        float v1 = 1.0F;
        // On UP and DOWN, top and bottom drive z, while on the four side faces they drive y, which
        // is why renderDesign flipped them for sides.
        switch (face) {
            case UP -> quad(out, matrix, normal, face,
                    pos, left, 1.0F + SURFACE, top, u0, v0, r, g, b,
                    pos, left, 1.0F + SURFACE, bottom, u0, v1, r, g, b,
                    pos, right, 1.0F + SURFACE, bottom, u1, v1, r, g, b,
                    pos, right, 1.0F + SURFACE, top, u1, v0, r, g, b);
            case DOWN -> quad(out, matrix, normal, face,
                    pos, left, -SURFACE, top, u0, v0, r, g, b,
                    pos, right, -SURFACE, top, u1, v0, r, g, b,
                    pos, right, -SURFACE, bottom, u1, v1, r, g, b,
                    pos, left, -SURFACE, bottom, u0, v1, r, g, b);
            case NORTH -> quad(out, matrix, normal, face,
                    pos, right, top, -SURFACE, u1, v1, r, g, b,
                    pos, right, bottom, -SURFACE, u1, v0, r, g, b,
                    pos, left, bottom, -SURFACE, u0, v0, r, g, b,
                    pos, left, top, -SURFACE, u0, v1, r, g, b);
            case SOUTH -> quad(out, matrix, normal, face,
                    pos, left, top, 1.0F + SURFACE, u0, v1, r, g, b,
                    pos, left, bottom, 1.0F + SURFACE, u0, v0, r, g, b,
                    pos, right, bottom, 1.0F + SURFACE, u1, v0, r, g, b,
                    pos, right, top, 1.0F + SURFACE, u1, v1, r, g, b);
            case WEST -> quad(out, matrix, normal, face,
                    pos, -SURFACE, top, left, u0, v1, r, g, b,
                    pos, -SURFACE, bottom, left, u0, v0, r, g, b,
                    pos, -SURFACE, bottom, right, u1, v0, r, g, b,
                    pos, -SURFACE, top, right, u1, v1, r, g, b);
            case EAST -> quad(out, matrix, normal, face,
                    pos, 1.0F + SURFACE, top, right, u0, v1, r, g, b,
                    pos, 1.0F + SURFACE, bottom, right, u0, v0, r, g, b,
                    pos, 1.0F + SURFACE, bottom, left, u1, v0, r, g, b,
                    pos, 1.0F + SURFACE, top, left, u1, v1, r, g, b);
        }
    }

    /**
     * Emits the corners in argument order; each corner carries its own base position and colour,
     * though drawCell passes the same ones to all four.
     */
    private static void quad(VertexConsumer out, Matrix4f matrix, Matrix3f normal, Direction face,
            BlockPos pos0, float x0, float y0, float z0, float u0, float v0, float r0, float g0, float b0,
            BlockPos pos1, float x1, float y1, float z1, float u1, float v1, float r1, float g1, float b1,
            BlockPos pos2, float x2, float y2, float z2, float u2, float v2, float r2, float g2, float b2,
            BlockPos pos3, float x3, float y3, float z3, float u3, float v3, float r3, float g3, float b3) {
        vertex(out, matrix, normal, pos0, x0, y0, z0, u0, v0, r0, g0, b0, face);
        vertex(out, matrix, normal, pos1, x1, y1, z1, u1, v1, r1, g1, b1, face);
        vertex(out, matrix, normal, pos2, x2, y2, z2, u2, v2, r2, g2, b2, face);
        vertex(out, matrix, normal, pos3, x3, y3, z3, u3, v3, r3, g3, b3, face);
    }

    /**
     * The position fed to the chain is the block position plus the cell's local offset, so matrix
     * must map block-space coordinates. Colour gets alpha 1, the light is the fixed FULL_BRIGHT
     * value and not any caller's light, and the normal is built from the face's three direction
     * components passed with normals.
     */
    private static void vertex(VertexConsumer out, Matrix4f matrix, Matrix3f normals, BlockPos pos, float x, float y, float z, float u, float v, float r, float g, float b, Direction face) {
        out.m_252986_(matrix, pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z)
                .m_85950_(r, g, b, 1.0F)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(FULL_BRIGHT)
                .m_252939_(normals, face.m_122429_(), face.m_122430_(), face.m_122431_())
                .m_5752_();
    }
}
