// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public record Camera(Vec3 m_90583_) {}
