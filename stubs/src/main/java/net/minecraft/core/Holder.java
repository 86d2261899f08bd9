// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import standin.DataFiles;

public interface Holder<T> {
	T value();

	default Optional<ResourceKey<T>> unwrapKey() {
		return Optional.empty();
	}

	// Tag membership comes from data/<ns>/tags/<registry>/<tag>.json on the classpath.
	default boolean is(TagKey<T> tag) {
		return unwrapKey().map(k -> k.registry().equals(tag.registry().location())
				&& DataFiles.tagValues(tag.registry().location().getPath(), tag.location()).contains(k.location())).orElse(false);
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		/**
		 * Always bound here: returns the stored value, where the game's Reference throws while
		 * still unbound.
		 */
		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
