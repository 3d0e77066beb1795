// Game stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.URL;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Draws into an image that can be written as a PNG; an item is a square in a colour of its own. */
public class GuiGraphics {
    public final BufferedImage image;
    public final List<String> text = new ArrayList<>();
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, 0, 10));
    }

    public PoseStack m_280168_() { return pose; }
    private Graphics2D g(int argb) { g.setTransform(pose.transform()); g.setColor(new Color(argb, true)); return g; }
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { g(argb).fillRect(x1, y1, x2 - x1, y2 - y1); }

    public int m_280056_(Font font, String s, int x, int y, int rgb, boolean shadow) {
        text.add(s);
        // The shadow flag is ignored here, while the game draws a drop shadow when it is set.
        g(0xFF000000 | rgb).drawString(s, x, y + 7);
        return x + font.m_92895_(s);
    }

    public int m_280614_(Font font, Component c, int x, int y, int rgb, boolean shadow) {
        return m_280056_(font, c.getString(), x, y, rgb, shadow);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack.m_41619_()) return;
        m_280509_(x + 1, y + 1, x + 15, y + 15, 0xFF000000 | ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode());
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        String count = String.valueOf(stack.m_41613_());
        if (stack.m_41613_() > 1) m_280056_(font, count, x + 17 - font.m_92895_(count), y + 9, 0xFFFFFF, true);
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        m_280163_(texture, x, y, u, v, w, h, 256, 256);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        URL url = GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path());
        try {
            // texW and texH are ignored, so u, v, w and h are read as pixels of the PNG at its own
            // size, while the game scales u and v by texW and texH.
            if (url != null) g(-1).drawImage(ImageIO.read(url), x, y, x + w, y + h, (int) u, (int) v, (int) u + w, (int) v + h, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        int w = lines.stream().mapToInt(l -> font.m_92895_(l.getString())).max().orElse(0);
        m_280509_(x + 9, y - 15, x + 19 + w, y - 5 + lines.size() * 10, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) m_280056_(font, lines.get(i).getString(), x + 14, y - 11 + i * 10, 0xFFFFFF, false);
    }

    public void m_280557_(Font font, Component line, int x, int y) { m_280666_(font, List.of(line), x, y); }
    public void m_280153_(Font font, ItemStack stack, int x, int y) { m_280557_(font, stack.getHoverName(), x, y); }
}
