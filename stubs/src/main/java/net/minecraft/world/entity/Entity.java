// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private double x, y, z;

    protected Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    /**
     * This tick is empty; the game's Entity.tick runs baseTick.
     */
    public void m_8119_() {}

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
