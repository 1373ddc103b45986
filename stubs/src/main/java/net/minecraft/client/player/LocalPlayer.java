// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }

    /** Closes the screen and menu, and tells the server, which closes its menu. */
    public void m_6915_() {
        Minecraft.m_91087_().m_91152_(null);
        super.m_6915_();
        Minecraft.m_91087_().getSingleplayerServer().m_129783_().m_6907_().get(0).m_6915_();
    }
}
