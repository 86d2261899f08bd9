/*
 * Returns how many skills the player gets, based on race values checked in a fixed order.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSkillAmountProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double amount = 0;
		// With Shinigami above 10, ZanpakutoID 1 gives 3 and ZanpakutoID 2 gives 2, matching the
		// counts ReturnRaceSkillsProcedure answers for each id. Any other id gives 0.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Shinigami > 10) {
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ZanpakutoID == 1) {
				amount = 3;
			}
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ZanpakutoID == 2) {
				amount = 2;
			}
		} else if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Quincy > 10) {
			// Quincy, Hollow and the final fallback all give 8.
			amount = 8;
		} else if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Hollow > 10) {
			amount = 8;
		} else {
			amount = 8;
		}
		return amount;
	}
}
