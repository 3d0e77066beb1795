// Game stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;
    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
    /**
     * Unlike Forge, the value comes only from calling this supplier.
     */
    T make() { return value = supplier.get(); }
    public T get() { return Objects.requireNonNull(value, () -> "Registry object not present: " + id); }
}
