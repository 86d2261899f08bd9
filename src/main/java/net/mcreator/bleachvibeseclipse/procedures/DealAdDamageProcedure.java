/*
 * Hurts target with the mod's ad damage type, attributed to user. The amount is the value from
 * ReturnStrengthProcedure for user, scaled by a percent factor, plus a flat amount.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DealAdDamageProcedure {
	public static void execute(LevelAccessor world, Entity target, Entity user, double ad_flat, double ad_percent) {
		if (target == null || user == null)
			return;
		double attack_amount = 0;
		// Example: strength 10, ad_percent 1.5 and ad_flat 4 give 10 times 1.5 plus 4 = 19 damage,
		// cast to float.
		attack_amount = (ReturnStrengthProcedure.execute(user)) * ad_percent + ad_flat;
		target.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("bleach_vibes_eclipse:ad"))), user),
				(float) attack_amount);
	}
}
