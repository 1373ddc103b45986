package com.valbevia.draftingtabledesign.client;

import com.valbevia.draftingtabledesign.DraftingTableMod;
import com.valbevia.draftingtabledesign.registry.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Links the drafting table's menu type to its screen, so opening the menu shows it. */
@Mod.EventBusSubscriber(modid = DraftingTableMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DraftingScreenRegistration {
    private DraftingScreenRegistration() {
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // MenuScreens is not thread-safe, so the screen is registered on the main thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.DRAFTING_TABLE.get(), DraftingScreen::new));
    }
}
