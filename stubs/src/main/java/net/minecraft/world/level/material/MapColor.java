// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.material;

public record MapColor(int f_283920_, int f_283871_) {
    public static final MapColor f_283825_ = new MapColor(13, 0x8F7748);
}
