package com.valbevia.draftingtabledesign.item;

import com.valbevia.draftingtabledesign.client.PaintedItemRenderer;
import com.valbevia.draftingtabledesign.registry.ModBlocks;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The item that places painted_concrete. Its design travels in BlockEntityTag, which placing
 * copies into the new block entity.
 */
public class PaintedBlockItem extends BlockItem {
    public PaintedBlockItem(Item.Properties properties) {
        super(ModBlocks.PAINTED_CONCRETE.get(), properties);
    }

    /**
     * Forge calls this on the client only, so the renderer is reached only there. Its model is
     * builtin/entity, so the game draws the stack through this renderer.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return PaintedItemRenderer.getInstance();
            }
        });
    }
}
