// Game stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>();
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>();

    /** Values by id, and ids by value. */
    public static class ForgeRegistry<V> {
        private final Map<ResourceLocation, V> values = new HashMap<>();
        private final Map<V, ResourceLocation> keys = new HashMap<>();
        public void register(ResourceLocation id, V value) { values.put(id, value); keys.put(value, id); }
        /**
         * An unknown id gives null here; Forge's item and block registries give their default,
         * air.
         */
        public V getValue(ResourceLocation id) { return values.get(id); }
        public ResourceLocation getKey(V value) { return keys.get(value); }
    }
}
