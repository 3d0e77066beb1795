package com.example.fightingfungus.network;

import com.example.fightingfungus.artifact.ArtifactSlots;

/** Shift + click on a locked slot: spend levels to unlock it. */
public class UnlockArtifactSlotPacket extends SlotPacket {

    public UnlockArtifactSlotPacket(int slot) {
        super(slot, ArtifactSlots::unlock);
    }
}
