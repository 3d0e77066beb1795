package com.example.fightingfungus.network;

import com.example.fightingfungus.artifact.ArtifactSlots;

/** A left click on an unlocked slot in the inventory. */
public class ClickArtifactSlotPacket extends SlotPacket {

    /**
     * The server runs ArtifactSlots.click for the sender and this slot.
     */
    public ClickArtifactSlotPacket(int slot) {
        super(slot, ArtifactSlots::click);
    }
}
