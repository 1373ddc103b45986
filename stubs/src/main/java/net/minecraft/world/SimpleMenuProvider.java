// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public record SimpleMenuProvider(MenuConstructor menuConstructor, Component m_5446_) {
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        return menuConstructor.m_7208_(containerId, inventory, player);
    }
}
