package com.example.fightingfungus.client;

import com.example.fightingfungus.menu.ArtifactCrafterMenu;
import com.example.fightingfungus.registry.ModItems;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ArtifactCrafterScreen extends AbstractContainerScreen<ArtifactCrafterMenu> {

    private static final ResourceLocation SPRUCE =
            new ResourceLocation("minecraft", "textures/block/spruce_planks.png");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("asim", "textures/gui/artifact_crafter.png");
    private static final ResourceLocation PANEL_TEXTURE =
            new ResourceLocation("asim", "textures/gui/artifact_recipes.png");

    private static final int GOLD = 0xFFAA00;

    /** Center of the fuel slot in the GUI texture. */
    private static final int FUEL_CX = 122;
    private static final int FUEL_CY = 99;

    /**
     * The enchant glyph shown over the fuel slot while it is empty:
     * '.' = transparent, 'M' = medium purple, 'L' = light purple
     * (one character per pixel, 11×11).
     */
    private static final String[] ENCHANT_ICON = {
            ".....M.....",
            ".....M.....",
            ".....L.....",
            "....MLM....",
            "...MLLLM...",
            "MMLLLLLLLMM",
            "...MLLLM...",
            "....MLM....",
            ".....L.....",
            ".....M.....",
            ".....M....."
    };

    // Mini recipe strip (toggleable side panel): a recipe card with its six
    // ingredients laid out as one row and the result framed below it with
    // a downward arrow.
    private static final int STRIP_W = 160;
    private static final int STRIP_H = 40;
    private static final int CELL = 24;

    // Result card, centered under the ingredient row.
    private static final int RESULT_W = 44;
    private static final int RESULT_H = 44;
    private static final int RESULT_GAP = 18;
    private static final int SIDE_GAP = 28;

    // The menu's ingredients, in its counts. Count 20 is shown as "×20" in the strip, while the item
    // is drawn as a single stack.
    private final ItemStack[] needed = ArtifactCrafterMenu.NEEDED;
    private final ItemStack result = new ItemStack(ModItems.FIGHTING_FUNGUS.get());
    private final ItemStack bookIcon = new ItemStack(Items.f_42750_);

    private boolean listOpen = false;
    private Button bookButton;

    public ArtifactCrafterScreen(ArtifactCrafterMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 240;
        this.f_97727_ = 212;
        // Inventory label sits 94 px above the bottom: 212 - 94 = 118.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Book toggle on the right edge of the GUI, level with the title.
        bookButton = Button.m_253074_(Component.m_237119_(), b -> {
                    listOpen = !listOpen;
                    // Recomputes leftPos and moves the button, since opening the strip can shift
                    // the GUI.
                    updateLayout();
                })
                .m_252987_(f_97735_ + f_97726_ + 4, f_97736_ + 6, 20, 20)
                .m_257505_(Tooltip.m_257550_(Component.m_237115_("gui.asim.recipes")))
                .m_253136_();
        m_142416_(bookButton);
        updateLayout();
    }

    /** Centers the panel normally; when the recipe strip is open, shifts the whole
     *  GUI just enough to make room on the right instead of covering it. */
    private void updateLayout() {
        // When the strip is open, the GUI shifts left only if it does not fit, and never past x =
        // 2. Example: screen width 480 gives base 120 and needed 240+28+160+6 = 434, so leftPos =
        // min(120, 46) = 46.
        int base = (this.f_96543_ - f_97726_) / 2;
        if (listOpen) {
            int needed = f_97726_ + SIDE_GAP + STRIP_W + 6;
            this.f_97735_ = Math.max(2, Math.min(base, this.f_96543_ - needed));
        } else {
            this.f_97735_ = base;
        }
        if (bookButton != null) {
            bookButton.m_252865_(f_97735_ + f_97726_ + 4);
        }
    }

    private int stripX() {
        // Clamped to keep the strip 2 px inside the right edge. With leftPos 46 on width 480 this
        // gives min(314, 318) = 314.
        return Math.min(f_97735_ + f_97726_ + SIDE_GAP, this.f_96543_ - STRIP_W - 2);
    }

    private boolean isOverStrip(double mouseX, double mouseY) {
        int x = stripX();
        // The hit area covers the ingredient strip, the gap and the result card: top + 40 + 18 +
        // 44 = top + 102.
        int stripBottom = f_97736_ + STRIP_H + RESULT_GAP + RESULT_H;
        return mouseX >= x && mouseX < x + STRIP_W && mouseY >= f_97736_ && mouseY < stripBottom;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Clicks inside the strip are swallowed so they don't reach the container
        // screen (which would drop a carried item).
        if (listOpen && isOverStrip(mouseX, mouseY)) {
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    /** Tiles the spruce plank block texture across a region. */
    private static void renderWood(GuiGraphics g, int x, int y, int w, int h) {
        for (int ty = 0; ty < h; ty += 16) {
            for (int tx = 0; tx < w; tx += 16) {
                // The last tile in each row or column is cropped so the wood never draws past w×h.
                int tw = Math.min(16, w - tx);
                int th = Math.min(16, h - ty);
                g.m_280163_(SPRUCE, x + tx, y + ty, 0.0F, 0.0F, tw, th, 16, 16);
            }
        }
        // Tint the wood so the dark grid slots and text read on top of it.
        g.m_280509_(x, y, x + w, y + h, 0x30000000);
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        renderWood(g, f_97735_, f_97736_, f_97726_, f_97727_);

        RenderSystem.enableBlend();
        g.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        // Show the enchant glyph over the fuel slot while the slot is empty.
        if (!this.f_97732_.m_38853_(5).m_6657_()) {
            drawEnchantIcon(g, f_97735_ + FUEL_CX, f_97736_ + FUEL_CY);
        }
    }

    /** Draws ENCHANT_ICON pixel-for-pixel, 11×11 screen px centered at (cx, cy). */
    private static void drawEnchantIcon(GuiGraphics g, int cx, int cy) {
        final int medium = 0xB0B070F0;
        final int light = 0xB0EBD2FF;
        final int size = ENCHANT_ICON.length;
        // Size 11 halves to 5, so column 5 of the glyph lands exactly on (cx, cy).
        int ox = cx - size / 2;
        int oy = cy - size / 2;
        for (int row = 0; row < size; row++) {
            String line = ENCHANT_ICON[row];
            for (int col = 0; col < line.length(); col++) {
                char ch = line.charAt(col);
                if (ch == '.') continue;
                g.m_280509_(ox + col, oy + row, ox + col + 1, oy + row + 1,
                        ch == 'L' ? light : medium);
            }
        }
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        int bone = 0xF3E3C3;
        g.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, bone, true);
        g.m_280614_(this.f_96547_, Component.m_237115_("gui.asim.cabinet"),
                186, this.f_97729_, bone, true);
        g.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, bone, true);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // The background is drawn before super so slots and labels paint on top of it.
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        // The item is inset 2 px inside the 20×20 button, so the 16-px icon is centered.
        g.m_280480_(bookIcon, bookButton.m_252754_() + 2, bookButton.m_252907_() + 2);
        if (listOpen) {
            renderRecipeStrip(g, mouseX, mouseY);
        }
        // Skip slot tooltips while the cursor is over the recipe strip.
        if (!listOpen || !isOverStrip(mouseX, mouseY)) {
            this.m_280072_(g, mouseX, mouseY);
        }
    }

    private void renderRecipeStrip(GuiGraphics g, int mouseX, int mouseY) {
        int px = stripX();
        int py = f_97736_;
        renderWood(g, px, py, STRIP_W, STRIP_H);
        RenderSystem.enableBlend();
        g.m_280218_(PANEL_TEXTURE, px, py, 0, 0, STRIP_W, STRIP_H);

        // Hover text is deferred to the end of this method so it always draws
        // on top of the result card.
        ItemStack hovered = ItemStack.f_41583_;

        // Ingredient row: each item drawn as a single item, with its count
        // stamped below the slot in small gold text.
        for (int i = 0; i < needed.length; i++) {
            // Six cells of 24 starting at +8 span x = 8 to 152, inside the 160-px strip.
            int cellX = px + 8 + i * CELL;
            int ix = cellX + 4;
            int iy = py + 9;
            // A copy is made so setting the count to 1 does not change the stored count used for
            // the label.
            ItemStack stack = needed[i].m_41777_();
            stack.m_41764_(1);
            g.m_280480_(stack, ix, iy);
            if (isOver(mouseX, mouseY, ix, iy, 16)) {
                hovered = needed[i];
            }
            String count = "×" + needed[i].m_41613_();
            var pose = g.m_280168_();
            pose.m_85836_();
            pose.m_252880_(cellX + 12f, py + 28, 0);
            pose.m_85841_(0.75f, 0.75f, 1f);
            // Text is centered on cellX + 12 in scaled space. At 0.75 scale it sits about 28 px
            // below the strip top.
            g.m_280056_(this.f_96547_, count, -this.f_96547_.m_92895_(count) / 2, 0, GOLD, true);
            pose.m_85849_();
        }

        // Arrow + result card, centered under the row.
        int centerX = px + STRIP_W / 2;
        drawArrowDown(g, centerX, py + STRIP_H + 3);
        int rx = centerX - RESULT_W / 2;
        int ry = py + STRIP_H + RESULT_GAP;
        renderWood(g, rx, ry, RESULT_W, RESULT_H);
        RenderSystem.enableBlend();
        g.m_280218_(PANEL_TEXTURE, rx, ry, 0, 48, RESULT_W, RESULT_H);
        // Result item drawn larger than the slot grid (1.5×), centered in the card.
        var pose = g.m_280168_();
        pose.m_85836_();
        // The 16-px item scaled by 1.5 becomes 24 px. The offset of 10 centers it in the 44-px
        // card.
        pose.m_252880_(rx + 10, ry + 10, 0);
        pose.m_85841_(1.5f, 1.5f, 1f);
        g.m_280480_(result, 0, 0);
        pose.m_85849_();
        // The hit box is 26 px starting at +9, covering the scaled 24-px item with a 1-px margin.
        if (isOver(mouseX, mouseY, rx + 9, ry + 9, 26)) {
            hovered = result;
        }

        if (!hovered.m_41619_()) {
            g.m_280153_(this.f_96547_, hovered, mouseX, mouseY);
        }
    }

    /** Small pixel arrow pointing down from ingredients to result, drop-shadowed. */
    private static void drawArrowDown(GuiGraphics g, int cx, int y) {
        int shadow = 0x90000000;
        int gold = 0xFFFFD43B;
        for (int pass = 0; pass < 2; pass++) {
            // The shadow pass runs first, offset by 1 px, so the gold pass covers all but the
            // lower-right edge.
            int o = pass == 0 ? 1 : 0;
            int c = pass == 0 ? shadow : gold;
            g.m_280509_(cx - 1 + o, y + o, cx + 2 + o, y + 7 + o, c); // shaft
            for (int k = 0; k < 5; k++) {
                // Head rows narrow from 9 px to 1 px across five rows, under a 3×7 shaft.
                int half = 4 - k;
                g.m_280509_(cx - half + o, y + 7 + k + o, cx + half + 1 + o, y + 8 + k + o, c); // head
            }
        }
    }

    private static boolean isOver(int mouseX, int mouseY, int x, int y, int size) {
        return mouseX >= x && mouseX < x + size && mouseY >= y && mouseY < y + size;
    }
}
