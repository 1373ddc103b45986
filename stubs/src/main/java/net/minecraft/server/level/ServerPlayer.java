// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public int m_9217_() { return containerCounter = containerCounter % 100 + 1; }
    /** An open menu that is no longer valid closes, checked each tick as in the game. */
    public void m_8119_() { if (!f_36096_.m_6875_(this)) m_6915_(); }

    /** Closing on the server closes the client's screen and menu too. */
    public void m_6915_() {
        super.m_6915_();
        Player client = Minecraft.m_91087_().f_91074_;
        if (client.f_36096_ == client.f_36095_) return;
        Minecraft.m_91087_().m_91152_(null);
        client.f_36096_.m_6877_(client);
        client.f_36096_ = client.f_36095_;
    }
}
