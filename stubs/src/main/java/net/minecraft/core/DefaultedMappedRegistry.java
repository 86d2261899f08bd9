// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> implements DefaultedRegistry<T> {
	private final ResourceLocation defaultKey;

	public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
		super(key);
		this.defaultKey = ResourceLocation.parse(defaultKey);
	}

	@Override
	public ResourceLocation getKey(T value) {
		ResourceLocation key = super.getKey(value);
		return key == null ? defaultKey : key;
	}

	@Override
	public T get(@Nullable ResourceLocation name) {
		T value = super.get(name);
		return value == null ? super.get(defaultKey) : value;
	}
}
