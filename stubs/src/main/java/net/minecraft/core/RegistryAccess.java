// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import standin.DataFiles;

public interface RegistryAccess extends HolderLookup.Provider {
	// The one shared instance: the built-in registries plus the data registries read from the classpath.
	RegistryAccess EMPTY = new ImmutableRegistryAccess();

	<E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

	@Override
	default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
		return this.<T>registry(registryKey).map(Registry::asLookup);
	}

	class ImmutableRegistryAccess implements RegistryAccess {
		private MappedRegistry<DamageType> damageTypes;

		@Override
		@SuppressWarnings("unchecked")
		public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
			if (key.location().equals(Registries.DAMAGE_TYPE.location()))
				return Optional.of((Registry<E>) (Registry<?>) damageTypes());
			return Optional.ofNullable((Registry<E>) BuiltInRegistries.REGISTRY.get(key.location()));
		}

		// data/<ns>/damage_type/<path>.json: {"message_id": ..., "exhaustion": ...}; a few vanilla types come first.
		private synchronized MappedRegistry<DamageType> damageTypes() {
			if (damageTypes == null) {
				MappedRegistry<DamageType> registry = new MappedRegistry<>(Registries.DAMAGE_TYPE, false);
				Map<ResourceLocation, DamageType> all = new java.util.LinkedHashMap<>(DamageTypes.vanilla());
				for (Map.Entry<ResourceLocation, JsonObject> e : DataFiles.find("damage_type").entrySet()) {
					JsonObject json = e.getValue();
					// A file without message_id falls back to its own path here, where the game's
					// damage type codec rejects it; exhaustion, scaling and the other fields are
					// never read.
					String msgId = json.has("message_id") ? json.get("message_id").getAsString() : e.getKey().getPath();
					all.put(e.getKey(), new DamageType(msgId));
				}
				for (Map.Entry<ResourceLocation, DamageType> e : all.entrySet())
					registry.register(ResourceKey.create(Registries.DAMAGE_TYPE, e.getKey()), e.getValue(), RegistrationInfo.BUILT_IN);
				damageTypes = registry;
			}
			return damageTypes;
		}
	}
}
