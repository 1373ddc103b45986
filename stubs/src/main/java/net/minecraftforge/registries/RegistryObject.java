// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }
    /** Fails until its registry has fired. */
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
