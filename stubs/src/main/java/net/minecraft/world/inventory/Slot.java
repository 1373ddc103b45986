// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int f_40220_, f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public boolean m_5857_(ItemStack stack) { return true; }
    public ItemStack m_7993_() { return container.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_6654_() { container.m_6596_(); }
    public int m_5866_(ItemStack stack) { return Math.min(container.m_6893_(), stack.m_41741_()); }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }
}
