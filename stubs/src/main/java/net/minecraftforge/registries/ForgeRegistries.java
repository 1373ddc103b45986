// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.registry("block"));
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(ResourceKey.registry("block_entity_type"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.registry("item"));
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(ResourceKey.registry("menu"));
    /** The registries in the order they fire; the last is vanilla's, reached by its key. */
    public static final List<ForgeRegistry<?>> ORDER = List.of(BLOCKS, BLOCK_ENTITY_TYPES, ITEMS, MENU_TYPES,
            new ForgeRegistry<CreativeModeTab>(Registries.f_279569_));
}
