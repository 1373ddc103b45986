/*
 * Opens a table, selects each of the six faces by its button and renders the screen into a fresh
 * GuiGraphics each time, collecting every text drawn. No text may look like an untranslated key,
 * and a set of expected labels and face names must appear.
 */
package com.valbevia.draftingtabledesign;

import static org.junit.jupiter.api.Assertions.*;

import com.valbevia.draftingtabledesign.registry.ModBlocks;

import java.awt.image.BufferedImage;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class ScreenTextTest {
    @Test
    void everyTextTheScreenDrawsComesFromTheLanguageFile() {
        ServerPlayer player = TestWorld.start();
        BlockPos table = new BlockPos(0, 0, 1);
        player.m_284548_().m_7731_(table, ModBlocks.DRAFTING_TABLE.get().m_49966_(), 3);
        TestWorld.CLIENT.useItemOn(table, Direction.UP);

        List<String> texts = new ArrayList<>();
        for (int face = 0; face < 6; face++) {
            // Each face button selects the face whose name heads the grid
            TestWorld.CLIENT.f_91080_.m_6375_(53 + 15 + face % 2 * 50 + 5, 5 + 65 + face / 2 * 19 + 5, 0);
            GuiGraphics graphics = new GuiGraphics(new BufferedImage(Minecraft.WIDTH, Minecraft.HEIGHT, BufferedImage.TYPE_INT_ARGB));
            TestWorld.CLIENT.f_91080_.m_88315_(graphics, 0, 0, 0);
            texts.addAll(graphics.texts);
        }
        for (String text : texts) {
            // A raw key would contain the mod id or start with gui.
            assertFalse(text.contains("draftingtabledesign") || text.startsWith("gui."), text);
        }
        for (String expected : List.of("Drafting Table", "Palette", "Craft", "Eraser", "Inventory", "Down face", "East face", "West")) {
            assertTrue(texts.contains(expected), expected);
        }
    }
}
