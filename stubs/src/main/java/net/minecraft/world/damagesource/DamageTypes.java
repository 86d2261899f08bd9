// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("fell_out_of_world");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}

	// Stand-in only: the vanilla entries of the damage type registry (the game reads them from its data pack).
	static Map<ResourceLocation, DamageType> vanilla() {
		Map<ResourceLocation, DamageType> map = new LinkedHashMap<>();
		map.put(GENERIC.location(), new DamageType("generic"));
		map.put(GENERIC_KILL.location(), new DamageType("genericKill"));
		map.put(FELL_OUT_OF_WORLD.location(), new DamageType("outOfWorld"));
		map.put(FALL.location(), new DamageType("fall"));
		map.put(PLAYER_ATTACK.location(), new DamageType("player"));
		map.put(MOB_ATTACK.location(), new DamageType("mob"));
		return map;
	}
}
