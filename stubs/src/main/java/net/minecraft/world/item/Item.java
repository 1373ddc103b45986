// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    private final int maxStackSize;
    private IClientItemExtensions renderProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        // Forge hands the client extensions in while the item is built (on the client dist)
        initializeClient(extensions -> renderProperties = extensions);
    }

    public Item m_5456_() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public IClientItemExtensions getRenderPropertiesInternal() { return renderProperties; }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
    }
}
