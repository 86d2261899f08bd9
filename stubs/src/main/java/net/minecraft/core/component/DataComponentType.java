// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core.component;

import net.minecraft.core.registries.BuiltInRegistries;

public interface DataComponentType<T> {
	static <T> Builder<T> builder() {
		return new Builder<>();
	}

	class Builder<T> {
		public DataComponentType<T> build() {
			return new SimpleType<>();
		}
	}

	class SimpleType<T> implements DataComponentType<T> {
		@Override
		public String toString() {
			return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this));
		}
	}
}
