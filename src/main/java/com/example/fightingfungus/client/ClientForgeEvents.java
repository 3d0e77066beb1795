/*
 * Binds the artifact slots to client input and the inventory screen. At the end of each client
 * tick, queued artifact key presses become UseArtifactPacket sends keyed by slot index. Logging
 * out wipes ClientArtifactData. After the inventory screen renders, each slot is drawn in a column
 * left of the GUI with a tooltip for the hovered one. A mouse press over a slot is canceled and
 * its button is stored in swallowReleaseButton, so the release handler cancels the matching
 * release too.
 */
package com.example.fightingfungus.client;

import com.example.fightingfungus.artifact.ArtifactSlots;
import com.example.fightingfungus.network.ClickArtifactSlotPacket;
import com.example.fightingfungus.network.ModNetwork;
import com.example.fightingfungus.network.UnlockArtifactSlotPacket;
import com.example.fightingfungus.network.UseArtifactPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client Forge-bus events: keybinding ticking, logout cleanup, and the
 * artifact slots drawn beside the inventory screen.
 */
@Mod.EventBusSubscriber(modid = "asim", value = Dist.CLIENT)
public class ClientForgeEvents {
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires for both START and END phases, so filtering to END handles keys
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();

        // Each keybinding may fire multiple times if held across ticks. We consume
        // every click and send a packet server-side.
        for (int i = 0; i < ClientKeys.ARTIFACT_KEYS.length; i++) {
            // The while loop drains every queued click. Presses made while a screen is open or
            // without a player are consumed but dropped, so they cannot fire later once the screen
            // closes.
            while (ClientKeys.ARTIFACT_KEYS[i].m_90859_()) {
                if (mc.f_91074_ != null && mc.f_91080_ == null) {
                    ModNetwork.CHANNEL.sendToServer(new UseArtifactPacket(i));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        ClientArtifactData.clear();
    }

    // ── Inventory screen integration ──────────────────────────────────────────

    private static int centerX(InventoryScreen screen) {
        // All slots share one x, 24 px left of the GUI edge; with RADIUS 14 each diamond spans
        // guiLeft-38 to guiLeft-10.
        return screen.getGuiLeft() - 24;
    }

    private static int centerY(InventoryScreen screen, int i) {
        // Each slot steps down by SPACING; slot 2 centers at guiTop + 20 + 2*30 = guiTop+80. With
        // 30 px spacing and 28 px-tall diamonds, hit areas never overlap, so at most one slot is
        // hovered.
        return screen.getGuiTop() + 20 + i * ArtifactSlotRenderer.SPACING;
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;
        // Hide the slots while the recipe book is open.
        if (screen.m_5564_().m_100385_()) return;
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics g = event.getGuiGraphics();
        int mouseX = event.getMouseX();
        int mouseY = event.getMouseY();
        int hovered = -1;

        for (int i = 0; i < ArtifactSlots.COUNT; i++) {
            int cx = centerX(screen);
            int cy = centerY(screen, i);
            boolean over = ArtifactSlotRenderer.isOver(cx, cy, mouseX, mouseY);
            if (over) hovered = i;
            // The locked flag is the inverse of isUnlocked, so slot 0 always renders unlocked.
            ArtifactSlotRenderer.drawSlot(g, mc.f_91062_, cx, cy,
                    ClientArtifactData.get(i), over, i, ClientKeys.label(i),
                    !ClientArtifactData.isUnlocked(i));
        }

        if (hovered >= 0 && mc.f_91074_ != null) {
            if (!ClientArtifactData.isUnlocked(hovered)) {
                int cost = ArtifactSlots.UNLOCK_COST[hovered];
                // If the previous slot is also locked, the tooltip shows the requires-previous
                // line instead of the unlock hint. Slot 0 has no previous slot.
                boolean previousLocked = hovered > 0 && !ClientArtifactData.isUnlocked(hovered - 1);
                List<Component> lines = new ArrayList<>();
                lines.add(Component.m_237115_("gui.asim.locked_slot").m_130940_(ChatFormatting.GOLD));
                lines.add(Component.m_237110_("gui.asim.unlock_cost", cost).m_130940_(ChatFormatting.GRAY));
                if (previousLocked) {
                    lines.add(Component.m_237115_("gui.asim.requires_previous").m_130940_(ChatFormatting.RED));
                } else {
                    lines.add(Component.m_237115_("gui.asim.unlock_hint").m_130940_(ChatFormatting.DARK_GRAY));
                    // The level warning is in the else branch, so it never appears together with
                    // the requires-previous line. It shows only when the ability flag is clear and
                    // f_36078_ is below the cost.
                    if (!mc.f_91074_.m_150110_().f_35937_ && mc.f_91074_.f_36078_ < cost) {
                        lines.add(Component.m_237115_("gui.asim.not_enough_levels").m_130940_(ChatFormatting.RED));
                    }
                }
                g.m_280666_(mc.f_91062_, lines, mouseX, mouseY);
            } else {
                ItemStack stack = ClientArtifactData.get(hovered);
                if (!stack.m_41619_()) {
                    // Use the full item-stack tooltip so rarity, enchantments, and attributes show
                    // exactly like hovering the artifact in an inventory slot.
                    g.m_280153_(mc.f_91062_, stack, mouseX, mouseY);
                } else {
                    // An unlocked but empty slot shows only the generic slot name.
                    g.m_280557_(mc.f_91062_, Component.m_237115_("gui.asim.artifact_slot"), mouseX, mouseY);
                }
            }
        }
    }

    // ── Inventory screen input ───────────────────────────────────────────────

    /**
     * When a slot swallows a click press it must also swallow that button's
     * release, so the screen never sees a release without its press.
     */
    private static int swallowReleaseButton = -1;

    @SubscribeEvent
    public static void onMouseReleased(ScreenEvent.MouseButtonReleased.Pre event) {
        // Only the button stored by the press handler is canceled. Resetting to -1 lets every
        // later release reach the screen normally.
        if (event.getButton() == swallowReleaseButton) {
            swallowReleaseButton = -1;
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onMouseClicked(ScreenEvent.MouseButtonPressed.Pre event) {
        // The reset runs before the screen check, so a press on any screen clears a swallow whose
        // release never arrived.
        swallowReleaseButton = -1; // fresh press always resets a stale swallow
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;
        if (screen.m_5564_().m_100385_()) return;

        for (int i = 0; i < ArtifactSlots.COUNT; i++) {
            if (ArtifactSlotRenderer.isOver(centerX(screen), centerY(screen, i), event.getMouseX(), event.getMouseY())) {
                // Only the left button sends packets. Other buttons over a slot still fall through
                // to the cancel below, so they reach neither the inventory nor its release
                // handling.
                if (event.getButton() == 0) {
                    // On a locked slot, an unlock is requested only when Screen.m_96638_ is true.
                    // Otherwise nothing is sent, but the click is still swallowed.
                    if (!ClientArtifactData.isUnlocked(i)) {
                        // Only a modifier+click unlocks; a plain click never spends experience.
                        if (Screen.m_96638_()) {
                            ModNetwork.CHANNEL.sendToServer(new UnlockArtifactSlotPacket(i));
                        }
                    } else {
                        ModNetwork.CHANNEL.sendToServer(new ClickArtifactSlotPacket(i));
                    }
                }
                // Canceling keeps the inventory from treating the press as its own click. The
                // first slot hit ends the scan.
                event.setCanceled(true);
                swallowReleaseButton = event.getButton();
                return;
            }
        }
    }

}
