/*
 * Computes the technique stat as the sum of four player variables, Kendo, Zanjutsu, Hakuda and
 * KidoMastery; a null entity gives 0.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnStrengthProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// For example, values of 10, 5, 0 and 20 give 35.
		return (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Kendo + (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Zanjutsu
				+ (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Hakuda + (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).KidoMastery;
	}
}
