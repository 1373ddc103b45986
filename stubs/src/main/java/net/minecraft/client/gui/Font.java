// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;

public class Font {
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awtFont);

    public int m_92895_(String text) { return metrics.stringWidth(text); }

    /** Wraps at spaces into lines no wider than width; a longer word stands alone. */
    public List<String> m_92923_(Component text, int width) {
        List<String> lines = new ArrayList<>();
        String line = null;
        for (String word : text.getString().split(" ")) {
            if (line != null && m_92895_(line + " " + word) <= width) {
                line += " " + word;
                continue;
            }
            if (line != null) lines.add(line);
            line = word;
        }
        lines.add(line);
        return lines;
    }
}
