// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

// A registry whose get(ResourceLocation)/getKey fall back to a default entry (air for items and blocks).
public interface DefaultedRegistry<T> extends Registry<T> {
	@Override
	ResourceLocation getKey(T value);

	@Override
	T get(@Nullable ResourceLocation name);
}
