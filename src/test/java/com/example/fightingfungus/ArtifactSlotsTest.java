/*
 * Checks the artifact slots from end to end: storage on the server player, the unlock and click
 * messages on the channel, and the copy kept in ClientArtifactData. Tests click the slots on an
 * open InventoryScreen, then read the player's levels, the last action bar message, the saved
 * slots and the client copy.
 */
package com.example.fightingfungus;

import static org.junit.jupiter.api.Assertions.*;

import com.example.fightingfungus.artifact.ArtifactSlots;
import com.example.fightingfungus.client.ClientArtifactData;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

/** Jobs 2, 3, 4 and 6: the slots, through the channel, and the client's copy. */
class ArtifactSlotsTest extends GameTest {

    private String lastMessage() {
        // Reads the newest action bar message; with no message sent, get throws.
        return player.actionBar.get(player.actionBar.size() - 1).getString();
    }

    @Test
    void loginAndDimensionChangeSyncTheClientAndLogoutClearsIt() {
        mc.logout();
        ServerPlayer saved = new ServerPlayer(mc.server);
        // Mask 0b011 unlocks slots 0 and 1 and leaves slot 2 locked, before the login pushes this
        // data to the client.
        store(saved, 0b011, new ItemStack(fungus()));
        mc.server.login(saved);
        assertSame(fungus(), ClientArtifactData.get(0).m_41720_());
        assertFalse(ClientArtifactData.isUnlocked(2));
        ArtifactSlots.saveUnlocked(saved, 0b111);
        // The saved mask 0b111 must reach the client through the dimension change.
        mc.server.changeDimension();
        assertTrue(ClientArtifactData.isUnlocked(2));
        // Logout must reset the client copy to empty stacks and locked slots.
        mc.logout();
        assertTrue(ClientArtifactData.get(0).m_41619_());
        assertFalse(ClientArtifactData.isUnlocked(1));
    }

    @Test
    void shiftClickUnlocksTheNextSlotForItsLevels() {
        player.f_36078_ = 25;
        InventoryScreen screen = openInventory();
        mc.shiftDown = true;
        assertEquals(0, clickSlot(screen, 1));
        // 25 levels minus the 20-level cost leaves 5.
        assertEquals(5, player.f_36078_);
        assertEquals("Artifact slot unlocked", lastMessage());
        assertTrue(ClientArtifactData.isUnlocked(1));
        assertTrue(ClientArtifactData.unlockProgress(1) >= 0f);
    }

    @Test
    void unlockGoesInOrderCostsLevelsUnlessCreativeAndNeedsShift() {
        player.f_36078_ = 25;
        InventoryScreen screen = openInventory();
        clickSlot(screen, 1);
        // Without shift, a click on a locked slot puts nothing on the action bar.
        assertTrue(player.actionBar.isEmpty());
        mc.shiftDown = true;
        clickSlot(screen, 2);
        // Slot 2 is refused while slot 1 is still locked.
        assertEquals("Unlock the previous slot first", lastMessage());
        player.f_36078_ = 19;
        clickSlot(screen, 1);
        // 19 levels is one short of the 20 needed, so the mask stays 0b001.
        assertEquals("You need 20 levels to unlock this slot", lastMessage());
        assertEquals(0b001, ArtifactSlots.loadUnlocked(player));
        // In creative mode both unlocks go through in order and the levels stay at 19.
        player.m_150110_().f_35937_ = true;
        clickSlot(screen, 1);
        clickSlot(screen, 2);
        assertEquals(0b111, ArtifactSlots.loadUnlocked(player));
        assertEquals(19, player.f_36078_);
    }

    @Test
    void clickStoresOneArtifactAndTakesItBack() {
        InventoryScreen screen = openInventory();
        // Neither a non-artifact item nor a stack of two fungi is taken, so the cursor keeps the
        // very same stack object.
        for (ItemStack cursor : new ItemStack[] {new ItemStack(Items.f_42784_), new ItemStack(fungus(), 2)}) {
            player.f_36095_.m_142503_(cursor);
            clickSlot(screen, 0);
            assertSame(cursor, player.f_36095_.m_142621_());
        }
        player.f_36095_.m_142503_(new ItemStack(fungus()));
        // A single fungus is stored on the server, shows in the client copy, leaves the cursor
        // empty and plays a sound.
        assertEquals(0, clickSlot(screen, 0));
        assertSame(fungus(), ArtifactSlots.load(player).get(0).m_41720_());
        assertSame(fungus(), ClientArtifactData.get(0).m_41720_());
        assertTrue(player.f_36095_.m_142621_().m_41619_());
        assertTrue(player.sounds.contains(SoundEvents.f_12637_));
        // A second click with an empty cursor takes the fungus back out of the slot.
        clickSlot(screen, 0);
        assertSame(fungus(), player.f_36095_.m_142621_().m_41720_());
        assertTrue(ClientArtifactData.get(0).m_41619_());
    }

    @Test
    void artifactsAndUnlocksSurviveDeath() {
        // Slot 1 holds the fungus under mask 0b011, and the respawned player must keep both while
        // the client is resynced.
        store(player, 0b011, ItemStack.f_41583_, new ItemStack(fungus()));
        ServerPlayer respawned = mc.server.respawn();
        assertEquals(0b011, ArtifactSlots.loadUnlocked(respawned));
        assertSame(fungus(), ClientArtifactData.get(1).m_41720_());
        assertTrue(ClientArtifactData.isUnlocked(1));
    }
}
