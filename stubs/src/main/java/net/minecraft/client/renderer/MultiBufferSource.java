// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** A buffer per render type; ending its batch moves its vertices to what was drawn. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexConsumer> building = new LinkedHashMap<>();
        public final Map<RenderType, List<VertexConsumer.Vertex>> drawn = new LinkedHashMap<>();

        public VertexConsumer m_6299_(RenderType type) { return building.computeIfAbsent(type, key -> new VertexConsumer()); }
        public void m_109911_() { List.copyOf(building.keySet()).forEach(this::m_109912_); }

        public void m_109912_(RenderType type) {
            VertexConsumer buffer = building.remove(type);
            if (buffer != null) drawn.computeIfAbsent(type, key -> new ArrayList<>()).addAll(buffer.vertices);
        }
    }
}
