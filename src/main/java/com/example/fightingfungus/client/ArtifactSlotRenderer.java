package com.example.fightingfungus.client;

import com.example.fightingfungus.artifact.ArtifactItem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/**
 * Draws an artifact slot.
 *
 * Diamond (crystal) shaped holders with a per-slot colour palette, plus a
 * padlock for locked slots and an unlock animation.
 */
public class ArtifactSlotRenderer {

    /** Half-size of the diamond in pixels (center to each point). */
    public static final int RADIUS = 14;
    /** Spacing between slot centers. */
    public static final int SPACING = 30;

    private static final int EMPTY_BORDER = 0xFF5A5A5A;
    private static final int EMPTY_INNER = 0xAA000000;
    private static final int LOCKED_BORDER = 0xFF3C3C3C;
    private static final int LOCKED_INNER = 0xDD000000;

    /**
     * Per slot: { glow ring, bright border, inner fill, gem }.
     * Slot 1 gold, slot 2 cyan, slot 3 orange.
     */
    private static final int[][] PALETTE = {
        {0x55FFD400, 0xFFFFD43B, 0xCC7A5C00, 0x40FFE680},  // 1: gold
        {0x5500E5D5, 0xFF2EE6D6, 0xCC005F5A, 0x4080FFF2},  // 2: cyan
        {0x55FF8000, 0xFFFF9A2E, 0xCC7A3300, 0x40FFC48A},  // 3: orange
    };

    /** Diamond hit-test: any point with |dx|+|dy| <= RADIUS is inside. */
    public static boolean isOver(int cx, int cy, double mouseX, double mouseY) {
        // Edges count as inside, so the four diamond tips at exactly RADIUS away are hits; the box
        // around the slot is 2*RADIUS+1 pixels wide.
        return Math.abs(mouseX - cx) + Math.abs(mouseY - cy) <= RADIUS;
    }

    private static int withAlpha(int argb, float alphaMul) {
        float m = Math.max(0f, Math.min(1f, alphaMul));
        // Scales the existing alpha rather than replacing it, so translucent palette colours stay
        // relatively faint; e.g. alpha 0xAA (170) at 0.5 gives 85.
        int a = (int) (((argb >>> 24) & 255) * m);
        // RGB bits pass through unchanged; only the top byte is rebuilt.
        return (a << 24) | (argb & 0x00FFFFFF);
    }

    private static int lerpColor(int c1, int c2, float t) {
        float k = Math.max(0f, Math.min(1f, t));
        // Channels blend linearly and truncate toward zero; the result is always fully opaque, so
        // callers apply alpha afterwards with withAlpha.
        int r = (int) (((c1 >> 16) & 255) * (1 - k) + ((c2 >> 16) & 255) * k);
        int gr = (int) (((c1 >> 8) & 255) * (1 - k) + ((c2 >> 8) & 255) * k);
        int b = (int) ((c1 & 255) * (1 - k) + (c2 & 255) * k);
        return 0xFF000000 | (r << 16) | (gr << 8) | b;
    }

    /** Filled diamond: row dy spans |dx| <= r - |dy|. */
    private static void fillDiamond(GuiGraphics g, int cx, int cy, int r, int color) {
        for (int dy = -r; dy <= r; dy++) {
            int half = r - Math.abs(dy);
            // The right edge is exclusive in the fill call, hence the +1; the widest row (dy = 0)
            // is 2r+1 pixels.
            g.m_280509_(cx - half, cy + dy, cx + half + 1, cy + dy + 1, color);
        }
    }

    /** 1px-thick diamond outline, used for the expanding unlock ring. */
    private static void outlineDiamond(GuiGraphics g, int cx, int cy, int r, int color) {
        for (int dy = -r; dy <= r; dy++) {
            int half = r - Math.abs(dy);
            // Only the two end pixels of each row are drawn, giving a 1px outline whose corner
            // rows (half = 0) draw the same pixel twice.
            g.m_280509_(cx - half, cy + dy, cx - half + 1, cy + dy + 1, color);
            g.m_280509_(cx + half, cy + dy, cx + half + 1, cy + dy + 1, color);
        }
    }

