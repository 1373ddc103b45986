/*
 * Registers the drafting table menu type in a deferred register that register(bus) attaches to the
 * mod bus.
 */
package com.valbevia.draftingtabledesign.registry;

import com.valbevia.draftingtabledesign.menu.DraftingMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "draftingtabledesign");

    public static final RegistryObject<MenuType<DraftingMenu>> DRAFTING_TABLE = TYPES.register("drafting_table",
            () -> new MenuType<>((id, inventory) -> new DraftingMenu(id, inventory, inventory.f_35978_.m_9236_(), BlockPos.f_121853_),
                    FeatureFlags.f_244332_));

    private ModMenus() {
    }

    public static void register(IEventBus bus) {
        TYPES.register(bus);
    }
}
