/*
 * Drives the client through the GameTest harness to check the artifact keys, the slot tooltips
 * beside the inventory and the HUD overlay. Each test sets up the player, presses keys, clicks or
 * renders a frame through mc, then checks effects, rendered text or pixel colours.
 */
package com.example.fightingfungus;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Jobs 5, 7 and 8: the keys, the slots beside the inventory, the HUD. */
class ArtifactClientTest extends GameTest {

    /** The padlock's keyhole, at the centre of a locked slot. */
    private static final int KEYHOLE = 0xFF2A2000;

    /**
     * The tick after the press lets the key be handled before the next assertion runs.
     */
    private static void press(int key) {
        mc.pressKey(key);
        mc.tick();
    }

    @Test
    void slotKeyGivesStrengthOnceAndTheHudCountsTheCooldownDown() {
        // Mask 0b001 unlocks only slot 0, so the fungus in slot 2, pressed with V, stays locked;
        // the dimension change syncs this state to the client.
        store(player, 0b001, new ItemStack(fungus()), ItemStack.f_41583_, new ItemStack(fungus()));
        mc.server.changeDimension();
        press(GLFW.GLFW_KEY_V);
        openInventory();
        press(GLFW.GLFW_KEY_R);
        assertTrue(player.effects.isEmpty());
        mc.m_91152_(null);
        press(GLFW.GLFW_KEY_R);
        // 200 ticks is the fungus's 10 * 20 effect length, at amplifier 0.
        assertEquals(new MobEffectInstance(MobEffects.f_19600_, 200, 0), player.effects.get(MobEffects.f_19600_));
        for (int i = 0; i < 40; i++) mc.tick();
        // After 40 ticks of the 1200-tick cooldown, 1160 ticks remain, and 1160 / 20 gives the 58
        // seconds the HUD must show.
        assertTrue(mc.render(0, 0).text.contains("58"));
        player.effects.clear();
        // A second press during the cooldown must give nothing.
        press(GLFW.GLFW_KEY_R);
        assertTrue(player.effects.isEmpty());
    }

    @Test
    void inventorySlotTooltipsSayWhatEachSlotNeeds() {
        player.f_36078_ = 5;
        InventoryScreen screen = openInventory();
        int x = screen.getGuiLeft() - 24, y = screen.getGuiTop() + 20;
        assertTrue(mc.render(x, y + 60).text.contains("Requires the previous slot"));
        assertTrue(mc.render(x, y + 30).text.containsAll(List.of("Costs 20 levels", "Shift + click to unlock", "Not enough levels")));
        assertTrue(mc.render(x, y).text.contains("Artifact slot"));
        screen.m_5564_().visible = true;
        assertEquals(0, mc.render(x, y + 30).image.getRGB(x, y + 30));
        assertEquals(2, mc.click(x, y + 30, 0));
    }

    @Test
    void hudDrawsSlotZeroAtTheBottomAndNothingWhileTheGuiIsHidden() {
        int x = mc.width - 23, bottom = mc.height - 22;
        BufferedImage hud = mc.render(0, 0).image;
        assertNotEquals(KEYHOLE, hud.getRGB(x, bottom));
        assertEquals(KEYHOLE, hud.getRGB(x, bottom - 60));
        mc.f_91066_.f_92062_ = true;
        assertEquals(0, mc.render(0, 0).image.getRGB(x, bottom - 60));
    }
}
