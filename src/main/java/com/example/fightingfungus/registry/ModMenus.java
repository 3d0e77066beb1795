package com.example.fightingfungus.registry;

import com.example.fightingfungus.menu.ArtifactCrafterMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {

    /**
     * The client factory ignores the extra data, and the stored items arrive only by menu sync.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "asim");

    /** On the client the menu gets a plain container in place of the block entity's storage. */
    public static final RegistryObject<MenuType<ArtifactCrafterMenu>> ARTIFACT_CRAFTER = MENUS.register("artifact_crafter",
            () -> IForgeMenuType.create((id, inventory, data) -> new ArtifactCrafterMenu(id, inventory)));
}
