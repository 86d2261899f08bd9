/*
 * Returns the entity's Agillity player variable as the speed stat, or 0 for a null entity.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSpeedProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Agillity;
	}
}
