// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41720_().getMaxStackSize(); }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** Use on a block, wrapped as Forge wraps it on the server: each block placed gets a place event. */
    public InteractionResult m_41661_(UseOnContext context) {
        Level level = context.m_43725_();
        level.capturedBlocks = new ArrayList<>();
        InteractionResult result = m_41720_().m_6225_(context);
        List<BlockPos> captured = level.capturedBlocks;
        level.capturedBlocks = null;
        // Unlike Forge, a cancelled event leaves the result and the placed blocks as they are, and
        // several placed blocks are not posted as one multi-place event.
        for (BlockPos pos : captured) {
            MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, level.m_8055_(pos), context.m_43723_()));
        }
        return result;
    }
}
