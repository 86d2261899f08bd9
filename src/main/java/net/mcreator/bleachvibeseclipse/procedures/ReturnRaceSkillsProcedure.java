/*
 * Maps a slot index, count, to a number chosen from the player's race values and ZanpakutoID.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRaceSkillsProcedure {
	public static double execute(Entity entity, double count) {
		if (entity == null)
			return 0;
		double amount = 0;
		// Shinigami above 10 wins over Quincy and Hollow. With ZanpakutoID 1, counts 0, 1 and 2
		// give 1, 2 and 3; with ZanpakutoID 2, counts 0 and 1 give 4 and 5.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Shinigami > 10) {
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ZanpakutoID == 1) {
				// Any other count or ZanpakutoID leaves 0.
				if (count == 0) {
					amount = 1;
				}
				if (count == 1) {
					amount = 2;
				}
				if (count == 2) {
					amount = 3;
				}
			}
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ZanpakutoID == 2) {
				if (count == 0) {
					amount = 4;
				}
				if (count == 1) {
					amount = 5;
				}
			}
		} else if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Quincy > 10) {
			// Every non-Shinigami branch returns 8 whatever count is.
			amount = 8;
		} else if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Hollow > 10) {
			amount = 8;
		} else {
			amount = 8;
		}
		return amount;
	}
}
