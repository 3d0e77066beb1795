// Game stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private int x, y, width, height;

    public interface OnPress {
        void onPress(Button button);
    }

    private Button(OnPress onPress) { this.onPress = onPress; }
    /**
     * The message is dropped here, so the drawn button has no label, unlike the game's.
     */
    public static Button m_253074_(Component message, OnPress onPress) { return new Button(onPress); }

    public Button m_252987_(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button m_257505_(Tooltip tooltip) { return this; }
    public Button m_253136_() { return this; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public void m_252865_(int x) { this.x = x; }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        boolean over = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        if (over) onPress.onPress(this);
        return over;
    }

    public void render(GuiGraphics g) { g.m_280509_(x, y, x + width, y + height, 0xFF6F6F6F); }
}
