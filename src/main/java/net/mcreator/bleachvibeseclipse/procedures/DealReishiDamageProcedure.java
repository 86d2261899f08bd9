/*
 * Hurts target with the mod's rei damage type, attributed to user. The amount is the value from
 * ReturnEnergyProcedure for user, scaled by a percent factor, plus a flat amount.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DealReishiDamageProcedure {
	public static void execute(LevelAccessor world, Entity target, Entity user, double ap_flat, double ap_percent) {
		if (target == null || user == null)
			return;
		double attack_amount = 0;
		// Example: energy 80, ap_percent 0.25 and ap_flat 5 give 80 times 0.25 plus 5 = 25, passed
		// to hurt as a float.
		attack_amount = (ReturnEnergyProcedure.execute(user)) * ap_percent + ap_flat;
		target.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("bleach_vibes_eclipse:rei"))), user),
				(float) attack_amount);
	}
}
