// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items that the mod and its tests name, registered under minecraft:. */
public final class Items {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    /**
     * Air is a BlockItem in this stub, while the game's air item is not a block item.
     */
    public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    /**
     * No crafting remainder is set; in the game a water bucket leaves a bucket.
     */
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42535_ = dye(DyeColor.WHITE), f_42536_ = dye(DyeColor.ORANGE), f_42537_ = dye(DyeColor.MAGENTA),
            f_42538_ = dye(DyeColor.LIGHT_BLUE), f_42539_ = dye(DyeColor.YELLOW), f_42540_ = dye(DyeColor.LIME),
            f_42489_ = dye(DyeColor.PINK), f_42490_ = dye(DyeColor.GRAY), f_42491_ = dye(DyeColor.LIGHT_GRAY),
            f_42492_ = dye(DyeColor.CYAN), f_42493_ = dye(DyeColor.PURPLE), f_42494_ = dye(DyeColor.BLUE),
            f_42495_ = dye(DyeColor.BROWN), f_42496_ = dye(DyeColor.GREEN), f_42497_ = dye(DyeColor.RED), f_42498_ = dye(DyeColor.BLACK);

    static {
        // Reached through Block.m_5456_
        for (Block block : new Block[] {Blocks.f_50069_, Blocks.f_50506_, Blocks.f_50542_}) {
            register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
        }
    }

    private static Item dye(DyeColor color) { return register(color.name().toLowerCase() + "_dye", new Item(new Item.Properties())); }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.put(ResourceLocation.parse(name), item);
        return item;
    }

    /** Block.asItem: air for a block without an item. */
    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, f_41852_); }
}
