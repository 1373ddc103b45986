// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    /** The server menu, then the client's from its menu type, and the screen registered for that type if any. */
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (player.f_36096_ != player.f_36095_) player.m_6915_();
        int id = player.m_9217_();
        AbstractContainerMenu menu = player.f_36096_ = provider.m_7208_(id, player.m_150109_(), player);
        extraData.accept(new FriendlyByteBuf(Unpooled.buffer()));
        Minecraft client = Minecraft.m_91087_();
        client.f_91074_.f_36096_ = menu.m_6772_().m_39985_(id, client.f_91074_.m_150109_());
        MenuScreens.open(client.f_91074_.f_36096_, client, provider.m_5446_());
        menu.m_38946_();
    }
}
