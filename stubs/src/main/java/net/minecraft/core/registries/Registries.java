// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class Registries {
    public static final ResourceKey<CreativeModeTab> f_279569_ = ResourceKey.registry("creative_mode_tab");
}
