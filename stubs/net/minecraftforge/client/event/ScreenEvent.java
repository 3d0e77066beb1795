// Game stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;
    private final GuiGraphics g;
    /**
     * Forge's mouse events give double coordinates; here they are ints, and render events report
     * button 0.
     */
    private final int mouseX, mouseY, button;

    ScreenEvent(Screen screen, GuiGraphics g, int mouseX, int mouseY, int button) {
        this.screen = screen;
        this.g = g;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.button = button;
    }

    public Screen getScreen() { return screen; }
    public GuiGraphics getGuiGraphics() { return g; }
    public int getMouseX() { return mouseX; }
    public int getMouseY() { return mouseY; }
    public int getButton() { return button; }

    public static class Render {
        public static class Post extends ScreenEvent {
            public Post(Screen screen, GuiGraphics g, int x, int y) { super(screen, g, x, y, 0); }
        }
    }

    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent {
            public Pre(Screen screen, int x, int y, int button) { super(screen, null, x, y, button); }
        }
    }

    public static class MouseButtonReleased {
        public static class Pre extends ScreenEvent {
            public Pre(Screen screen, int x, int y, int button) { super(screen, null, x, y, button); }
        }
    }
}
