// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
    public static <T> ResourceKey<T> registry(String name) {
        return new ResourceKey<>(ResourceLocation.parse("root"), ResourceLocation.parse(name));
    }
}
