package com.valbevia.draftingtabledesign;

import com.valbevia.draftingtabledesign.network.ModNetwork;
import com.valbevia.draftingtabledesign.registry.ModBlockEntities;
import com.valbevia.draftingtabledesign.registry.ModBlocks;
import com.valbevia.draftingtabledesign.registry.ModCreativeTabs;
import com.valbevia.draftingtabledesign.registry.ModItems;
import com.valbevia.draftingtabledesign.registry.ModMenus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Punto de entrada del mod.
 *
 * Registramos los DeferredRegister contra el bus de mods pasado por el contexto
 * de carga y despues la red del mod.
 */
@Mod(DraftingTableMod.MOD_ID)
public final class DraftingTableMod {
    public static final String MOD_ID = "draftingtabledesign";

    /**
     * Forge hands the loading context to this constructor. Each registry is bound to the mod bus
     * taken from it, and the network setup runs last because it takes no bus.
     */
    public DraftingTableMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModMenus.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModNetwork.register();
    }
}
