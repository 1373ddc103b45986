// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Records each vertex it is given, so what was drawn can be read back. */
public class VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vertex next = new Vertex();

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) { next.position = matrix.transformPosition(new Vector3f(x, y, z)); return this; }
    public VertexConsumer m_7421_(float u, float v) { next.u = u; next.v = v; return this; }
    public VertexConsumer m_86008_(int overlay) { next.overlay = overlay; return this; }
    public VertexConsumer m_85969_(int light) { next.light = light; return this; }
    public VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) { next.normal = matrix.transform(new Vector3f(x, y, z)); return this; }

    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        // Each channel is rounded in this stub, while the game's VertexConsumer truncates each
        // float times 255, so results can differ by one.
        next.color = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
        return this;
    }

    public void m_5752_() {
        vertices.add(next);
        next = new Vertex();
    }

    public static final class Vertex {
        public Vector3f position, normal;
        public float u, v;
        public int color, overlay, light;
    }
}
