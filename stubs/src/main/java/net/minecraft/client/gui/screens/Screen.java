// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }
    protected void m_7856_() {}
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    /**
     * The game sends a typed character only to the focused child; this stub offers it to each
     * widget in turn until one takes it.
     */
    public boolean m_5534_(char character, int modifiers) { return widgets.stream().anyMatch(w -> w.m_5534_(character, modifiers)); }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { widgets.forEach(w -> w.m_88315_(graphics, mouseX, mouseY, partialTick)); }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (!widget.m_6375_(mouseX, mouseY, button)) continue;
            widgets.forEach(other -> other.m_93692_(other == widget));
            return true;
        }
        return false;
    }
}
