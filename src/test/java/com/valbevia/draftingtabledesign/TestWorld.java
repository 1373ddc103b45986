package com.valbevia.draftingtabledesign;

import com.valbevia.draftingtabledesign.menu.DraftingMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/** A fresh single-player world with the mod loaded, and painted stacks made by the menu's craft. */
final class TestWorld {
    static final Minecraft CLIENT = Minecraft.m_91087_();
    /** What PaintedDesignRenderer draws into. */
    static final RenderType DESIGN = RenderType.m_110458_(ResourceLocation.fromNamespaceAndPath("draftingtabledesign", "textures/misc/white.png"));

    private TestWorld() {
    }

    static ServerPlayer start() {
        ModLoader.load(DraftingTableMod.class);
        return CLIENT.startSingleplayer();
    }

    /** Face 1 (up) cell 0 in dye 1, face 2 (north) cell 7 in dye 2. */
    static int[] design() {
        int[] pixels = new int[216];
        pixels[36] = 1;
        pixels[2 * 36 + 7] = 2;
        return pixels;
    }

    static CompoundTag designTag(int[] pixels, int[] colors) {
        CompoundTag tag = new CompoundTag();
        tag.m_128385_("Pixels", pixels);
        tag.m_128385_("Colors", colors);
        return tag;
    }

    /** Crafts count painted blocks in red and blue into the player's inventory and returns them. */
    static ItemStack craftPainted(ServerPlayer player, int[] pixels, int count) {
        DraftingMenu menu = new DraftingMenu(99, player.m_150109_(), player.m_9236_(), BlockPos.f_121853_);
        menu.f_38839_.get(0).m_5852_(new ItemStack(Blocks.f_50506_, count));
        menu.f_38839_.get(1).m_5852_(new ItemStack(Items.f_42447_));
        menu.f_38839_.get(2).m_5852_(new ItemStack(Items.f_42497_, count));
        menu.f_38839_.get(3).m_5852_(new ItemStack(Items.f_42494_, count));
        menu.craft(pixels, count);
        return player.m_150109_().m_8020_(0);
    }
}
