/*
 * Defines one network channel carrying four messages: a client-to-server craft request and three
 * server-to-client messages that mirror painted designs per dimension. The craft request is
 * checked against the sender's open menu on the server thread before DraftingMenu.craft runs.
 * FullSync replaces a dimension's whole design set, while DesignUpdate and DesignRemove change a
 * single position. Every handler queues its work with enqueueWork and marks the packet handled
 * immediately.
 */
package com.valbevia.draftingtabledesign.network;

import com.valbevia.draftingtabledesign.client.ClientDesigns;
import com.valbevia.draftingtabledesign.data.PaintedDesignSavedData;
import com.valbevia.draftingtabledesign.menu.DraftingMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    /**
     * Both acceptance checks compare against this exact string, so a peer reporting any other
     * version is refused.
     */
    private static final String VERSION = "1";
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("draftingtabledesign", "main"),
            () -> VERSION,
            VERSION::equals,
            VERSION::equals);

    private ModNetwork() {}

    public static void register() {
        // Ids 0..3 identify each record on the wire, so both sides must register the same id for
        // the same record.
        CHANNEL.registerMessage(0, CraftDesign.class, CraftDesign::encode, CraftDesign::decode, CraftDesign::handle);
        CHANNEL.registerMessage(1, FullSync.class, FullSync::encode, FullSync::decode, FullSync::handle);
        CHANNEL.registerMessage(2, DesignUpdate.class, DesignUpdate::encode, DesignUpdate::decode, DesignUpdate::handle);
        CHANNEL.registerMessage(3, DesignRemove.class, DesignRemove::encode, DesignRemove::decode, DesignRemove::handle);
    }

    /**
     * Called on the client. The server acts only if containerId still names the sender's open
     * DraftingMenu.
     */
    public static void craft(int containerId, int[] pixels, int requested) {
        CHANNEL.sendToServer(new CraftDesign(containerId, pixels, requested));
    }

    /**
     * Each player in the level gets a separate FullSync.
     */
    public static void syncAll(ServerLevel level) {
        for (ServerPlayer player : level.m_6907_()) {
            syncAll(level, player);
        }
    }

    /**
     * The dimension id lets the client keep designs apart per dimension. The network tag is
     * rebuilt on every call, so syncAll(level) builds it once per player.
     */
    public static void syncAll(ServerLevel level, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new FullSync(level.m_46472_().m_135782_(), PaintedDesignSavedData.get(level).toNetworkTag()));
    }

    public static void syncDesign(ServerLevel level, BlockPos pos, CompoundTag design) {
        // One packet object, holding pos converted to a long by m_121878_, is built once and sent
        // to every player in the level.
        DesignUpdate update = new DesignUpdate(level.m_46472_().m_135782_(), pos.m_121878_(), design);
        for (ServerPlayer player : level.m_6907_()) {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), update);
        }
    }

    public static void removeDesign(ServerLevel level, BlockPos pos) {
        // Same fan-out as syncDesign, carrying only the dimension and position.
        DesignRemove remove = new DesignRemove(level.m_46472_().m_135782_(), pos.m_121878_());
        for (ServerPlayer player : level.m_6907_()) {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), remove);
        }
    }

    private record CraftDesign(int containerId, int[] pixels, int requested) {
        private static void encode(CraftDesign packet, FriendlyByteBuf buffer) {
            buffer.m_130130_(packet.containerId);
            buffer.m_130089_(packet.pixels);
            buffer.m_130130_(packet.requested);
        }

        /**
         * Reads in the order encode writes: container id, pixel array, count. The 216 passed here
         * sits beside craft's own check that rejects any other length.
         */
        private static CraftDesign decode(FriendlyByteBuf buffer) {
            return new CraftDesign(buffer.m_130242_(), buffer.m_130116_(216), buffer.m_130242_());
        }

        private static void handle(CraftDesign packet, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            // The queued task runs later on the main server thread. If the menu was closed or
            // replaced in the meantime, the id or type test fails and the request is dropped.
            ctx.enqueueWork(() -> {
                ServerPlayer player = ctx.getSender();
                if (player != null && player.f_36096_.f_38840_ == packet.containerId
                        && player.f_36096_ instanceof DraftingMenu menu) {
                    menu.craft(packet.pixels, packet.requested);
                }
            });
            // Marked handled at once, before the queued work has run.
            ctx.setPacketHandled(true);
        }
    }

    private record FullSync(ResourceLocation dimension, CompoundTag designs) {
        private static void encode(FullSync packet, FriendlyByteBuf buffer) {
            buffer.m_130085_(packet.dimension);
            buffer.m_130079_(packet.designs);
        }

        private static FullSync decode(FriendlyByteBuf buffer) {
            ResourceLocation dimension = buffer.m_130281_();
            CompoundTag designs = buffer.m_130260_();
            // A null tag from the buffer becomes an empty one, so ClientDesigns.replace never
            // receives null.
            return new FullSync(dimension, designs == null ? new CompoundTag() : designs);
        }

        private static void handle(FullSync packet, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            // unsafeRunWhenOn runs the ClientDesigns call only on the client distribution, keeping
            // client classes out of a dedicated server.
            ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                    ClientDesigns.replace(packet.dimension, packet.designs)));
            ctx.setPacketHandled(true);
        }
    }

    private record DesignUpdate(ResourceLocation dimension, long pos, CompoundTag design) {
        private static void encode(DesignUpdate packet, FriendlyByteBuf buffer) {
            buffer.m_130085_(packet.dimension);
            buffer.writeLong(packet.pos);
            buffer.m_130079_(packet.design);
        }

        private static DesignUpdate decode(FriendlyByteBuf buffer) {
            ResourceLocation dimension = buffer.m_130281_();
            long pos = buffer.readLong();
            CompoundTag design = buffer.m_130260_();
            // Same null-to-empty rule as FullSync, so every update carries a tag.
            return new DesignUpdate(dimension, pos, design == null ? new CompoundTag() : design);
        }

        private static void handle(DesignUpdate packet, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                    ClientDesigns.put(packet.dimension, packet.pos, packet.design)));
            ctx.setPacketHandled(true);
        }
    }

    private record DesignRemove(ResourceLocation dimension, long pos) {
        private static void encode(DesignRemove packet, FriendlyByteBuf buffer) {
            buffer.m_130085_(packet.dimension);
            buffer.writeLong(packet.pos);
        }

        private static DesignRemove decode(FriendlyByteBuf buffer) {
            // Reads dimension then position, the order encode writes them.
            return new DesignRemove(buffer.m_130281_(), buffer.readLong());
        }

        private static void handle(DesignRemove packet, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                    ClientDesigns.remove(packet.dimension, packet.pos)));
            ctx.setPacketHandled(true);
        }
    }
}
