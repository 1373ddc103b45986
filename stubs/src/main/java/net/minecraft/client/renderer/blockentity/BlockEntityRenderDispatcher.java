// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.world.level.block.entity.*;

/** The renderers registered through EntityRenderersEvent.RegisterRenderers, made on first use. */
public class BlockEntityRenderDispatcher {
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityRenderer<T> getRenderer(T blockEntity) {
        BlockEntityRendererProvider<?> provider = PROVIDERS.get(blockEntity.m_58903_());
        return provider == null ? null : (BlockEntityRenderer<T>) renderers.computeIfAbsent(blockEntity.m_58903_(),
                type -> provider.m_173570_(new BlockEntityRendererProvider.Context()));
    }
}
