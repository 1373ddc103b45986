/*
 * Registers the painted concrete block entity type under the draftingtabledesign namespace, tying
 * PaintedConcreteBlockEntity's constructor to the painted concrete block; register(bus) attaches
 * the deferred register to an event bus so the entry can be created.
 */
package com.valbevia.draftingtabledesign.registry;

import com.valbevia.draftingtabledesign.blockentity.PaintedConcreteBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    private static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "draftingtabledesign");

    /**
     * The supplier runs only when the registry event fires, and blocks register before block
     * entity types, so ModBlocks.PAINTED_CONCRETE.get() resolves a block that already exists.
     */
    public static final RegistryObject<BlockEntityType<PaintedConcreteBlockEntity>> PAINTED_CONCRETE =
            TYPES.register("painted_concrete", () -> BlockEntityType.Builder.m_155273_(PaintedConcreteBlockEntity::new,
                    ModBlocks.PAINTED_CONCRETE.get()).m_58966_(null));

    private ModBlockEntities() {
    }

    public static void register(IEventBus bus) {
        TYPES.register(bus);
    }
}
