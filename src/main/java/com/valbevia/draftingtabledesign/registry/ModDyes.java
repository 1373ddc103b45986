/*
 * Recognises dye items and gives them colours: the sixteen vanilla dyes are matched through a
 * DyeColor-to-item switch, and fifty custom pigment items carry fixed RGB values. register(items)
 * must run first, because it queues the pigment items in the given register and fills the two
 * lookup maps that getRgb and item read. getColor checks vanilla dyes, getRgb falls back to the
 * custom table, and isDye combines both.
 */
package com.valbevia.draftingtabledesign.registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModDyes {
    /**
     * The id becomes the item path with a "pigment_" prefix; rgb is a packed 0xRRGGBB value.
     */
    public record Pigment(String id, int rgb) {
    }

    /**
     * List order sets creative tab order; ids should be unique, since both maps are keyed by them
     * and a later entry would replace an earlier one.
     */
    public static final List<Pigment> CUSTOM_PIGMENTS = List.of(
            new Pigment("crimson", 0xDC143C),
            new Pigment("coral", 0xFF7F50),
            new Pigment("amber", 0xFFBF00),
            new Pigment("chartreuse", 0x7FFF00),
            new Pigment("mint", 0x98FF98),
            new Pigment("jade", 0x00A86B),
            new Pigment("teal", 0x008080),
            new Pigment("turquoise", 0x40E0D0),
            new Pigment("sky_blue", 0x87CEEB),
            new Pigment("azure", 0x007FFF),
            new Pigment("cobalt", 0x0047AB),
            new Pigment("indigo", 0x4B0082),
            new Pigment("violet", 0x8F00FF),
            new Pigment("lavender", 0xB57EDC),
            new Pigment("fuchsia", 0xFF00FF),
            new Pigment("rose", 0xFF007F),
            new Pigment("blush", 0xDE5D83),
            new Pigment("burgundy", 0x800020),
            new Pigment("maroon", 0x800000),
            new Pigment("chocolate", 0x7B3F00),
            new Pigment("tan", 0xD2B48C),
            new Pigment("sand", 0xC2B280),
            new Pigment("ivory", 0xFFFFF0),
            new Pigment("silver", 0xC0C0C0),
            new Pigment("slate", 0x708090),
            new Pigment("charcoal", 0x36454F),
            new Pigment("onyx", 0x0F0F0F),
            new Pigment("neon_cyan", 0x00FFFF),
            new Pigment("neon_lime", 0x39FF14),
            new Pigment("neon_pink", 0xFF1493),
            new Pigment("periwinkle", 0xCCCCFF),
            new Pigment("peach", 0xFFCBA4),
            new Pigment("apricot", 0xFBCEB1),
            new Pigment("lemon", 0xFFF44F),
            new Pigment("buttercup", 0xF3CC32),
            new Pigment("seafoam", 0x9FE2BF),
            new Pigment("moss", 0x8A9A5B),
            new Pigment("pine", 0x01796F),
            new Pigment("ice_blue", 0x99FFFF),
            new Pigment("steel_blue", 0x4682B4),
            new Pigment("royal_blue", 0x4169E1),
            new Pigment("plum", 0x8E4585),
            new Pigment("orchid", 0xDA70D6),
            new Pigment("hot_pink", 0xFF69B4),
            new Pigment("salmon", 0xFA8072),
            new Pigment("rust", 0xB7410E),
            new Pigment("copper", 0xB87333),
            new Pigment("bronze", 0xCD7F32),
            new Pigment("cream", 0xFFFDD0),
            new Pigment("pearl", 0xF0EAD6)
    );

    // keyed by registry path, e.g. "pigment_crimson"
    private static final Map<String, Integer> CUSTOM_RGB = new HashMap<>();
    // keyed by pigment id, e.g. "crimson"
    private static final Map<String, RegistryObject<Item>> CUSTOM_ITEMS = new HashMap<>();

    /**
     * Search order for getColor; it lists every DyeColor, each mapped to an item by dyeItem.
     */
    public static final DyeColor[] COLORS = {
            DyeColor.RED, DyeColor.ORANGE, DyeColor.YELLOW, DyeColor.LIME,
            DyeColor.GREEN, DyeColor.CYAN, DyeColor.LIGHT_BLUE, DyeColor.BLUE,
            DyeColor.PURPLE, DyeColor.MAGENTA, DyeColor.PINK, DyeColor.BROWN,
            DyeColor.BLACK, DyeColor.GRAY, DyeColor.LIGHT_GRAY, DyeColor.WHITE
    };

    private ModDyes() {
    }

    /**
     * Returns the first colour in COLORS whose dye item the stack holds, or null when none
     * matches, custom pigments included.
     */
    public static DyeColor getColor(ItemStack stack) {
        for (DyeColor color : COLORS) {
            if (stack.m_150930_(dyeItem(color))) {
                return color;
            }
        }
        return null;
    }

    public static boolean isDye(ItemStack stack) {
        // getRgb returns -1 for neither case, and every custom RGB is non-negative, so any real
        // colour passes the >= 0 check.
        return getColor(stack) != null || getRgb(stack) >= 0;
    }

    // Returns -1 when the stack is neither a vanilla dye nor a custom pigment.
    public static int getRgb(ItemStack stack) {
        DyeColor vanilla = getColor(stack);
        // Vanilla dyes are answered from DyeColor first, so the custom table is consulted only for
        // other items.
        if (vanilla != null) return vanilla.m_41070_();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Only the path of the item's registry key is looked up: an item registered as
        // pigment_crimson yields 0xDC143C, while an unknown path or a missing key gives -1.
        return id == null ? -1 : CUSTOM_RGB.getOrDefault(id.m_135815_(), -1);
    }

    public static void register(DeferredRegister<Item> items) {
        for (Pigment pigment : CUSTOM_PIGMENTS) {
            // The item is only queued here, but both map entries are written at once, so RGB
            // lookups work immediately while the RegistryObjects resolve only after registration.
            RegistryObject<Item> item = items.register("pigment_" + pigment.id(), () -> new Item(new Item.Properties()));
            CUSTOM_RGB.put("pigment_" + pigment.id(), pigment.rgb());
            CUSTOM_ITEMS.put(pigment.id(), item);
        }
    }

    /**
     * Returns null if register has not run for this pigment.
     */
    public static RegistryObject<Item> item(Pigment pigment) {
        return CUSTOM_ITEMS.get(pigment.id());
    }

    public static Item dyeItem(DyeColor color) {
        // The switch has no default branch, so it must stay exhaustive over DyeColor.
        return switch (color) {
            case WHITE -> Items.f_42535_;
            case ORANGE -> Items.f_42536_;
            case MAGENTA -> Items.f_42537_;
            case LIGHT_BLUE -> Items.f_42538_;
            case YELLOW -> Items.f_42539_;
            case LIME -> Items.f_42540_;
            case PINK -> Items.f_42489_;
            case GRAY -> Items.f_42490_;
            case LIGHT_GRAY -> Items.f_42491_;
            case CYAN -> Items.f_42492_;
            case PURPLE -> Items.f_42493_;
            case BLUE -> Items.f_42494_;
            case BROWN -> Items.f_42495_;
            case GREEN -> Items.f_42496_;
            case RED -> Items.f_42497_;
            case BLACK -> Items.f_42498_;
        };
    }
}
