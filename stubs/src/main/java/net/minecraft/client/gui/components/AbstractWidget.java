// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x, y, width, height;
    protected final Component message;
    boolean focused;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_5716_(double mouseX, double mouseY) {}
    public boolean m_5534_(char character, int modifiers) { return false; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public abstract void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The game also needs the widget active and visible and plays a click sound; this stub
        // skips both.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        m_5716_(mouseX, mouseY);
        return true;
    }

    protected void box(GuiGraphics graphics, int border, int inside) {
        graphics.m_280509_(x, y, x + width, y + height, border);
        graphics.m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, inside);
    }
}
