// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Each gets default properties here, so potion and knowledge_book stack to 64, not 1 as in the
     * game, and none is a block item.
     */
    public static final Item f_41954_ = register("crimson_fungus"), f_42784_ = register("honeycomb"),
            f_42589_ = register("potion"), f_41953_ = register("red_mushroom"), f_42591_ = register("spider_eye"),
            f_151049_ = register("amethyst_shard"), f_42750_ = register("knowledge_book");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
