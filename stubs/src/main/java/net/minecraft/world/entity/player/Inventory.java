// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (the hotbar first), then 4 armour slots and the offhand: 41 in all. */
public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = Arrays.asList(new ItemStack[36]);
    private final List<ItemStack> armourAndOffhand = Arrays.asList(new ItemStack[5]);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        Collections.fill(f_35974_, ItemStack.f_41583_);
        Collections.fill(armourAndOffhand, ItemStack.f_41583_);
    }

    public int m_6643_() { return 41; }
    public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : armourAndOffhand.get(slot - 36); }
    public void m_6836_(int slot, ItemStack stack) { if (slot < 36) f_35974_.set(slot, stack); else armourAndOffhand.set(slot - 36, stack); }

    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    /** Fills matching main slots, then empty ones; as in the game, true when any of it went in. */
    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        int limit = Math.min(stack.m_41741_(), m_6893_());
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack slot = f_35974_.get(i);
                boolean stacks = pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack);
                if (!stacks && !(pass == 1 && slot.m_41619_())) continue;
                int moved = Math.max(0, Math.min(stack.m_41613_(), limit - slot.m_41613_()));
                ItemStack grown = stack.m_41777_();
                grown.m_41764_(slot.m_41613_() + moved);
                f_35974_.set(i, grown);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41613_() < before;
    }
}
