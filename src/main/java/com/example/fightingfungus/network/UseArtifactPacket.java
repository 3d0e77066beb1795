package com.example.fightingfungus.network;

import com.example.fightingfungus.artifact.ArtifactSlots;

/** Uses the artifact in a slot (its key was pressed). */
public class UseArtifactPacket extends SlotPacket {

    public UseArtifactPacket(int slot) {
        super(slot, ArtifactSlots::use);
    }
}
