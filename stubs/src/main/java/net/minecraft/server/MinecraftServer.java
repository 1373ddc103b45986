// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.Executor;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;

/**
 * A single-player server with one level. A task started while another runs is queued, and the
 * queue runs at the end of the tick, as on the game's server thread.
 */
public class MinecraftServer implements Executor {
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private final ServerLevel overworld;
    private int running;

    public MinecraftServer(Map<String, CompoundTag> savedData) { this.overworld = new ServerLevel(this, savedData); }
    public ServerLevel m_129783_() { return overworld; }
    public void execute(Runnable task) { if (running > 0) queue.add(task); else runTask(task); }
    /** tell queues a task even outside one. The game wraps it as a TickTask; the task serves here. */
    public void m_6937_(Runnable task) { queue.add(task); }
    public Runnable m_6681_(Runnable task) { return task; }

    public void runTask(Runnable task) {
        running++;
        try {
            task.run();
        } finally {
            running--;
        }
    }

    /** Players tick (an open menu no longer valid closes), then the queue runs. */
    public void tickServer() {
        runTask(() -> overworld.m_6907_().forEach(ServerPlayer::m_8119_));
        for (Runnable task; (task = queue.poll()) != null; ) runTask(task);
    }
}
