/*
 * Shared base for the mod's JUnit tests, run on the one client in mc, whose state outlives each
 * test, so logIn clears it before the new player joins. Helpers fill a player's artifact slots and
 * unlock mask, open the inventory screen for that player and click an artifact slot at its
 * position on screen.
 */
package com.example.fightingfungus;

import com.example.fightingfungus.artifact.ArtifactSlots;
import com.example.fightingfungus.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

/** Loads the mod once through the stand-in's loader; each test plays a new player, logged in. */
abstract class GameTest {
    static final Minecraft mc = Minecraft.m_91087_();
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void logIn() {
        // This runs before logout, so the old player, still current, has its f_36096_ set back to
        // its f_36095_.
        mc.m_91152_(null);
        mc.logout();
        mc.shiftDown = mc.f_91066_.f_92062_ = false;
        player = new ServerPlayer(mc.server);
        mc.server.login(player);
    }

    static Item fungus() {
        return ModItems.FIGHTING_FUNGUS.get();
    }

    static void store(Player player, int unlockedMask, ItemStack... stacks) {
        NonNullList<ItemStack> slots = NonNullList.m_122780_(ArtifactSlots.COUNT, ItemStack.f_41583_);
        // More stacks than ArtifactSlots.COUNT throw IndexOutOfBoundsException, and set refuses a
        // null stack.
        for (int i = 0; i < stacks.length; i++) slots.set(i, stacks[i]);
        ArtifactSlots.save(player, slots);
        ArtifactSlots.saveUnlocked(player, unlockedMask);
    }

    InventoryScreen openInventory() {
        InventoryScreen screen = new InventoryScreen(player);
        mc.m_91152_(screen);
        return screen;
    }

    /** Left click on artifact slot i; returns how many of press and release reached the screen. */
    static int clickSlot(InventoryScreen screen, int i) {
        // With the client's default 480 by 270, guiLeft is (480 - 176) / 2 = 152 and guiTop is
        // (270 - 166) / 2 = 52, so slot 0 is clicked at (128, 72) and slot 2 at (128, 132).
        return mc.click(screen.getGuiLeft() - 24, screen.getGuiTop() + 20 + i * 30, 0);
    }
}
