// Game stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.ForgeRegistries.ForgeRegistry;

/** Entries made by their suppliers when the RegisterEvent of their registry fires. */
public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A name used twice is accepted here and the later entry wins in the registry; Forge's
        // DeferredRegister throws.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        if (event.registry == registry) entries.forEach(object -> registry.register(object.id, object.make()));
    }

    /** Fired on the mod bus once for each registry, blocks first. */
    public static class RegisterEvent extends Event {
        final ForgeRegistry<?> registry;
        public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
    }
}
