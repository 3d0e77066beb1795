// Game stand-in.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister.RegisterEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistries.ForgeRegistry;

/** Loads the mods as the game's loader does, from the classpath folders that hold a META-INF/mods.toml. */
public class ModLoader {
    private static boolean loaded;

    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).resolve("../..").normalize();
            for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('/', '.');
                Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
                if (c.isAnnotationPresent(Mod.class)) {
                    Component.loadLanguage(c.getAnnotation(Mod.class).value());
                    c.getDeclaredConstructor().newInstance();
                }
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && List.of(s.value()).contains(dist)) {
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        }
        // Only these four registries get a RegisterEvent here, after every mod is built; Forge
        // fires it for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new RegisterGuiOverlaysEvent());
        }
    }
}
