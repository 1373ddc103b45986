// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    ItemStack m_8016_(int slot);
    default int m_6893_() { return 64; }
    default void m_6596_() {}
}
