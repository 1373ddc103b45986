// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlags f_244332_ = new FeatureFlags();
}
