// Game stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** A Netty buffer with the calls the mod makes; an item travels as its saved tag, serialized. */
public class FriendlyByteBuf {
    private final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

    public void m_130130_(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) buf.writeByte(value & 0x7F | 0x80);
        buf.writeByte(value);
    }

    public int m_130242_() {
        int value = 0;
        // The length has no limit here, while the game throws on a VarInt longer than five bytes.
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }

    public void m_130055_(ItemStack stack) {
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(buf))) {
            out.writeObject(stack.m_41739_(new CompoundTag()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ItemStack m_130267_() {
        try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(buf))) {
            return ItemStack.m_41712_((CompoundTag) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
