// Game stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    private final RecipeBookComponent recipeBook = new RecipeBookComponent();

    public InventoryScreen(Player player) {
        super(player.f_36095_, player.m_150109_(), Component.m_237115_("container.crafting"));
    }

    public RecipeBookComponent m_5564_() { return recipeBook; }

    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        // A flat grey box takes the place of the game's inventory texture and player model.
        g.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFFC6C6C6);
    }

    public static class RecipeBookComponent {
        public boolean visible;
        public boolean m_100385_() { return visible; }
    }
}