    /** Pixel-art padlock centered on (cx, cy). {@code lift} raises the shackle. */
    private static void drawPadlock(GuiGraphics g, int cx, int cy, int lift, float alpha, float flash) {
        int shackle = withAlpha(0xFFD8D8D8, alpha);
        // Flash is capped at 0.8 so the body never turns fully white even at peak flash.
        int body = withAlpha(lerpColor(0xFFC9A227, 0xFFFFFFFF, flash * 0.8f), alpha);
        int bodyShade = withAlpha(lerpColor(0xFF8A6D10, 0xFFFFE680, flash * 0.8f), alpha);
        int hole = withAlpha(0xFF2A2000, alpha);
        // shackle (open gap between the two legs)
        g.m_280509_(cx - 2, cy - 8 - lift, cx + 3, cy - 6 - lift, shackle); // top bar
        // The left leg keeps its bottom at cy - 3 while its top rises with lift, so it stretches
        // and stays attached to the body; only the right leg lifts free to show the shackle
        // opening.
        g.m_280509_(cx - 3, cy - 6 - lift, cx - 1, cy - 3, shackle);        // left leg
        g.m_280509_(cx + 2, cy - 6 - lift, cx + 4, cy - 3 - lift, shackle);  // right leg
        // body
        g.m_280509_(cx - 4, cy - 3, cx + 5, cy + 5, body);
        g.m_280509_(cx - 4, cy + 3, cx + 5, cy + 5, bodyShade); // darker bottom strip
        // keyhole
        g.m_280509_(cx - 1, cy - 1, cx + 2, cy + 1, hole);
        g.m_280509_(cx, cy + 1, cx + 1, cy + 3, hole);
    }

    /**
     * Play the unlock animation for a slot at progress [0, 1]:
     *  - padlock shakes, lifts its shackle while flashing, then rises and fades,
     *  - a ring in the slot's border colour expands and fades,
     *  - eight motes fly outward and fade.
     */
    private static void drawUnlockAnimation(GuiGraphics g, int cx, int cy, float p, int slotIndex) {
        // Slot indices past the palette reuse the last colour set instead of indexing out of
        // bounds.
        int[] c = PALETTE[Math.min(slotIndex, PALETTE.length - 1)];
        // Fully opaque until 0.55, then linear to 0 at 1.0; e.g. p = 0.775 gives fade 0.5.
        float fade = p < 0.55f ? 1f : 1f - (p - 0.55f) / 0.45f;

        if (fade > 0) {
            // The diamond holder fades out with the whole animation.
            fillDiamond(g, cx, cy, RADIUS, withAlpha(LOCKED_BORDER, fade));
            fillDiamond(g, cx, cy, RADIUS - 2, withAlpha(LOCKED_INNER, fade));

            // Padlock: shake -> lift and flash -> rise out.
            int shake = 0;
            int lift = 0;
            int rise = 0;
            float flash = 0f;
            if (p < 0.25f) {
                // Shake is at most about ±2 pixels after rounding, oscillating quickly since p
                // spans only 0..0.25.
                shake = (int) Math.round(Math.sin(p * 120.0) * 1.5);
            } else if (p < 0.55f) {
                // Maps 0.25..0.55 onto 0..1, so lift reaches 4 pixels at the end of this phase,
                // matching the fixed 4 in the next phase.
                float t = (p - 0.25f) / 0.30f;
                lift = Math.round(t * 4f);
                flash = t;
            } else {
                // Same span as the fade, so the padlock rises 8 pixels while becoming transparent.
                float t = (p - 0.55f) / 0.45f;
                lift = 4;
                flash = 1f - t;
                rise = Math.round(t * 8f);
            }
            drawPadlock(g, cx + shake, cy - rise, lift, fade, flash);
        }

        // Expanding ring in the slot's border colour.
        if (p >= 0.5f && p < 0.95f) {
            // The ring runs 0.5..0.95, growing from RADIUS to RADIUS+10 and reaching alpha 0
            // slightly before the animation ends.
            float t = (p - 0.5f) / 0.45f;
            int r = RADIUS + Math.round(t * 10f);
            outlineDiamond(g, cx, cy, r, withAlpha(c[1], (1f - t) * 0.9f));
            outlineDiamond(g, cx, cy, r - 1, withAlpha(c[1], (1f - t) * 0.5f));
        }

        // Motes flying outward and fading.
        if (p >= 0.5f) {
            // Motes spread from 7 to about 25 pixels (7 + 14*1.3); the slot-based angle offset
            // keeps slots from looking identical.
            float t = Math.min(1f, (p - 0.5f) / 0.5f);
            for (int k = 0; k < 8; k++) {
                double angle = k * (Math.PI / 4) + slotIndex * 0.3;
                double dist = 7 + t * RADIUS * 1.3;
                int sx = cx + (int) Math.round(Math.cos(angle) * dist);
                int sy = cy + (int) Math.round(Math.sin(angle) * dist);
                g.m_280509_(sx, sy, sx + 2, sy + 2, withAlpha(0xFFFFF2B0, 1f - t));
            }
        }
    }

