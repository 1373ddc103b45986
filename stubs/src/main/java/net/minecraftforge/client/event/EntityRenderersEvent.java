// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            BlockEntityRenderDispatcher.PROVIDERS.put(type, provider);
        }
    }
}
