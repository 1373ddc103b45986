/*
 * Each test starts a world with a solid block at GROUND. place() puts a stack in the first
 * inventory slot and right-clicks the top of GROUND, so the new block lands at PLACED and its
 * server block entity is returned. The tests follow a design from the crafted stack into the block
 * entity and its client copy. They then follow it through the block entity and item renderers,
 * through save and load, and through the per-level saved-data store and its copy in the client's
 * design map.
 */
package com.valbevia.draftingtabledesign;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.valbevia.draftingtabledesign.blockentity.PaintedConcreteBlockEntity;
import com.valbevia.draftingtabledesign.client.ClientDesigns;
import com.valbevia.draftingtabledesign.data.PaintedDesignSavedData;
import com.valbevia.draftingtabledesign.network.ModNetwork;
import com.valbevia.draftingtabledesign.registry.ModItems;

import java.util.*;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class PaintedBlockTest {
    private static final BlockPos GROUND = new BlockPos(0, 0, 2);
    private static final BlockPos PLACED = new BlockPos(0, 1, 2);
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeEach
    void start() {
        player = TestWorld.start();
        level = player.m_284548_();
        level.m_7731_(GROUND, Blocks.f_50069_.m_49966_(), 3);
    }

    private PaintedConcreteBlockEntity place(ItemStack stack) {
        player.m_150109_().m_6836_(0, stack);
        TestWorld.CLIENT.useItemOn(GROUND, Direction.UP);
        return (PaintedConcreteBlockEntity) level.m_7702_(PLACED);
    }

    private static List<VertexConsumer.Vertex> designQuads(MultiBufferSource.BufferSource buffers) {
        return buffers.drawn.getOrDefault(TestWorld.DESIGN, List.of());
    }

    @Test
    void placingCopiesTheDesignIntoTheBlockAndItsClientCopy() {
        // Two are crafted and one is placed, so one stays in the stack.
        ItemStack stack = TestWorld.craftPainted(player, TestWorld.design(), 2);
        PaintedConcreteBlockEntity placed = place(stack);
        assertArrayEquals(TestWorld.design(), placed.pixels());
        assertEquals(0xB3312C, placed.colors()[0]);
        assertEquals(1, stack.m_41613_());
        PaintedConcreteBlockEntity client = (PaintedConcreteBlockEntity) TestWorld.CLIENT.f_91073_.m_7702_(PLACED);
        assertArrayEquals(TestWorld.design(), client.pixels());
        assertArrayEquals(placed.colors(), client.colors());
    }

    @Test
    void aDesignOfTheWrongLengthPlacesABlankBlock() {
        ItemStack stack = new ItemStack(ModItems.PAINTED_BLOCK.get());
        // Three pixels instead of 216 is rejected, and the block is left with the blank all-zero
        // design.
        stack.m_41784_().m_128365_("BlockEntityTag", TestWorld.designTag(new int[] {1, 1, 1}, new int[] {0xFF0000, 0, 0, 0}));
        PaintedConcreteBlockEntity placed = place(stack);
        assertArrayEquals(new int[216], placed.pixels());
    }

    @Test
    void theBlockRendererDrawsOneQuadPerPaintedCellInItsColours() {
        place(TestWorld.craftPainted(player, TestWorld.design(), 1));
        // Leave only the block entity's own renderer drawing this design
        ClientDesigns.remove(level.m_46472_().m_135782_(), PLACED.m_121878_());
        List<VertexConsumer.Vertex> quads = designQuads(TestWorld.CLIENT.renderLevel(new Camera(new Vec3(0, 0, 0))));
        assertEquals(2 * 4, quads.size());
        // Red from dye 1 comes first, then blue from dye 2, each with alpha 255 added.
        assertEquals(0xFFB3312C, quads.get(0).color);
        assertEquals(0xFF253192, quads.get(4).color);
    }

    @Test
    void anUnpaintedBlockDrawsNoDesign() {
        place(TestWorld.craftPainted(player, new int[216], 1));
        // All-zero pixels give no quads from either the block entity renderer or the world-render
        // event.
        assertTrue(designQuads(TestWorld.CLIENT.renderLevel(new Camera(new Vec3(0, 0, 0)))).isEmpty());
    }

    @Test
    void theItemDrawsTheBaseBlockThenItsDesign() {
        MultiBufferSource.BufferSource buffers = TestWorld.CLIENT.renderItem(
                TestWorld.craftPainted(player, TestWorld.design(), 1), ItemDisplayContext.GUI);
        // The base block is drawn first, as six faces of four vertices in its own render type, and
        // then the two design quads.
        assertEquals(6 * 4, buffers.drawn.get(RenderType.m_110451_()).size());
        assertEquals(2 * 4, designQuads(buffers).size());
    }

    @Test
    void anItemWithoutAValidDesignDrawsNothing() {
        MultiBufferSource.BufferSource buffers = TestWorld.CLIENT.renderItem(new ItemStack(ModItems.PAINTED_BLOCK.get()), ItemDisplayContext.GUI);
        // Without a BlockEntityTag, not even the base block is drawn.
        assertTrue(buffers.drawn.isEmpty());
    }

    @Test
    void theBlockEntityKeepsItsDesignThroughSaveAndLoad() {
        PaintedConcreteBlockEntity placed = place(TestWorld.craftPainted(player, TestWorld.design(), 1));
        PaintedConcreteBlockEntity loaded = new PaintedConcreteBlockEntity(PLACED, level.m_8055_(PLACED));
        // Saving and then loading into a fresh entity at the same position keeps both arrays.
        loaded.m_142466_(placed.m_187482_());
        assertArrayEquals(placed.pixels(), loaded.pixels());
        assertArrayEquals(placed.colors(), loaded.colors());

        // A tag with 215 pixels and 3 colours replaces the loaded design with a blank one of 216
        // zero pixels and 4 zero colours, rather than keeping what was there.
        loaded.m_142466_(TestWorld.designTag(new int[215], new int[] {1, 2, 3}));
        assertArrayEquals(new int[216], loaded.pixels());
        assertArrayEquals(new int[4], loaded.colors());
    }

    @Test
    void placingRecordsTheDesignAndBreakingRemovesIt() {
        place(TestWorld.craftPainted(player, TestWorld.design(), 1));
        // The store is keyed by BlockPos on the server and by the packed long position on the
        // client.
        assertArrayEquals(TestWorld.design(), PaintedDesignSavedData.get(level).get(PLACED).m_128465_("Pixels"));
        assertArrayEquals(TestWorld.design(), ClientDesigns.current().get(PLACED.m_121878_()).pixels());

        TestWorld.CLIENT.destroyBlock(PLACED);
        assertNull(PaintedDesignSavedData.get(level).get(PLACED));
        assertNull(ClientDesigns.current().get(PLACED.m_121878_()));
    }

    @Test
    void placingAnotherBlockClearsTheRecordThere() {
        CompoundTag design = TestWorld.designTag(TestWorld.design(), new int[4]);
        // The record and the client entry are made directly, with no painted block placed there.
        PaintedDesignSavedData.get(level).put(PLACED, design);
        ModNetwork.syncDesign(level, PLACED, design);
        assertNotNull(ClientDesigns.current().get(PLACED.m_121878_()));

        player.m_150109_().m_6836_(0, new ItemStack(Blocks.f_50069_));
        TestWorld.CLIENT.useItemOn(GROUND, Direction.UP);
        assertNull(PaintedDesignSavedData.get(level).get(PLACED));
        assertNull(ClientDesigns.current().get(PLACED.m_121878_()));
    }

    @Test
    void theStoreSurvivesASaveAndReachesAPlayerWhoLogsIn() {
        place(TestWorld.craftPainted(player, TestWorld.design(), 1));
        // Emptying the client map first shows that the design comes back only through the new
        // login.
        ClientDesigns.replace(level.m_46472_().m_135782_(), new CompoundTag());

        // This starts a new session over the same level's saved data, and its login hands the
        // store to the client.
        TestWorld.CLIENT.startSingleplayer(level.m_8895_().m_78151_());
        assertArrayEquals(TestWorld.design(), ClientDesigns.current().get(PLACED.m_121878_()).pixels());
    }

    @Test
    void storedKeysThatDoNotParseAreDropped() {
        CompoundTag design = TestWorld.designTag(TestWorld.design(), new int[4]);
        CompoundTag entries = new CompoundTag();
        // A key that is not a packed position is dropped on load. The valid key survives, so the
        // network tag holds one entry.
        entries.m_128365_("not-a-position", design);
        entries.m_128365_(Long.toString(PLACED.m_121878_()), design);
        CompoundTag saved = new CompoundTag();
        saved.m_128365_("Designs", entries);
        PaintedDesignSavedData data = PaintedDesignSavedData.load(saved);
        assertNotNull(data.get(PLACED));
        assertEquals(1, data.toNetworkTag().m_128469_("Designs").m_128431_().size());
    }
}
