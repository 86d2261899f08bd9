// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);

	interface RegistryLookup<T> extends HolderLookup<T> {
	}

	interface Provider {
		<T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

		default <T> Optional<Holder.Reference<T>> holder(ResourceKey<T> key) {
			return this.<T>lookup(key.registryKey()).flatMap(lookup -> lookup.get(key));
		}

		// Throws IllegalStateException when the registry or the entry is absent.
		default <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) {
			return holder(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
		}
	}
}
