// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** The server's overworld; its block changes and block entity updates reach the client level. */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server, Map<String, CompoundTag> savedData) {
        super(false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(savedData);
    }

    public List<ServerPlayer> m_6907_() { return players; }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        super.m_7731_(pos, state, flags);
        return Minecraft.m_91087_().f_91073_.m_7731_(pos, state, flags);
    }

    /** The client's block entity loads the update packet's tag, as Forge's onDataPacket does. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = m_7702_(pos);
        if (blockEntity != null && blockEntity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet && packet.m_131708_() != null) {
            Minecraft.m_91087_().f_91073_.m_7702_(pos).m_142466_(packet.m_131708_());
        }
    }
}
