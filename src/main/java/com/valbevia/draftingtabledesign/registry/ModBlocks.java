/*
 * Declares the mod's two blocks in a deferred block register: the drafting table with its own
 * properties, and painted concrete with properties derived from a vanilla block constant. The item
 * and block entity registers read these RegistryObjects, so register(bus) must attach this
 * register to the mod bus.
 */
package com.valbevia.draftingtabledesign.registry;

import com.valbevia.draftingtabledesign.block.DraftingTableBlock;
import com.valbevia.draftingtabledesign.block.PaintedConcreteBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "draftingtabledesign");

    /**
     * Each supplier is called by the registry event, not at class load, so the block instance is
     * created only once registration runs.
     */
    public static final RegistryObject<Block> DRAFTING_TABLE = BLOCKS.register("drafting_table", () -> new DraftingTableBlock(
            BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.5F)
                    .m_60999_()));
    public static final RegistryObject<Block> PAINTED_CONCRETE = BLOCKS.register("painted_concrete",
            () -> new PaintedConcreteBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)));

    private ModBlocks() {
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
