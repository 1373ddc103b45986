/*
 * Loads the mod once and checks what loading registers under the mod's namespace: blocks, the
 * block entity type, items, pigment items, the menu type, the creative tab and four network
 * messages. It also checks the tab's contents in order and the colour lookup for dye-like stacks.
 */
package com.valbevia.draftingtabledesign;

import static org.junit.jupiter.api.Assertions.*;

import com.valbevia.draftingtabledesign.registry.*;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class LoadingTest {
    @BeforeAll
    static void load() {
        // Runs once for the class, and each test only reads the registries and channel it filled.
        ModLoader.load(DraftingTableMod.class);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(DraftingTableMod.MOD_ID, path);
    }

    @Test
    void everyRegisterIsBoundToTheModBusAndFires() {
        assertSame(ModBlocks.DRAFTING_TABLE.get(), ForgeRegistries.BLOCKS.getValue(id("drafting_table")));
        assertSame(ModBlocks.PAINTED_CONCRETE.get(), ForgeRegistries.BLOCKS.getValue(id("painted_concrete")));
        assertSame(ModBlockEntities.PAINTED_CONCRETE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("painted_concrete")));
        assertSame(ModItems.DRAFTING_TABLE.get(), ForgeRegistries.ITEMS.getValue(id("drafting_table")));
        assertSame(ModItems.PAINTED_BLOCK.get(), ForgeRegistries.ITEMS.getValue(id("painted_block")));
        for (ModDyes.Pigment pigment : ModDyes.CUSTOM_PIGMENTS) {
            // Each pigment item is registered as pigment_ followed by its id.
            assertSame(ModDyes.item(pigment).get(), ForgeRegistries.ITEMS.getValue(id("pigment_" + pigment.id())));
        }
        assertEquals(50, ModDyes.CUSTOM_PIGMENTS.size());
        assertSame(ModMenus.DRAFTING_TABLE.get(), ForgeRegistries.MENU_TYPES.getValue(id("drafting_table")));
        // get() is called only so that a tab that was not registered fails the test.
        ModCreativeTabs.DRAFTING_MOD.get();
        assertEquals(4, NetworkRegistry.CHANNELS.get(id("main")).messages.size());
    }

    @Test
    void creativeTabListsTableThenPaintedBlockThenPigmentsInOrder() {
        List<Item> items = ModCreativeTabs.DRAFTING_MOD.get().buildContents().stream().map(ItemStack::m_41720_).toList();
        // 52 is the table, the painted block and the 50 pigments.
        assertEquals(52, items.size());
        assertSame(ModItems.DRAFTING_TABLE.get(), items.get(0));
        assertSame(ModItems.PAINTED_BLOCK.get(), items.get(1));
        for (int i = 0; i < 50; i++) {
            assertSame(ModDyes.item(ModDyes.CUSTOM_PIGMENTS.get(i)).get(), items.get(i + 2));
        }
        assertEquals("Alex Example's Drafting Mod", ModCreativeTabs.DRAFTING_MOD.get().m_40786_().getString());
    }

    @Test
    void coloursComeFromVanillaDyesAndPigmentsOnly() {
        ItemStack red = new ItemStack(Items.f_42497_);
        // A vanilla dye gives its DyeColor's value and a pigment item its own RGB, the first being
        // 0xDC143C. Anything else gives -1 and is not a dye, and neither is the empty stack.
        assertEquals(DyeColor.RED.m_41070_(), ModDyes.getRgb(red));
        assertTrue(ModDyes.isDye(red));
        ItemStack crimson = new ItemStack(ModDyes.item(ModDyes.CUSTOM_PIGMENTS.get(0)).get());
        assertEquals(0xDC143C, ModDyes.getRgb(crimson));
        assertTrue(ModDyes.isDye(crimson));
        ItemStack bucket = new ItemStack(Items.f_42446_);
        assertEquals(-1, ModDyes.getRgb(bucket));
        assertFalse(ModDyes.isDye(bucket));
        assertFalse(ModDyes.isDye(ItemStack.f_41583_));
    }
}
