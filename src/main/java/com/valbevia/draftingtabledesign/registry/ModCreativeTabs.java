/*
 * Builds one creative tab whose icon is the drafting table item and whose contents are filled
 * lazily from ModItems and ModDyes, with register(bus) attaching the tab register to the mod bus.
 */
package com.valbevia.draftingtabledesign.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "draftingtabledesign");

    public static final RegistryObject<CreativeModeTab> DRAFTING_MOD = TABS.register("drafting_mod", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("Alex Example's Drafting Mod"))
            .m_257737_(() -> new ItemStack(ModItems.DRAFTING_TABLE.get()))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.DRAFTING_TABLE.get());
                output.m_246326_(ModItems.PAINTED_BLOCK.get());
                for (ModDyes.Pigment pigment : ModDyes.CUSTOM_PIGMENTS) {
                    // ModDyes.item reads a map filled by ModItems' static block, and the ModItems
                    // access above has already loaded that class, so each lookup finds its entry.
                    output.m_246326_(ModDyes.item(pigment).get());
                }
            })
            .m_257652_());

    private ModCreativeTabs() {
    }

    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
