// Game stand-in: the client's start, which loads the mod, logs a player in and plays a little, then writes the
// inventory screen with the HUD to a PNG and prints what the client holds.
package net.minecraft.client.main;

import com.example.fightingfungus.client.ClientArtifactData;
import java.io.File;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Arguments are ignored here; the game's start reads them for its settings.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer player = new ServerPlayer(mc.server);
        player.f_36078_ = 25;
        player.m_150109_().m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("asim:fighting_fungus"))));
        mc.server.login(player);
        InventoryScreen screen = new InventoryScreen(player);
        mc.m_91152_(screen);
        int x = screen.getGuiLeft(), y = screen.getGuiTop();
        mc.click(x + 10, y + 144, 0); // the Fighting Fungus from the hotbar
        mc.click(x - 24, y + 20, 0); // into artifact slot 1
        mc.shiftDown = true;
        mc.click(x - 24, y + 50, 0); // unlock slot 2
        mc.m_91152_(null);
        mc.pressKey(GLFW.GLFW_KEY_R); // use slot 1
        for (int i = 0; i < 40; i++) mc.tick();
        mc.m_91152_(screen);
        GuiGraphics frame = mc.render(x - 24, y + 80); // hovering slot 3
        ImageIO.write(frame.image, "png", new File("target/example.png"));
        for (int i = 0; i < 3; i++) System.out.println("Slot " + (i + 1) + ": " + ClientArtifactData.get(i).m_41739_(new CompoundTag()) + (ClientArtifactData.isUnlocked(i) ? "" : ", locked"));
        System.out.println("Levels: " + player.f_36078_ + ", action bar: " + player.actionBar + ", recipes: " + player.recipes);
        System.out.println("Drawn: " + String.join(" | ", frame.text));
    }
}
