// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Loads a mod once, as Forge does: its @Mod class gets a loading context, the subscribers in its
 * package join their buses, then registration and client setup fire.
 */
public final class ModLoader {
    private static boolean loaded;

    public static synchronized void load(Class<?> modClass) {
        if (loaded) return;
        loaded = true;
        EventBus modBus = new EventBus();
        // Only classes under the mod class's package are scanned here; Forge reads annotations
        // from the whole mod file.
        try (Stream<Path> files = Files.walk(classRoot(modClass).resolve(modClass.getPackageName().replace('.', '/')))) {
            modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = classRoot(modClass).relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The subscriber's modid is not checked here, unlike Forge.
                if (subscriber == null || !Arrays.asList(subscriber.value()).contains(DistExecutor.DIST)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + modClass.getName(), e);
        }
        ForgeRegistries.ORDER.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.runWork();
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    private static Path classRoot(Class<?> modClass) throws URISyntaxException {
        return Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
    }
}
