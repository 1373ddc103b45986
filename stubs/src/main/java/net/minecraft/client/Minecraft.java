// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;

/** The client of a single-player game and its integrated server; the player's actions reach both sides. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private static final int FULL_BRIGHT = 15728880;
    public static final int WIDTH = 427, HEIGHT = 240;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private MinecraftServer server;
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderers = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft m_91087_() { return INSTANCE; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderers; }
    public EntityModelSet m_167973_() { return entityModels; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public MinecraftServer getSingleplayerServer() { return server; }
    public ServerPlayer startSingleplayer() { return startSingleplayer(new HashMap<>()); }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, WIDTH, HEIGHT);
    }

    /** A new world over the given saved data; the player logs in. */
    public ServerPlayer startSingleplayer(Map<String, CompoundTag> savedData) {
        m_91152_(null);
        server = new MinecraftServer(savedData);
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(f_91073_);
        ServerPlayer player = new ServerPlayer(server.m_129783_());
        server.m_129783_().m_6907_().add(player);
        server.runTask(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
        server.tickServer();
        return player;
    }

    /** A right click on a block face: the block's use on both sides, then the held item on the server. */
    public void useItemOn(BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(pos, face);
        f_91073_.m_8055_(pos).m_60734_().m_6227_(f_91073_.m_8055_(pos), f_91073_, pos, f_91074_, InteractionHand.MAIN_HAND, hit);
        ServerLevel level = server.m_129783_();
        ServerPlayer player = level.m_6907_().get(0);
        server.runTask(() -> {
            BlockState state = level.m_8055_(pos);
            if (!state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit).m_19077_()) {
                player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
            }
        });
        server.tickServer();
    }

    /**
     * The player's mining of a block ends in the server's tick, outside any task: the break event,
     * then air, which takes the block entity.
     */
    public void destroyBlock(BlockPos pos) {
        ServerLevel level = server.m_129783_();
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), level.m_6907_().get(0)));
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        server.tickServer();
    }

    /** A frame: each block entity with a renderer at its block relative to the camera, then the stage event. */
    public MultiBufferSource.BufferSource renderLevel(Camera camera) {
        MultiBufferSource.BufferSource buffers = renderBuffers.m_110104_();
        buffers.drawn.clear();
        PoseStack pose = new PoseStack();
        Vec3 eye = camera.m_90583_();
        for (BlockEntity blockEntity : f_91073_.blockEntities.values()) {
            BlockEntityRenderer<BlockEntity> renderer = blockEntityRenderers.getRenderer(blockEntity);
            if (renderer == null) continue;
            BlockPos pos = blockEntity.m_58899_();
            pose.m_85836_();
            pose.m_85837_(pos.m_123341_() - eye.f_82479_, pos.m_123342_() - eye.f_82480_, pos.m_123343_() - eye.f_82481_);
            renderer.m_6922_(blockEntity, 0.0F, pose, buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
            pose.m_85849_();
        }
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, pose, camera));
        buffers.m_109911_();
        return buffers;
    }

    /** An item whose model is drawn in code, as the game's item renderer draws it. */
    public MultiBufferSource.BufferSource renderItem(ItemStack stack, ItemDisplayContext context) {
        MultiBufferSource.BufferSource buffers = renderBuffers.m_110104_();
        buffers.drawn.clear();
        IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, context, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
        buffers.m_109911_();
        return buffers;
    }
}
