// Game stand-in.
package net.minecraftforge.client.gui.overlay;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;

/** The HUD, with the overlays registered on it by id. */
public class ForgeGui {
    public static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();

    public interface IGuiOverlay {
        void render(ForgeGui gui, GuiGraphics g, float partialTick, int screenWidth, int screenHeight);
    }
}
