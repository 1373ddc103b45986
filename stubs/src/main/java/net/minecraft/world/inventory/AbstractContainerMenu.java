// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { return menuType; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    /**
     * This body is empty; the game's version returns any carried stack to the player.
     */
    public void m_6877_(Player player) {}

    /**
     * The game's addSlot also sets the slot's index and tracks its last stacks, but here the slot
     * is only appended.
     */
    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        var pos = access.pos();
        return access.level().m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }

    /** Merges into slots start..end-1: matching stacks first, then, as in the game, one empty slot. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = start; n < end && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n + start : n);
                ItemStack held = slot.m_7993_();
                boolean stacks = pass == 0 && !held.m_41619_() && ItemStack.m_150942_(held, stack);
                if (!stacks && !(pass == 1 && held.m_41619_() && slot.m_5857_(stack))) continue;
                int count = Math.min(stack.m_41613_(), slot.m_5866_(stack) - held.m_41613_());
                if (count <= 0) continue;
                ItemStack grown = stack.m_41777_();
                grown.m_41764_(held.m_41613_() + count);
                stack.m_41774_(count);
                slot.m_5852_(grown);
                if (pass == 1) return true;
                moved = true;
            }
        }
        return moved;
    }

    /** Copies this server menu's slots into the client's menu of the same id. */
    public void m_38946_() {
        Player client = Minecraft.m_91087_().f_91074_;
        if (client.f_36096_ == this || client.f_36096_.f_38840_ != f_38840_) return;
        for (int i = 0; i < f_38839_.size(); i++) client.f_36096_.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
    }
}
