// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** A null sender means the message arrived on the client. */
    public record Context(ServerPlayer getSender) {
        /** On the server's main thread (its queue), or on the client at once. */
        public void enqueueWork(Runnable work) {
            if (getSender != null) Minecraft.m_91087_().getSingleplayerServer().execute(work);
            else work.run();
        }

        public void setPacketHandled(boolean handled) {}
    }
}
