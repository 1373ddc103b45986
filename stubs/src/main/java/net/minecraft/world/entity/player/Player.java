// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    /** The player's own menu, open whenever no other is. */
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
        public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
        public boolean m_6875_(Player player) { return true; }
    };
    public AbstractContainerMenu f_36096_ = f_36095_;
    /** What the player tossed (the game would spawn item entities). */
    public final List<ItemStack> dropped = new ArrayList<>();

    protected Player(Level level) { super(level); }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21205_() { return inventory.f_35974_.get(inventory.f_35977_); }
    public boolean m_7500_() { return false; }

    public ItemStack m_36176_(ItemStack stack, boolean includeThrower) {
        dropped.add(stack);
        return stack;
    }

    public void m_6915_() {
        f_36096_.m_6877_(this);
        f_36096_ = f_36095_;
    }
}
