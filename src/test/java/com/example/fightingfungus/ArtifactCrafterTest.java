/*
 * Exercises the Artifact Crafter from block use through its menu, its saved storage and its
 * screen. Each test places the block at POS, uses it as the player, and then works on the open
 * ArtifactCrafterScreen and the player's open menu. glyphPixels counts fills of one colour to tell
 * whether the screen draws its marker over an empty fuel slot.
 */
package com.example.fightingfungus;

import static org.junit.jupiter.api.Assertions.*;

import com.example.fightingfungus.block.ArtifactCrafterBlockEntity;
import com.example.fightingfungus.client.ArtifactCrafterScreen;
import com.example.fightingfungus.menu.ArtifactCrafterMenu;
import com.example.fightingfungus.registry.ModBlocks;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import org.junit.jupiter.api.Test;

/** Jobs 9, 10 and 11: the crafter's recipe, block, menu and screen. */
class ArtifactCrafterTest extends GameTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Builds the six ingredients in NEEDED's order, with shards as the count of the last stack: 20
     * meets the recipe and 19 falls one short.
     */
    private static ItemStack[] ingredients(int shards) {
        return new ItemStack[] {new ItemStack(Items.f_41954_), new ItemStack(Items.f_42784_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43612_), new ItemStack(Items.f_41953_),
                new ItemStack(Items.f_42591_), new ItemStack(Items.f_151049_, shards)};
    }

    private ArtifactCrafterScreen useCrafter() {
        mc.server.level.place(POS, ModBlocks.ARTIFACT_CRAFTER.get());
        mc.server.level.use(POS, player);
        // Using the block must leave the crafter screen current, or the cast fails.
        return (ArtifactCrafterScreen) mc.f_91080_;
    }

    @Test
    void loginAwardsTheCrafterRecipe() {
        assertEquals(List.of(new ResourceLocation("asim", "artifact_crafter")), player.recipes);
    }

    @Test
    void sixIngredientsShiftClickedInMakeAFungusThatUsesThemUp() {
        ArtifactCrafterScreen screen = useCrafter();
        var menu = player.f_36096_;
        ItemStack[] ingredients = ingredients(20);
        for (int i = 0; i < 6; i++) player.m_150109_().m_6836_(i, ingredients[i]);
        mc.shiftDown = true;
        // Each click lands inside hotbar slot i, which the menu draws from x 8 + i * 18 at y 188.
        // A shift-click moves the stack into slots 0 to RESULT, and only the matching ingredient
        // slot accepts it.
        for (int i = 0; i < 6; i++) mc.click(screen.getGuiLeft() + 12 + i * 18, screen.getGuiTop() + 192, 0);
        mc.shiftDown = false;
        assertSame(fungus(), menu.m_38853_(ArtifactCrafterMenu.RESULT).m_7993_().m_41720_());
        // The result slot sits at 160, 60, so the click at 164, 64 falls inside it and puts the
        // fungus on the cursor.
        mc.click(screen.getGuiLeft() + 164, screen.getGuiTop() + 64, 0);
        assertSame(fungus(), menu.m_142621_().m_41720_());
        // Taking the result removes NEEDED's counts from slots 0 to 5, which held exactly those
        // counts, so every stored slot and the result end up empty.
        for (int i = 0; i <= ArtifactCrafterMenu.RESULT; i++) assertFalse(menu.m_38853_(i).m_6657_());
    }

    @Test
    void nineteenShardsMakeNothingAndTheItemsAreKeptUnderStorage() {
        useCrafter();
        ItemStack[] ingredients = ingredients(19);
        for (int i = 0; i < 6; i++) player.f_36096_.m_38853_(i).m_5852_(ingredients[i]);
        // Slot 9 is the last cabinet slot, which accepts any item.
        player.f_36096_.m_38853_(9).m_5852_(new ItemStack(Items.f_42591_));
        // 19 shards are one below the 20 needed, so no fungus appears in the result.
        assertFalse(player.f_36096_.m_38853_(ArtifactCrafterMenu.RESULT).m_6657_());
        CompoundTag saved = ((ArtifactCrafterBlockEntity) mc.server.level.m_7702_(POS)).saveWithoutMetadata();
        assertTrue(saved.containsKey("Storage"));
        // A fresh entity loaded from the saved tag must get back the same counts: 19 shards in
        // slot 5 and one item in slot 9.
        ArtifactCrafterBlockEntity loaded = new ArtifactCrafterBlockEntity(POS, null);
        loaded.m_142466_(saved);
        assertEquals(19, loaded.getStorage().m_8020_(5).m_41613_());
        assertEquals(1, loaded.getStorage().m_8020_(9).m_41613_());
    }

    @Test
    void bookOpensTheStripWhichSwallowsClicksAndTheGlyphMarksAnEmptyFuelSlot() {
        ArtifactCrafterScreen screen = useCrafter();
        int top = screen.getGuiTop();
        // Before the book is clicked, a click on the strip's area is not consumed.
        assertFalse(screen.m_6375_(330, top + 10, 0));
        mc.click(screen.getGuiLeft() + 250, top + 10, 0);
        // Opening the strip moves the screen so that its left edge sits at 46.
        assertEquals(46, screen.getGuiLeft());
        assertTrue(screen.m_6375_(330, top + 10, 0));
        assertTrue(mc.render(387, top + 73).text.contains("Fighting Fungus"));
        // With slot 5 empty the marker is drawn; once 20 shards fill the slot and a tick passes,
        // no fill of that colour remains.
        assertTrue(glyphPixels(screen) > 0);
        player.f_36096_.m_38853_(5).m_5852_(new ItemStack(Items.f_151049_, 20));
        mc.tick();
        assertEquals(0, glyphPixels(screen));
    }

    private static int glyphPixels(ArtifactCrafterScreen screen) {
        int[] count = {0};
        screen.m_88315_(new GuiGraphics(mc.width, mc.height) {
            @Override
            public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
                // Only fills of this one colour are counted, and every fill is still passed on and
                // drawn.
                if (argb == 0xB0EBD2FF) count[0]++;
                super.m_280509_(x1, y1, x2, y2, argb);
            }
        }, 0, 0, 0f);
        return count[0];
    }
}
