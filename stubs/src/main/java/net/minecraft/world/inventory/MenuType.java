// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;

public record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> constructor, FeatureFlags requiredFeatures) {
    public T m_39985_(int containerId, Inventory inventory) { return constructor.m_39994_(containerId, inventory); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int containerId, Inventory inventory);
    }
}
