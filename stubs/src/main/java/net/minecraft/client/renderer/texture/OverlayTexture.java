// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    /** u 0 and v 10, packed as v << 16 | u. */
    public static final int f_118083_ = 10 << 16;
}
