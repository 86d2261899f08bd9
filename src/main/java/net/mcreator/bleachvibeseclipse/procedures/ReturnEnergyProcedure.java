/*
 * Returns MaxReiryoku × (Reiatsu + 0.3) + Reishi for a target, or 0 for null; values of 100, 1 and
 * 20 give 150.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnEnergyProcedure {
	public static double execute(Entity target) {
		if (target == null)
			return 0;
		return (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).MaxReiryoku * (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiatsu + 0.3) + target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reishi);
	}
}
