/*
 * Container logic for a drafting table. Six ingredient slots (a base block, a slot-1 item and four
 * dye slots) sit beside 36 player inventory slots, and craft turns a 216-entry pixel array into
 * painted block items. craft checks every input first and then asks hasRoomFor whether the result
 * fits. Only then does it write the pixel and colour arrays into the result's tag, hand it to the
 * player and spend the ingredients. m_6877_ hands every ingredient back once on the server, and
 * m_7648_ routes shift-moved stacks between ingredient and player slots.
 */
package com.valbevia.draftingtabledesign.menu;

import com.valbevia.draftingtabledesign.registry.ModBlocks;
import com.valbevia.draftingtabledesign.registry.ModDyes;
import com.valbevia.draftingtabledesign.registry.ModItems;
import com.valbevia.draftingtabledesign.registry.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class DraftingMenu extends AbstractContainerMenu {
    /**
     * Index 0 holds the base, 1 holds the item checked at craft time, and 2..5 hold the four dyes.
     * dyeStack adds 2 to its argument to reach the dyes.
     */
    private final Container ingredients = new SimpleContainer(6);
    private final ContainerLevelAccess access;
    private final Level level;
    private final BlockPos pos;
    private final Inventory playerInventory;
    /**
     * Set on the first return so that a second m_6877_ call on the same menu does not hand the
     * ingredients out twice.
     */
    private boolean ingredientsReturned;

    public DraftingMenu(int id, Inventory inventory, Level level, BlockPos pos) {
        super(ModMenus.DRAFTING_TABLE.get(), id);
        this.level = level;
        this.pos = pos;
        this.playerInventory = inventory;
        this.access = ContainerLevelAccess.m_39289_(level, pos);

        this.m_38897_(new Slot(this.ingredients, 0, 23, 25) {
            public boolean m_5857_(ItemStack stack) { return stack.m_150930_(Blocks.f_50506_.m_5456_()); }
        });
        this.m_38897_(new Slot(this.ingredients, 1, 53, 25) {
            public boolean m_5857_(ItemStack stack) { return stack.m_150930_(Items.f_42447_); }
        });
        // The dye slots sit in a row at x 217, 239, 261 and 283. Pixel value p marks used[p-1],
        // which reads container index p+1: pixel 1 reads index 2 and pixel 4 reads index 5.
        for (int i = 0; i < 4; i++) {
            final int dye = i + 2;
            this.m_38897_(new Slot(this.ingredients, dye, 217 + i * 22, 77) {
                public boolean m_5857_(ItemStack stack) { return ModDyes.isDye(stack); }
            });
        }

        // Player slots follow the ingredients, so menu slot 6 is inventory index 9. Inventory
        // indices 0..8 come last, at menu slots 33..41. m_7648_ relies on 6 being the first player
        // slot.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 139 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.m_38897_(new Slot(inventory, column, 8 + column * 18, 197));
        }
    }

    public ItemStack baseStack() { return this.ingredients.m_8020_(0); }
    /**
     * index is expected in 0..3, matching pixel values 1..4 minus one.
     */
    public ItemStack dyeStack(int index) { return this.ingredients.m_8020_(index + 2); }

    /**
     * Any invalid input makes this return silently with nothing changed. The accepted ranges are
     * exactly 216 pixels and 1..64 requested items.
     */
    public void craft(int[] pixels, int requested) {
        if (pixels.length != 216 || requested < 1 || requested > 64
                || !this.baseStack().m_150930_(Blocks.f_50506_.m_5456_())
                || !this.ingredients.m_8020_(1).m_150930_(Items.f_42447_)) {
            return;
        }

        // Pixel value 0 is unpainted, 1..4 select one of the four dye slots.
        int[] colors = new int[4];
        boolean[] used = new boolean[4];
        // Records which dye slots the design references. Any value outside 0..4 aborts before a
        // dye is read.
        for (int pixel : pixels) {
            if (pixel < 0 || pixel > 4) {
                return;
            }
            if (pixel > 0) {
                used[pixel - 1] = true;
            }
        }
        // Each referenced dye must give a non-negative colour and hold at least requested items,
        // because every crafted block spends one of it. Unreferenced slots keep colour 0 and are
        // never consumed.
        for (int i = 0; i < 4; i++) {
            if (used[i]) {
                int color = ModDyes.getRgb(this.dyeStack(i));
                if (color < 0 || this.dyeStack(i).m_41613_() < requested) {
                    return;
                }
                colors[i] = color;
            }
        }
        if (this.baseStack().m_41613_() < requested) {
            return;
        }

        ItemStack result = new ItemStack(ModItems.PAINTED_BLOCK.get(), requested);
        // Room is checked before any ingredient is touched, so a full inventory aborts the craft
        // with nothing consumed.
        if (!this.hasRoomFor(result)) {
            return;
        }
        // The same Pixels and Colors arrays go both at the top level of the tag and inside
        // BlockEntityTag. BaseStack is saved from a fresh stack of Blocks.f_50542_, not from the
        // base slot.
        CompoundTag tag = result.m_41784_();
        tag.m_128365_("BaseStack", new ItemStack(Blocks.f_50542_).m_41739_(new CompoundTag()));
        tag.m_128385_("Pixels", pixels);
        tag.m_128385_("Colors", colors);
        CompoundTag blockTag = new CompoundTag();
        blockTag.m_128385_("Pixels", pixels);
        blockTag.m_128385_("Colors", colors);
        tag.m_128365_("BlockEntityTag", blockTag);

        // Each result item costs one base block and one of every used dye. For example, requested
        // 10 with pixel values 1 and 3 present removes 10 from index 0 and 10 each from indices 2
        // and 4.
        this.playerInventory.m_36054_(result);
        this.baseStack().m_41774_(requested);
        // The water bucket is emptied by crafting.
        this.ingredients.m_6836_(1, new ItemStack(Items.f_42446_));
        for (int i = 0; i < 4; i++) {
            if (used[i]) {
                this.dyeStack(i).m_41774_(requested);
            }
        }
        this.m_38946_();
    }

    private boolean hasRoomFor(ItemStack result) {
        // An empty slot adds the lesser of the result's max stack size and the inventory limit. A
        // stack passing ItemStack.m_150942_ adds only its unused part. With 64 requested and limit
        // 64, a 40 stack frees 24 and one empty slot covers the other 40. Only the main slots
        // count: m_36054_ never fills armour or offhand.
        int remaining = result.m_41613_();
        for (int i = 0; i < this.playerInventory.f_35974_.size(); i++) {
            ItemStack slot = this.playerInventory.m_8020_(i);
            if (slot.m_41619_()) {
                remaining -= Math.min(result.m_41741_(), this.playerInventory.m_6893_());
            } else if (ItemStack.m_150942_(slot, result)) {
                int limit = Math.min(slot.m_41741_(), this.playerInventory.m_6893_());
                remaining -= Math.max(0, limit - slot.m_41613_());
            }
            // Stops once enough room is found. Reaching the end with remaining above zero means
            // the result does not fit.
            if (remaining <= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        if (this.level.f_46443_ || this.ingredientsReturned) {
            return;
        }
        // The flag is set before anything moves, so a repeat call skips the loop entirely.
        this.ingredientsReturned = true;
        for (int i = 0; i < this.ingredients.m_6643_(); i++) {
            ItemStack stack = this.ingredients.m_8016_(i);
            // Whatever does not fit back into the inventory, the whole stack or the part left
            // after m_36054_ filled the free room, goes to m_36176_ instead of being lost.
            if (!stack.m_41619_() && (!player.m_150109_().m_36054_(stack) || !stack.m_41619_())) {
                player.m_36176_(stack, false);
            }
        }
    }

    /**
     * Returns a copy of the stack as it was before moving when something moved, and an empty stack
     * when nothing could move.
     */
    public ItemStack m_7648_(Player player, int index) {
        ItemStack copy = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) {
            return copy;
        }
        ItemStack stack = slot.m_7993_();
        copy = stack.m_41777_();
        // Ingredient stacks go to player slots 6 and up. A player stack goes only to the slot
        // range that accepts its kind: base to 0, the slot-1 item to 1 and dyes to 2..5. Anything
        // else does not move.
        if (index < 6) {
            if (!this.m_38903_(stack, 6, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (stack.m_150930_(Blocks.f_50506_.m_5456_()) && this.m_38903_(stack, 0, 1, false)) {
        } else if (stack.m_150930_(Items.f_42447_) && this.m_38903_(stack, 1, 2, false)) {
        } else if (ModDyes.isDye(stack) && this.m_38903_(stack, 2, 6, false)) {
        } else {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return copy;
    }

    public boolean m_6875_(Player player) {
        // A menu whose pos equals BlockPos.f_121853_ stays valid for any player. Otherwise the
        // player must pass m_38889_ against the drafting table at pos.
        return this.pos.equals(BlockPos.f_121853_)
                || m_38889_(this.access, player, ModBlocks.DRAFTING_TABLE.get());
    }
}
