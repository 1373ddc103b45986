/*
 * Tests the drafting table in a fresh world where the player stands at (0.5, 0, 0.5) and
 * right-clicks the top of the table at TABLE. Menu slot 0 takes the base, slot 1 a second
 * ingredient, and slots 2 and 3 the dyes for pigments 1 and 2. Tests either set slots directly and
 * call craft, or click the screen at window coordinates offset by LEFT and TOP.
 */
package com.valbevia.draftingtabledesign;

import static org.junit.jupiter.api.Assertions.*;

import com.valbevia.draftingtabledesign.client.DraftingScreen;
import com.valbevia.draftingtabledesign.menu.DraftingMenu;
import com.valbevia.draftingtabledesign.registry.*;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class DraftingTableTest {
    private static final BlockPos TABLE = new BlockPos(0, 0, 2);
    /** The screen's origin in the 427 x 240 window: ((427 - 320) / 2, (240 - 230) / 2). */
    private static final int LEFT = 53;
    private static final int TOP = 5;
    private ServerPlayer player;
    private DraftingMenu menu;

    @BeforeEach
    void openTheTable() {
        player = TestWorld.start();
        player.m_6034_(0.5, 0, 0.5);
        player.m_284548_().m_7731_(TABLE, ModBlocks.DRAFTING_TABLE.get().m_49966_(), 3);
        TestWorld.CLIENT.useItemOn(TABLE, Direction.UP);
        // The right click runs on both sides, which leaves the server player's open menu as the
        // table's.
        menu = (DraftingMenu) player.f_36096_;
    }

    private void putIngredients(int powder, int red, int blue) {
        menu.f_38839_.get(0).m_5852_(new ItemStack(Blocks.f_50506_, powder));
        menu.f_38839_.get(1).m_5852_(new ItemStack(Items.f_42447_));
        menu.f_38839_.get(2).m_5852_(new ItemStack(Items.f_42497_, red));
        menu.f_38839_.get(3).m_5852_(new ItemStack(Items.f_42494_, blue));
        menu.m_38946_();
    }

    private static void click(int x, int y, int button) {
        TestWorld.CLIENT.f_91080_.m_6375_(LEFT + x, TOP + y, button);
    }

    /**
     * Cells are 10 pixels square starting at (114, 31) in the screen, and +5 hits the centre.
     * Column 2 row 0 is clicked at (139, 36), which is window (192, 41).
     */
    private static void clickCell(int column, int row, int button) {
        click(114 + column * 10 + 5, 31 + row * 10 + 5, button);
    }

    private static void clickCraft() {
        click(260, 145, 0);
    }

    private CompoundTag craftedDesign() {
        // In these tests craft puts its result in the first inventory slot, and the design rides
        // in BlockEntityTag.
        return player.m_150109_().m_8020_(0).m_41783_().m_128469_("BlockEntityTag");
    }

    @Test
    void rightClickingTheTableOpensItsMenuAndScreen() {
        DraftingScreen screen = assertInstanceOf(DraftingScreen.class, TestWorld.CLIENT.f_91080_);
        assertSame(TestWorld.CLIENT.f_91074_.f_36096_, screen.m_6262_());
        assertTrue(menu.m_6875_(player));
    }

    @Test
    void walkingAwayOrBreakingTheTableClosesItAndHandsTheIngredientsBack() {
        putIngredients(3, 1, 1);
        // Twenty blocks from the table, the menu's validity check fails on the next server tick.
        player.m_6034_(20, 0, 0);
        TestWorld.CLIENT.getSingleplayerServer().tickServer();
        assertSame(player.f_36095_, player.f_36096_);
        assertNull(TestWorld.CLIENT.f_91080_);
        assertEquals(3, player.m_150109_().m_8020_(0).m_41613_());

        player.m_6034_(0.5, 0, 0.5);
        TestWorld.CLIENT.useItemOn(TABLE, Direction.UP);
        TestWorld.CLIENT.destroyBlock(TABLE);
        assertSame(player.f_36095_, player.f_36096_);
    }

    @Test
    void closingDropsWhatNoLongerFits() {
        Inventory inventory = player.m_150109_();
        for (int i = 1; i < 36; i++) inventory.m_6836_(i, new ItemStack(Blocks.f_50069_, 64));
        // Slots 1 to 35 are full, so only 4 of the 10 base blocks fit, topping slot 0 up to 64.
        // The other 6 and the dye, which fits nowhere, are dropped, base first.
        inventory.m_6836_(0, new ItemStack(Blocks.f_50506_, 60));
        menu.f_38839_.get(0).m_5852_(new ItemStack(Blocks.f_50506_, 10));
        menu.f_38839_.get(2).m_5852_(new ItemStack(Items.f_42497_, 1));
        TestWorld.CLIENT.f_91074_.m_6915_();
        assertEquals(64, inventory.m_8020_(0).m_41613_());
        assertEquals(2, player.dropped.size());
        assertEquals(6, player.dropped.get(0).m_41613_());
        assertTrue(player.dropped.get(1).m_150930_(Items.f_42497_));
    }

    @Test
    void theScreenPaintsTheSelectedFaceWithTheSelectedPigment() {
        putIngredients(20, 20, 20);
        // Face buttons sit in two columns 50 apart and in rows 19 apart, so column 1 row 1 is face
        // 3.
        click(15 + 50 + 5, 65 + 19 + 5, 0);      // face 3 (south)
        clickCell(0, 0, 0);                      // pigment 1
        click(215 + 22 + 5, 81, 0);              // swatch 2 holds blue
        clickCell(1, 0, 0);
        click(215 + 44 + 5, 81, 0);              // swatch 3 is empty: blue stays selected
        clickCell(2, 0, 0);
        clickCell(0, 0, 1);                      // right click erases
        click(220, 105, 0);                      // eraser
        clickCell(1, 0, 0);
        click(220, 145, 0);                      // the amount box takes two digits at most
        for (char typed : "a27".toCharArray()) TestWorld.CLIENT.f_91080_.m_5534_(typed, 0);
        clickCraft();

        // Cells 0 and 1 were erased, one by right click and one by the eraser, which leaves only
        // cell 2 in pigment 2, blue.
        int[] expected = new int[216];
        expected[3 * 36 + 2] = 2;
        assertArrayEquals(expected, craftedDesign().m_128465_("Pixels"));
        // The count is 12, not 27, because the letter is ignored and a third digit is refused.
        assertEquals(12, player.m_150109_().m_8020_(0).m_41613_());
    }

    @Test
    void craftingGivesDesignedBlocksAndTakesWhatTheDesignUses() {
        putIngredients(20, 20, 20);
        clickCell(0, 0, 0);
        clickCraft();

        // One block costs one base block and one of each dye the design uses. Red drops to 19,
        // blue stays at 20, and slot 1's item becomes Items.f_42446_.
        ItemStack crafted = player.m_150109_().m_8020_(0);
        assertTrue(crafted.m_150930_(ModItems.PAINTED_BLOCK.get()));
        assertEquals(1, crafted.m_41613_());
        // Only the used dye's colour is stored, so the unused blue entry is 0.
        assertArrayEquals(new int[] {0xB3312C, 0, 0, 0}, craftedDesign().m_128465_("Colors"));
        assertEquals(19, menu.baseStack().m_41613_());
        assertTrue(menu.f_38839_.get(1).m_7993_().m_150930_(Items.f_42446_));
        assertEquals(19, menu.dyeStack(0).m_41613_());
        assertEquals(20, menu.dyeStack(1).m_41613_());
        // The client's menu and inventory show the same counts, so the craft reached the client.
        DraftingMenu clientMenu = (DraftingMenu) TestWorld.CLIENT.f_91074_.f_36096_;
        assertEquals(19, clientMenu.baseStack().m_41613_());
        assertTrue(TestWorld.CLIENT.f_91074_.m_150109_().m_8020_(0).m_150930_(ModItems.PAINTED_BLOCK.get()));
    }

    @Test
    void craftingChangesNothingWhenAnyRuleFails() {
        putIngredients(64, 20, 20);
        // Each craft below must fail and change nothing. The cases are a pigment whose slot is
        // empty, 21 blocks with only 20 red (the 64 base would allow it), pigment 5, counts 0 and
        // 65, a full inventory, and a missing slot-1 item.
        int[] usesRed = new int[216];
        usesRed[0] = 1;
        int[] usesEmptySlot = usesRed.clone();
        usesEmptySlot[1] = 3;
        int[] outOfRange = usesRed.clone();
        outOfRange[1] = 5;
        menu.craft(usesEmptySlot, 1);
        menu.craft(usesRed, 21);
        menu.craft(outOfRange, 1);
        menu.craft(usesRed, 0);
        menu.craft(usesRed, 65);
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < 36; i++) inventory.m_6836_(i, new ItemStack(Blocks.f_50069_, 64));
        menu.craft(usesRed, 1);
        inventory.m_6836_(0, ItemStack.f_41583_);
        menu.f_38839_.get(1).m_5852_(ItemStack.f_41583_);
        menu.craft(usesRed, 1);

        assertTrue(inventory.m_8020_(0).m_41619_());
        assertEquals(64, menu.baseStack().m_41613_());
        assertEquals(20, menu.dyeStack(0).m_41613_());
    }

    @Test
    void shiftClickMovesIngredientsToTheirSlotsAndBack() {
        Inventory inventory = player.m_150109_();
        inventory.m_6836_(0, new ItemStack(Blocks.f_50506_, 5));
        inventory.m_6836_(1, new ItemStack(Items.f_42447_));
        inventory.m_6836_(2, new ItemStack(Items.f_42497_, 3));
        inventory.m_6836_(3, new ItemStack(Blocks.f_50069_, 1));
        // Menu slots 33 to 41 are the hotbar
        for (int index = 33; index < 37; index++) menu.m_7648_(player, index);
        assertEquals(5, menu.baseStack().m_41613_());
        assertTrue(menu.f_38839_.get(1).m_7993_().m_150930_(Items.f_42447_));
        assertEquals(3, menu.dyeStack(0).m_41613_());
        // The fourth item is not an ingredient, so it stays in inventory slot 3.
        assertEquals(1, inventory.m_8020_(3).m_41613_());

        menu.m_7648_(player, 0);
        assertTrue(menu.baseStack().m_41619_());
        // Shifted back, the base lands in inventory slot 8, the last hotbar slot, and not in the
        // emptied slot 0.
        assertEquals(5, inventory.m_8020_(8).m_41613_());
    }
}
