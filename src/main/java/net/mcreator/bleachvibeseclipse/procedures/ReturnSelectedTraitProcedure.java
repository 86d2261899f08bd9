/*
 * Names the trait at the player's selected_trait position with a + or - suffix, or "" when there
 * is no entity.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSelectedTraitProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The trait under the cursor, named as SelectTraitProcedure stores it (+ positive, - negative).
		double id = 51 - entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_trait;
		// selected_trait 40 gives id 11, positive trait 11; selected_trait 20 gives id 31,
		// negative trait 31 - 25 = 6.
		if (id <= 25)
			return ReturnPositiveTraitsProcedure.execute(id) + "+";
		return ReturnNegativeTraitsProcedure.execute(id - 25) + "-";
	}
}
