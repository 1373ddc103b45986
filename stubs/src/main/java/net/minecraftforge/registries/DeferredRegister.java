// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

/** Entries whose suppliers run when their registry fires on the bus this is registered to. */
public class DeferredRegister<T> {
    private final ResourceKey<?> registryKey;
    private final String namespace;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<?> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String namespace) { return new DeferredRegister<>(registry.key, namespace); }
    public static <B> DeferredRegister<B> create(ResourceKey<B> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Late entries and repeated names are not refused here; Forge throws for both.
        RegistryObject<I> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry.key != registryKey) return;
            entries.forEach((object, supplier) -> ((ForgeRegistry<T>) event.registry).put(object.id, object.value = supplier.get()));
        });
    }
}
