// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

/** A one-line text box; typed characters go to its end while it has focus. */
public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = text -> true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String m_94155_() { return value; }
    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public void m_94144_(String text) { if (filter.test(text)) value = text.substring(0, Math.min(text.length(), maxLength)); }

    public boolean m_5534_(char character, int modifiers) {
        // The game also refuses characters not allowed in chat, such as control characters; this
        // stub appends any.
        if (focused && value.length() < maxLength && filter.test(value + character)) value += character;
        return focused;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        box(graphics, focused ? 0xFFFFFFFF : 0xFFA0A0A0, 0xFF000000);
        graphics.m_280614_(font, Component.m_237113_(value), x + 4, y + (height - 8) / 2, 0xFFE0E0E0, true);
    }
}
