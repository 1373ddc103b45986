/*
 * Creates the deferred item register holding the drafting table block item, the painted block item
 * and every custom pigment item. Pigment entries are added during class initialisation, so they
 * are already queued when register(bus) attaches the register to the mod bus.
 */
package com.valbevia.draftingtabledesign.registry;

import com.valbevia.draftingtabledesign.item.PaintedBlockItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "draftingtabledesign");

    /**
     * The supplier reads ModBlocks.DRAFTING_TABLE, which resolves because blocks register before
     * items.
     */
    public static final RegistryObject<Item> DRAFTING_TABLE = ITEMS.register("drafting_table",
            () -> new BlockItem(ModBlocks.DRAFTING_TABLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> PAINTED_BLOCK = ITEMS.register("painted_block",
            () -> new PaintedBlockItem(new Item.Properties()));

    private ModItems() {
    }

    // Pigment items are added to this same register.
    static {
        ModDyes.register(ITEMS);
    }

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
