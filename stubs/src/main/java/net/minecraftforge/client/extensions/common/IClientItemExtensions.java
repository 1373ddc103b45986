// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions extensions = stack.m_41720_().getRenderPropertiesInternal();
        return extensions == null ? DEFAULT : extensions;
    }

    /**
     * Builds a new renderer on each call; the game returns its shared one.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return new BlockEntityWithoutLevelRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }
}
