package com.example.fightingfungus.artifact;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An item that sits in an artifact slot and is used with the slot's key: it gives its effect, then
 * cools down.
 */
public class ArtifactItem extends Item {

    private final MobEffect effect;
    private final int effectTicks;
    private final int cooldownTicks;

    public ArtifactItem(Properties properties, MobEffect effect, int effectTicks, int cooldownTicks) {
        super(properties);
        this.effect = effect;
        this.effectTicks = effectTicks;
        this.cooldownTicks = cooldownTicks;
    }

    /** Gives the effect and starts the cooldown; does nothing while the item is cooling down. */
    public void activate(ServerPlayer player, ItemStack stack) {
        // The cooldown is kept on the item, not the stack, so every stack of this item shares one
        // timer.
        if (player.m_36335_().m_41519_(this)) return;
        // Amplifier 0 is level I. effectTicks counts game ticks, 20 to the second.
        player.m_7292_(new MobEffectInstance(effect, effectTicks, 0));
        player.m_36335_().m_41524_(this, getCooldownTicks(stack));
    }

    /**
     * The stack is not used here, so every stack gets the same cooldown.
     */
    public int getCooldownTicks(ItemStack stack) {
        return cooldownTicks;
    }
}
