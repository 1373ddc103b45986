// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public interface MenuConstructor {
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
