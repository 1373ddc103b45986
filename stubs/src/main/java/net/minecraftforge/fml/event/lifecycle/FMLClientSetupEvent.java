// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.Event;

/** Work handed to enqueueWork runs on the main thread once every listener has run. */
public class FMLClientSetupEvent extends Event {
    final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable task) { work.add(task); }
    public void runWork() { work.forEach(Runnable::run); }
}
