// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
		return new DeferredHolder<>(key);
	}

	/**
	 * This stub looks the entry up in the registry on every call, while NeoForge binds it once and
	 * caches the holder.
	 */
	private Holder.Reference<R> holder() {
		Registry<R> registry = BuiltInRegistries.lookup(ResourceKey.createRegistryKey(key.registry()));
		return registry.get(key.location()).orElseThrow(() -> new NullPointerException("Trying to access unbound value: " + key));
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) holder().value();
	}

	@Override
	public R value() {
		return get();
	}

	public Identifier getId() {
		return key.location();
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Holder<?> h && h.unwrapKey().equals(unwrapKey());
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
