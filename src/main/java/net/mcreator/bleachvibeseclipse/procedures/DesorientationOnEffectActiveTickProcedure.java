/*
 * On each call, a non-player mob may walk toward a random nearby spot at its current height, at
 * speed 0.6; players and non-mob entities are left alone.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class DesorientationOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			// nextInt bounds are inclusive, so this is a 1 in 10 chance per call, and each offset
			// is a whole number from -10 to 10.
			if (Mth.nextInt(RandomSource.create(), 1, 10) == 1) {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getX() + Mth.nextInt(RandomSource.create(), -10, 10), entity.getY(),
							entity.getZ() + Mth.nextInt(RandomSource.create(), -10, 10), 0.6);
			}
		}
	}
}