    /**
     * Draws the whole seconds the player has left before the artifact can be
     * used again. Drawn centered over the artifact icon with its own translucent
     * backing, raised in z so the inventory does not paint over it.
     */
    private static void drawCooldown(GuiGraphics g, Font font, int cx, int cy, ItemStack stack) {
        Minecraft mc = Minecraft.m_91087_();
        // With no player or a non-artifact item there is no cooldown to read.
        if (mc.f_91074_ == null || !(stack.m_41720_() instanceof ArtifactItem artifact)) return;
        int totalTicks = artifact.getCooldownTicks(stack);
        // Items whose cooldown length is zero or negative show no number, which also avoids a
        // useless zero result.
        if (totalTicks <= 0) return;
        // Remaining fraction of the item's cooldown.
        float left = mc.f_91074_.m_36335_().m_41521_(stack.m_41720_(), mc.m_91296_());
        // Rounds up so the countdown shows 1 during the final partial second; e.g. 0.1 of a
        // 100-tick cooldown is 10 ticks, which shows as 1.
        int seconds = (int) Math.ceil(left * totalTicks / 20.0D);
        if (seconds <= 0) return;

        String text = String.valueOf(seconds);
        int half = font.m_92895_(text) / 2;
        // Backing.
        PoseStack pose = g.m_280168_();
        // Pushed and popped in pairs so the z offset does not leak into later drawing.
        pose.m_85836_();
        // Top of the slot UI so nothing from the inventory covers the countdown.
        pose.m_252880_(0.0F, 0.0F, 200.0F);
        // The backing extends 2 px left and 3 px right of the text so the shadowed glyphs stay
        // inside it.
        g.m_280509_(cx - half - 2, cy - 5, cx + half + 3, cy + 5, 0xB0000000);
        g.m_280056_(font, text, cx - half, cy - 4, 0xFFFFFF, true);
        pose.m_85849_();
    }

    /**
     * Draw one slot centered at (cx, cy).
     * @param stack      ignored when locked
     * @param slotIndex  0-based slot index (picks the diamond's colors)
     * @param labelAbove keybind text drawn at the top of the slot, may be null or empty
     * @param locked     slot is still locked for this player
     */
    public static void drawSlot(GuiGraphics g, Font font, int cx, int cy, ItemStack stack, boolean hovered,
                                int slotIndex, String labelAbove, boolean locked) {
        // A locked slot never draws its stack, cooldown, label or unlock animation.
        if (locked) {
            // Diamond holder with a padlock drawn via rectangles.
            fillDiamond(g, cx, cy, RADIUS, LOCKED_BORDER);
            fillDiamond(g, cx, cy, RADIUS - 2, LOCKED_INNER);
            if (hovered) {
                fillDiamond(g, cx, cy, RADIUS - 2, 0x30FFFFFF);
            }
            drawPadlock(g, cx, cy, 0, 1f, 0f);
            return;
        }

        boolean filled = !stack.m_41619_();

        if (filled) {
            int[] c = PALETTE[Math.min(slotIndex, PALETTE.length - 1)];
            // The glow sits one pixel beyond the border, so only a 1px rim of its colour remains
            // visible.
            fillDiamond(g, cx, cy, RADIUS + 1, c[0]);  // color glow ring
            fillDiamond(g, cx, cy, RADIUS, c[1]);      // bright border
            // Dark base first so the translucent tint below blends over black rather than over the
            // bright border.
            fillDiamond(g, cx, cy, RADIUS - 2, EMPTY_INNER);
            // Tinted inner fill over the dark base.
            fillDiamond(g, cx, cy, RADIUS - 2, c[2]);
            // Bright "gem" in the center.
            fillDiamond(g, cx, cy, RADIUS - 8, c[3]);
        } else {
            fillDiamond(g, cx, cy, RADIUS, EMPTY_BORDER);
            fillDiamond(g, cx, cy, RADIUS - 2, EMPTY_INNER);
        }

        // Translucent highlight over the inner diamond on hover.
        if (hovered) {
            fillDiamond(g, cx, cy, RADIUS - 2, 0x40FFFFFF);
        }

        // Item centered in the diamond (16x16 at its center).
        if (filled) {
            // Item icons are 16x16 with their origin at the top-left, so offsetting by 8 centres
            // them.
            g.m_280480_(stack, cx - 8, cy - 8);
            g.m_280370_(font, stack, cx - 8, cy - 8);
            // Cooldown countdown in seconds over the icon.
            drawCooldown(g, font, cx, cy, stack);
        }

        // Keybind label (small) at the top of the slot so the player knows which key
        // uses this slot.
        if (labelAbove != null && !labelAbove.isEmpty()) {
            PoseStack pose = g.m_280168_();
            pose.m_85836_();
            // The diamond sits above the inventory's UI, so keep its label above
            // it too instead of the default z order.
            pose.m_252880_(cx, cy - (RADIUS - 2), 200f);
            // Applied after the translate so that only the text shrinks, while its anchor stays at
            // the slot top.
            pose.m_85841_(0.75f, 0.75f, 1f);
            // The half width is measured at unscaled size, and within the scaled frame this
            // centres the text on cx.
            g.m_280056_(font, labelAbove, -font.m_92895_(labelAbove) / 2, 0, 0xFFFFFF, true);
            pose.m_85849_();
        }

        // This runs every frame because unlockProgress also advances its sound and
        // end-of-animation state.
        float progress = ClientArtifactData.unlockProgress(slotIndex);
        if (progress >= 0f) {
            drawUnlockAnimation(g, cx, cy, progress, slotIndex);
        }
    }
}
