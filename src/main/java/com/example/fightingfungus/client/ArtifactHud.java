package com.example.fightingfungus.client;

import com.example.fightingfungus.artifact.ArtifactSlots;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;

/**
 * A column of artifact slots down the right edge of the screen: slot 0 at the
 * bottom, the others building upward.
 */
public class ArtifactHud {

    public static void render(ForgeGui gui, GuiGraphics g, float partialTick, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        int size = ArtifactSlotRenderer.RADIUS;
        int gap = ArtifactSlotRenderer.SPACING;
        // Example: on a 480-px-wide screen this gives x = 480 - 8 - 14 - 1 = 457.
        int x = width - 8 - size - 1; // small inset from the right edge
        int bottomY = height - 8 - size;

        for (int i = 0; i < ArtifactSlots.COUNT; i++) {
            // Slot i sits i × 30 px above bottomY. So i = 0 is at bottomY and i = 2 is at
            // bottomY - 60.
            int y = bottomY - i * gap;
            ArtifactSlotRenderer.drawSlot(g, mc.f_91062_, x, y, ClientArtifactData.get(i),
                    false, i, ClientKeys.label(i), !ClientArtifactData.isUnlocked(i));
        }
    }
}
