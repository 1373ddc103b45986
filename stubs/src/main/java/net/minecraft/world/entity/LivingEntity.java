// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) { super(level); }
}
