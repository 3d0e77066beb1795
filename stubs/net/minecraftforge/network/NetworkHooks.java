// Game stand-in.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextId;

    /** The server's menu, the client's copy made from its type, and the screen registered for that. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = ++nextId;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        player.f_36096_ = menu;
        // The pos is ignored and the client menu gets an empty buffer; Forge writes the pos into
        // that buffer.
        menu.remote = menu.type.create(id, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()));
        menu.m_38946_();
        Minecraft.m_91087_().m_91152_(MenuScreens.create(menu.remote, player.m_150109_(), provider.m_5446_()));
    }
}
