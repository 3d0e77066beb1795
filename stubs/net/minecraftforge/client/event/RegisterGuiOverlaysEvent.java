// Game stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    public void registerAboveAll(String id, ForgeGui.IGuiOverlay overlay) { ForgeGui.OVERLAYS.put(id, overlay); }
}
