// Stand-in for the game (NeoForge 1.21.1): a mod's list of registry entries. The game's registry event
// is not modelled: the entries are made and registered when the register is added to the mod bus.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
		entries.put(holder, supplier);
		return holder;
	}

	public void register(IEventBus bus) {
		Registry<T> registry = Registry.of(registryKey);
		entries.forEach((holder, supplier) -> bind(registry, holder, supplier));
	}

	@SuppressWarnings("unchecked")
	private static <T, I extends T> void bind(Registry<T> registry, DeferredHolder<T, I> holder, Supplier<? extends T> supplier) {
		I value = (I) supplier.get();
		registry.register(holder.getId(), value);
		holder.bind(value);
	}
}
