// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block f_50506_ = register("white_concrete_powder");
    public static final Block f_50542_ = register("white_concrete");

    private static Block register(String name) {
        // Plain blocks here; the game's air and concrete powder have own subclasses.
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.put(ResourceLocation.parse(name), block);
        return block;
    }
}
