// Game stand-in.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return m_41619_() ? null : item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { if (this != f_41583_) count -= amount; }
    public int getMaxStackSize() { return item == null ? 64 : item.maxStackSize; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : (CompoundTag) tag.clone();
        return copy;
    }

    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    /**
     * Always item. plus the registry id here; the game uses a custom name from the stack's tag
     * first and gives block items a block. key.
     */
    public Component getHoverName() { return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(item).toString().replace(':', '.')); }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", m_41619_() ? "minecraft:air" : ForgeRegistries.ITEMS.getKey(item).toString());
        out.m_128405_("Count", m_41613_());
        if (tag != null) out.m_128365_("tag", tag);
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.get("tag") instanceof CompoundTag t) stack.tag = t;
        return stack;
    }
}
