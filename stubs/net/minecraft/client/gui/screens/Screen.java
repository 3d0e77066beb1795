// Game stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected int f_96543_, f_96544_;
    protected Font f_96547_;
    protected final Component f_96539_;
    private final List<Button> widgets = new ArrayList<>();
    protected Screen(Component title) { f_96539_ = title; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}
    protected <T extends Button> T m_142416_(T widget) { widgets.add(widget); return widget; }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (Button widget : widgets) if (widget.m_6375_(mouseX, mouseY, button)) return true;
        return false;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { widgets.forEach(w -> w.render(g)); }
    public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    /**
     * This reads the shiftDown flag that the host sets on the client, while the game polls the
     * keyboard.
     */
    public static boolean m_96638_() { return Minecraft.m_91087_().shiftDown; }
}
