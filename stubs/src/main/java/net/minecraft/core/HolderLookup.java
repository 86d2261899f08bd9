// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);

	default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}

	Stream<Holder.Reference<T>> listElements();

	interface RegistryLookup<T> extends HolderLookup<T> {
		ResourceKey<? extends Registry<? extends T>> key();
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
