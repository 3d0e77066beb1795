// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/** The player, with what it was given kept where the host can print it. */
public class Player {
    public int f_36078_;
    protected MinecraftServer server;
    private final Inventory inventory = new Inventory();

    /** The player's own menu: the main slots, then the hotbar. */
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
        {
            // Only the 36 main and hotbar slots here, at menu indices 0 to 35; the game's player
            // menu puts crafting and armor slots first, so these sit at 9 to 44, with the offhand
            // at 45.
            for (int i = 9; i < 45; i++) m_38897_(new Slot(inventory, i % 36, 8 + i % 9 * 18, i < 36 ? 66 + i / 9 * 18 : 142));
        }

        public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
        public boolean m_6875_(Player player) { return true; }
    };
    public AbstractContainerMenu f_36096_ = f_36095_;
    private final Abilities abilities = new Abilities();
    private final CompoundTag persistentData = new CompoundTag();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public final List<Component> actionBar = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ResourceLocation> recipes = new ArrayList<>();
    public MinecraftServer m_20194_() { return server; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public void m_5661_(Component message, boolean actionBar) { if (actionBar) this.actionBar.add(message); }
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }

    public int m_7281_(Collection<MinecraftServer.Recipe<?>> recipes) {
        recipes.forEach(r -> this.recipes.add(r.id()));
        return recipes.size();
    }

    public static class Abilities {
        public boolean f_35937_;
    }

    /** Cooldowns per item as {start tick, end tick}, counted down by the game's ticks. */
    public static class ItemCooldowns {
        private final Map<Item, int[]> cooldowns = new HashMap<>();
        private int tick;
        public void m_41524_(Item item, int ticks) { cooldowns.put(item, new int[] {tick, tick + ticks}); }
        public boolean m_41519_(Item item) { return m_41521_(item, 0f) > 0f; }

        public float m_41521_(Item item, float partialTick) {
            int[] c = cooldowns.get(item);
            return c == null ? 0f : Math.max(0f, (c[1] - tick - partialTick) / (c[1] - c[0]));
        }

        public void tick() { tick++; cooldowns.values().removeIf(c -> c[1] <= tick); }
    }
}
