// The start: an example beside the stand-in host (Minecraft 1.20.1 / Forge 47), doing the host's part only.
package net.minecraft.client.main;

import com.valbevia.draftingtabledesign.DraftingTableMod;
import com.valbevia.draftingtabledesign.registry.ModBlocks;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod, right-clicks a drafting table and writes the screen that opens to a PNG. */
public final class Main {
    public static void main(String[] args) throws IOException {
        ModLoader.load(DraftingTableMod.class);
        Minecraft minecraft = Minecraft.m_91087_();
        ServerPlayer player = minecraft.startSingleplayer();
        BlockPos table = new BlockPos(0, 0, 2);
        player.m_284548_().m_7731_(table, ModBlocks.DRAFTING_TABLE.get().m_49966_(), 3);
        minecraft.useItemOn(table, Direction.UP);
        BufferedImage image = new BufferedImage(Minecraft.WIDTH, Minecraft.HEIGHT, BufferedImage.TYPE_INT_ARGB);
        minecraft.f_91080_.m_88315_(new GuiGraphics(image), 0, 0, 0);
        File out = new File("target/drafting-screen.png");
        out.getParentFile().mkdirs();
        ImageIO.write(image, "png", out);
        System.out.println("Wrote " + out);
    }
}
