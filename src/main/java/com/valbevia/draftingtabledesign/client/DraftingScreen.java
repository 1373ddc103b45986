/*
 * Lets the player paint a local 216-entry design, six faces of 6×6 cells, with one of four palette
 * slots backed by the menu's dye stacks, then sends it with a count through ModNetwork.craft.
 * Everything is drawn as flat rectangles at offsets from f_97735_ and f_97736_. The click handler
 * repeats the same offsets, so a layout change must be made in both m_7286_ and m_6375_. Pixel
 * values are 0 for blank and 1 to 4 for a palette slot.
 */
package com.valbevia.draftingtabledesign.client;

import com.valbevia.draftingtabledesign.menu.DraftingMenu;
import com.valbevia.draftingtabledesign.network.ModNetwork;
import com.valbevia.draftingtabledesign.registry.ModDyes;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class DraftingScreen extends AbstractContainerScreen<DraftingMenu> {
    /**
     * Side in screen pixels of one grid cell; 6 cells span 60 pixels, matching the hit box
     * 114..173 by 31..90 in m_6375_.
     */
    private static final int CELL = 10;
    /**
     * Only a clone is passed to ModNetwork.craft, so edits made after clicking do not alter what
     * was sent.
     */
    private final int[] pixels = new int[216];
    private EditBox amountBox;
    private int selectedFace = 1;
    /**
     * 0 means eraser and 1 to 4 a palette slot; it starts at slot 1 even when that slot's dye
     * stack is empty.
     */
    private int selectedPigment = 1;

    public DraftingScreen(DraftingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 320;
        this.f_97727_ = 230;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.amountBox = new EditBox(this.f_96547_, this.f_97735_ + 213, this.f_97736_ + 140, 34, 20, Component.m_237119_());
        this.amountBox.m_94144_("1");
        // The filter accepts only empty text or up to two digits, and the length limit is two, so
        // the box holds 0 to 99 before requestedCount clamps it.
        this.amountBox.m_94153_(value -> value.isEmpty() || value.matches("[0-9]{0,2}"));
        this.amountBox.m_94199_(2);
        this.m_142416_(this.amountBox);
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.draftingtabledesign.craft"), button ->
                ModNetwork.craft(this.f_97732_.f_38840_, this.pixels.clone(), requestedCount()))
                .m_252987_(this.f_97735_ + 251, this.f_97736_ + 140, 58, 20).m_253136_());
        // The eraser sets pigment 0, which painting writes as a blank cell.
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.draftingtabledesign.eraser"), button ->
                this.selectedPigment = 0).m_252987_(this.f_97735_ + 215, this.f_97736_ + 101, 88, 20).m_253136_());
    }

    /**
     * Clamps the typed amount into 1..64: "00" gives 1 and "99" gives 64. Empty text throws
     * NumberFormatException and also gives 1.
     */
    private int requestedCount() {
        try {
            return Math.max(1, Math.min(64, Integer.parseInt(this.amountBox.m_94155_())));
        } catch (NumberFormatException ignored) {
            return 1;
        }
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        g.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFF261C16);
        g.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, 0xFF98704B);
        g.m_280509_(this.f_97735_ + 6, this.f_97736_ + 6, this.f_97735_ + this.f_97726_ - 6, this.f_97736_ + this.f_97727_ - 6, 0xFF30231B);
        g.m_280509_(this.f_97735_ + 9, this.f_97736_ + 8, this.f_97735_ + 11, this.f_97736_ + this.f_97727_ - 8, 0xFFBB8B4C);
        g.m_280509_(this.f_97735_ + this.f_97726_ - 11, this.f_97736_ + 8, this.f_97735_ + this.f_97726_ - 9, this.f_97736_ + this.f_97727_ - 8, 0xFFBB8B4C);

        // Four 4×4 corner studs, inset 13 pixels on the left and top and 17 from the right and
        // bottom, so each ends 13 pixels short of the edge.
        for (int[] corner : new int[][]{{13, 13}, {this.f_97726_ - 17, 13}, {13, this.f_97727_ - 17}, {this.f_97726_ - 17, this.f_97727_ - 17}}) {
            g.m_280509_(this.f_97735_ + corner[0], this.f_97736_ + corner[1], this.f_97735_ + corner[0] + 4, this.f_97736_ + corner[1] + 4, 0xFFFFD77B);
            g.m_280509_(this.f_97735_ + corner[0] + 1, this.f_97736_ + corner[1] + 1, this.f_97735_ + corner[0] + 3, this.f_97736_ + corner[1] + 3, 0xFF6C472B);
        }

        g.m_280509_(this.f_97735_ + 177, this.f_97736_ + 23, this.f_97735_ + 179, this.f_97736_ + 123, 0xFF72563A);
        g.m_280653_(this.f_96547_, this.f_96539_, this.f_97735_ + 160, this.f_97736_ + 9, 0xFFFFE2AC);

        g.m_280614_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.block_slot"), this.f_97735_ + 22, this.f_97736_ + 49, 0xFFFFE2AC, false);
        g.m_280509_(this.f_97735_ + 22, this.f_97736_ + 24, this.f_97735_ + 44, this.f_97736_ + 46, 0xFF705940);
        g.m_280614_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.water_slot"), this.f_97735_ + 52, this.f_97736_ + 49, 0xFFFFE2AC, false);
        g.m_280509_(this.f_97735_ + 52, this.f_97736_ + 24, this.f_97735_ + 74, this.f_97736_ + 46, 0xFF705940);

        g.m_280614_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.palette"), this.f_97735_ + 215, this.f_97736_ + 57, 0xFFFFE2AC, false);
        // Slots sit 22 pixels apart with 19-pixel swatches. An empty dye stack shows a plain fill
        // and the slot number; otherwise the swatch uses paletteColor made opaque by OR-ing
        // 0xFF000000, with the dye item drawn on top.
        for (int i = 0; i < 4; i++) {
            int x = this.f_97735_ + 215 + i * 22, y = this.f_97736_ + 76;
            g.m_280509_(x - 1, y - 1, x + 20, y + 20, 0xFF705940);
            int color = this.f_97732_.dyeStack(i).m_41619_() ? 0xFF5D4B3A : 0xFF000000 | paletteColor(i);
            g.m_280509_(x, y, x + 19, y + 19, color);
            g.m_280509_(x, y, x + 19, y + 1, -1);
            if (this.f_97732_.dyeStack(i).m_41619_()) g.m_280137_(this.f_96547_, Integer.toString(i + 1), x + 9, y + 5, -1);
            else g.m_280480_(this.f_97732_.dyeStack(i), x + 1, y + 1);
            // Only the slot whose number matches selectedPigment is outlined, so eraser mode
            // outlines none.
            if (this.selectedPigment == i + 1) g.m_280637_(x - 1, y - 1, 21, 21, 0xFFFFFF66);
        }

        int gridX = this.f_97735_ + 114, gridY = this.f_97736_ + 31;
        g.m_280653_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.face." + this.selectedFace), gridX + 30, this.f_97736_ + 20, 0xFFFFE2AC);
        g.m_280509_(gridX - 2, gridY - 2, gridX + 60 + 2, gridY + 60 + 2, 0xFF0F0C0A);
        for (int y = 0; y < 6; y++) for (int x = 0; x < 6; x++) {
            // Face 1, row 2, column 3 gives 36 + 12 + 3 = 51; a stored 0 draws the blank colour,
            // and 1 to 4 map to palette slots 0 to 3.
            int value = this.pixels[this.selectedFace * 36 + y * 6 + x];
            int color = value == 0 ? 0xFFF2EEE5 : 0xFF000000 | paletteColor(value - 1);
            g.m_280509_(gridX + x * CELL, gridY + y * CELL, gridX + x * CELL + CELL, gridY + y * CELL + CELL, color);
        }

        for (int face = 0; face < 6; face++) {
            // Face buttons form two columns by three rows, 50 by 19 pixels apart; face 3 sits at
            // (65, 84) from the panel corner.
            int x = this.f_97735_ + 15 + (face % 2) * 50, y = this.f_97736_ + 65 + (face / 2) * 19;
            g.m_280509_(x, y, x + 46, y + 17, face == this.selectedFace ? 0xFFBF874A : 0xFF594331);
            g.m_280653_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.face_short." + face), x + 23, y + 5, -1);
        }

        g.m_280614_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.preview"), this.f_97735_ + 251, this.f_97736_ + 20, 0xFFFFE2AC, false);
        g.m_280480_(new ItemStack(Blocks.f_50542_), this.f_97735_ + 268, this.f_97736_ + 29);
        g.m_280614_(this.f_96547_, Component.m_237115_("gui.draftingtabledesign.amount"), this.f_97735_ + 178, this.f_97736_ + 146, 0xFFFFE2AC, false);
        drawWrapped(g, Component.m_237115_("gui.draftingtabledesign.controls"), this.f_97735_ + 184, this.f_97736_ + 172, 124, 0xFFE0C9A7);

        drawWrapped(g, Component.m_237115_("gui.draftingtabledesign.inventory"), this.f_97735_ + 8, this.f_97736_ + 126, 164, 0xFFFFE2AC);
        // A 9×3 grid of 18-pixel slot backgrounds starts at y 138, and the separate row at y 196
        // has the same spacing.
        for (int y = 0; y < 3; y++) for (int x = 0; x < 9; x++) g.m_280509_(this.f_97735_ + 7 + x * 18, this.f_97736_ + 138 + y * 18, this.f_97735_ + 25 + x * 18, this.f_97736_ + 156 + y * 18, 0xFF705940);
        for (int x = 0; x < 9; x++) g.m_280509_(this.f_97735_ + 7 + x * 18, this.f_97736_ + 196, this.f_97735_ + 25 + x * 18, this.f_97736_ + 214, 0xFF705940);
    }

    /**
     * Splits text into lines no wider than width and draws them 10 pixels apart.
     */
    private void drawWrapped(GuiGraphics g, Component text, int x, int y, int width, int color) {
        int row = 0;
        for (var line : this.f_96547_.m_92923_(text, width)) {
            g.m_280649_(this.f_96547_, line, x, y + row * 10, color, false);
            row++;
        }
    }

    /**
     * Left empty; every label of this screen is drawn in m_7286_.
     */
    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {}

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs before the super pass and m_280072_ after it, so the latter draws over
        // everything super drew.
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        this.m_280072_(g, mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Click coordinates are made relative to the panel so they match the offsets m_7286_ draws
        // at; face buttons are tested first and take only the left button.
        int x = (int) mouseX - this.f_97735_, y = (int) mouseY - this.f_97736_;
        for (int face = 0; face < 6; face++) {
            int faceX = 15 + (face % 2) * 50, faceY = 65 + (face / 2) * 19;
            if (button == 0 && x >= faceX && x < faceX + 46 && y >= faceY && y < faceY + 17) {
                this.selectedFace = face;
                return true;
            }
        }
        // Inside the grid, left-click writes selectedPigment and right-click writes 0. For
        // example, a click at (137, 58) gives column 23 / 10 = 2 and row 27 / 10 = 2, so face 1
        // writes index 36 + 12 + 2 = 50.
        if (x >= 114 && x < 174 && y >= 31 && y < 91 && (button == 0 || button == 1)) {
            int gridX = (x - 114) / CELL, gridY = (y - 31) / CELL;
            pixels[this.selectedFace * 36 + gridY * 6 + gridX] = button == 1 ? 0 : this.selectedPigment;
            return true;
        }
        // The hit box spans all four swatches including the 3-pixel gaps, which round down to the
        // slot on their left: x = 236 gives (236 - 215) / 22 = 0.
        if (button == 0 && x >= 215 && x < 303 && y >= 76 && y < 96) {
            int dye = (x - 215) / 22;
            // A slot with an empty dye stack cannot be selected, and the click then falls through
            // to super.
            if (dye >= 0 && dye < 4 && !this.f_97732_.dyeStack(dye).m_41619_()) {
                this.selectedPigment = dye + 1;
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Uses ModDyes.getRgb for the slot's dye when the result is not negative; otherwise it uses a
     * fixed colour per slot, and any index from 3 upward shares the last one.
     */
    private int paletteColor(int index) {
        int color = ModDyes.getRgb(this.f_97732_.dyeStack(index));
        return color >= 0 ? color : switch (index) { case 0 -> 0xFFE53935; case 1 -> 0xFFFF8F00; case 2 -> 0xFFFFD600; default -> 0xFF00B0FF; };
    }
}
