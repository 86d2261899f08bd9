/*
 * Returns the target's Endurance plus max_stamina from its player variables, or 0 for a null
 * target.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnEnduranceProcedure {
	public static double execute(Entity target) {
		if (target == null)
			return 0;
		return (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Endurance + target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina);
	}
}
