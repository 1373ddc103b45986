// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The client's copy of the level; the server mirrors its blocks into it. */
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
