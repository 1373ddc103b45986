// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
}
