// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.resources;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.core.Registry;

// Interned: the same registry and location always give the same instance, so == works.
public class ResourceKey<T> {
	/**
	 * Holds keys strongly, so none are ever dropped; the game's intern map holds values weakly.
	 */
	private static final ConcurrentMap<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private static final ResourceLocation ROOT = ResourceLocation.withDefaultNamespace("root");
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
		return intern(registryKey.location, location);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
		return intern(ROOT, location);
	}

	@SuppressWarnings("unchecked")
	private static <T> ResourceKey<T> intern(ResourceLocation registryName, ResourceLocation location) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + " / " + location, k -> new ResourceKey<>(registryName, location));
	}

	public ResourceLocation location() {
		return location;
	}

	public ResourceLocation registry() {
		return registryName;
	}

	public ResourceKey<Registry<T>> registryKey() {
		return createRegistryKey(registryName);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
