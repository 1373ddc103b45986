// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Draws on an AWT image in a sans-serif font rather than the game's renderer, and ignores the
 * shadow flag, with which the game adds a drop shadow.
 */
public class GuiGraphics {
    private final Graphics2D graphics;
    /** Each string drawn, so a screen's text can be read back. */
    public final List<String> texts = new ArrayList<>();

    public GuiGraphics(BufferedImage image) { this.graphics = image.createGraphics(); }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return text(font, text.getString(), x, y, color); }
    public int m_280649_(Font font, String text, int x, int y, int color, boolean shadow) { return text(font, text, x, y, color); }
    public void m_280137_(Font font, String text, int x, int y, int color) { text(font, text, x - font.m_92895_(text) / 2, y, color); }
    public void m_280653_(Font font, Component text, int x, int y, int color) { m_280137_(font, text.getString(), x, y, color); }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280637_(int x, int y, int width, int height, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.drawRect(x, y, width - 1, height - 1);
    }

    private int text(Font font, String text, int x, int y, int color) {
        texts.add(text);
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color(color, (color & 0xFF000000) != 0));
        graphics.drawString(text, x, y + 7);
        return x + font.m_92895_(text);
    }

    /** An item as a 16-pixel square in a colour taken from its id. */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) m_280509_(x, y, x + 16, y + 16, 0xFF000000 | ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode());
    }
}
