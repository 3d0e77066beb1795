// Game stand-in.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
    protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = 72;
    protected final T f_97732_;
    protected final Component f_169604_ = Component.m_237115_("container.inventory");
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
    protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }
    protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        g.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 0x404040, false);
        g.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 0x404040, false);
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_7286_(g, partialTick, mouseX, mouseY);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        PoseStack pose = g.m_280168_();
        pose.m_85836_();
        pose.m_252880_(f_97735_, f_97736_, 0);
        for (Slot slot : f_97732_.f_38839_) {
            g.m_280509_(slot.f_40220_ - 1, slot.f_40221_ - 1, slot.f_40220_ + 17, slot.f_40221_ + 17, 0x40000000);
            g.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
            g.m_280370_(f_96547_, slot.m_7993_(), slot.f_40220_, slot.f_40221_);
        }
        m_280003_(g, mouseX, mouseY);
        pose.m_85849_();
    }

    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) {
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.m_6657_()) g.m_280153_(f_96547_, slot.m_7993_(), mouseX, mouseY);
    }

    private Slot slotAt(double x, double y) {
        for (Slot slot : f_97732_.f_38839_) {
            double dx = x - f_97735_ - slot.f_40220_, dy = y - f_97736_ - slot.f_40221_;
            if (dx >= 0 && dx < 16 && dy >= 0 && dy < 16) return slot;
        }
        return null;
    }

    /** A left click on a slot goes to the server's menu, which sends its contents back. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        Slot slot = slotAt(mouseX, mouseY);
        // Only a left click on a slot acts here, while the game also handles right and middle
        // clicks and drags.
        if (slot == null || button != 0) return false;
        Player player = Minecraft.m_91087_().f_91074_;
        // The shift flag is the only click mode passed here, while the game picks one of several
        // click types.
        player.f_36096_.clicked(f_97732_.f_38839_.indexOf(slot), m_96638_(), player);
        player.f_36096_.m_38946_();
        return true;
    }
}
