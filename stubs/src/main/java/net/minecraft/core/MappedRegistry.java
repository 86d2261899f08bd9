// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements WritableRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private Runnable bootstrap;
	private volatile boolean booted;

	// Adds itself to BuiltInRegistries.REGISTRY (keyed by the registry key's location), except the root itself.
	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, !key.location().equals(ResourceLocation.withDefaultNamespace("root")));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	MappedRegistry(ResourceKey<? extends Registry<T>> key, boolean addToRoot) {
		this.key = key;
		if (addToRoot) {
			Registry root = BuiltInRegistries.REGISTRY;
			((WritableRegistry) root).register(ResourceKey.create(root.key(), key.location()), this, RegistrationInfo.BUILT_IN);
		}
	}

	// Stand-in only: the vanilla entries are registered by their holder classes (Items, Blocks, ...) on first use.
	public MappedRegistry<T> bootstrapWith(Runnable bootstrap) {
		this.bootstrap = bootstrap;
		return this;
	}

	private void boot() {
		if (booted)
			return;
		synchronized (MappedRegistry.class) {
			if (booted)
				return;
			booted = true;
			if (bootstrap != null)
				bootstrap.run();
		}
	}

	@Override
	public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value, RegistrationInfo info) {
		// No frozen check here: the game refuses new entries once a registry is frozen, but this
		// stub accepts them at any time.
		boot();
		if (value == null)
			throw new NullPointerException("Null value for " + entryKey);
		if (byLocation.containsKey(entryKey.location()))
			throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
		if (byValue.containsKey(value))
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
		Holder.Reference<T> ref = new Holder.Reference<>(entryKey, value);
		byLocation.put(entryKey.location(), ref);
		byValue.put(value, ref);
		return ref;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	@Nullable
	public ResourceLocation getKey(T value) {
		boot();
		Holder.Reference<T> ref = byValue.get(value);
		return ref == null ? null : ref.key().location();
	}

	@Override
	@Nullable
	public T get(@Nullable ResourceLocation name) {
		boot();
		Holder.Reference<T> ref = name == null ? null : byLocation.get(name);
		return ref == null ? null : ref.value();
	}

	@Override
	public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
		Set<Map.Entry<ResourceKey<T>, T>> entries = new LinkedHashSet<>();
		for (Holder.Reference<T> ref : snapshot())
			entries.add(new AbstractMap.SimpleImmutableEntry<>(ref.key(), ref.value()));
		return entries;
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		boot();
		return byLocation.containsKey(name);
	}

	@Override
	public int size() {
		boot();
		return byLocation.size();
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
		return getHolder(entryKey.location());
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation location) {
		boot();
		return Optional.ofNullable(byLocation.get(location));
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		boot();
		Holder.Reference<T> ref = byValue.get(value);
		return ref != null ? ref : Holder.direct(value);
	}

	@Override
	public HolderLookup.RegistryLookup<T> asLookup() {
		return new HolderLookup.RegistryLookup<>() {
			@Override
			public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
				return getHolder(entryKey);
			}
		};
	}

	@Override
	public Iterator<T> iterator() {
		List<T> values = new ArrayList<>();
		for (Holder.Reference<T> ref : snapshot())
			values.add(ref.value());
		return values.iterator();
	}

	private synchronized List<Holder.Reference<T>> snapshot() {
		boot();
		return new ArrayList<>(byLocation.values());
	}

	@Override
	public String toString() {
		return "Registry[" + key + "]";
	}
}
