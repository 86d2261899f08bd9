/*
 * Decides whether a mob may keep its current target by reading the target's player variables: true
 * only when Hollow is not exactly 100 and Reiryoku is at least 20.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class CanHollowContinueTargetingProcedure {
	public static boolean execute(Entity entity) {
		// A mob without a target, or any other entity, has nothing to judge.
		if (!(entity instanceof Mob _mobTarget) || _mobTarget.getTarget() == null)
			return false;
		boolean can = false;
		can = false;
		// For example, Hollow 40 with Reiryoku 20 gives true, while Hollow 100 or Reiryoku 19.9
		// gives false.
		if (!((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null)
				.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Hollow == 100)
				&& (entity instanceof Mob _mobGet ? _mobGet.getTarget() : null)
						.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku >= 20) {
			can = true;
		}
		return can;
	}
}
