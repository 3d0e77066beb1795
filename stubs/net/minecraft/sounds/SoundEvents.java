// Game stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12507_ = new SoundEvent("entity.villager.no"),
            f_12637_ = new SoundEvent("block.wooden_pressure_plate.click_on"),
            f_12012_ = new SoundEvent("block.iron_trapdoor.open");
}
