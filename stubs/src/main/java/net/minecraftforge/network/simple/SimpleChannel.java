// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

/** A loopback between the client and the server: a message goes as bytes with its id, read back by that id. */
public class SimpleChannel {
    private record Codec<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public final Map<Integer, Codec<?>> messages = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(id, new Codec<>(type, encoder, decoder, handler));
    }

    /**
     * The sender is the server level's first player here, not the connection's player as in Forge.
     */
    public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().getSingleplayerServer().m_129783_().m_6907_().get(0)); }
    /**
     * The target is ignored; every message goes to the client here.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, ServerPlayer sender) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        messages.forEach((id, codec) -> {
            if (codec.type == message.getClass()) ((Codec<Object>) codec).encoder.accept(message, buffer.m_130130_(id));
        });
        Codec<Object> codec = (Codec<Object>) messages.get(buffer.m_130242_());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        codec.handler.accept(codec.decoder.apply(buffer), () -> context);
    }
}
