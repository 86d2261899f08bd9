/*
 * Converts one of six stats into a fraction by dividing it by 1000, so a stat of 250 gives 0.25.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnStatsScaleProcedure {
	public static double execute(Entity entity, double id) {
		if (entity == null)
			return 0;
		double scale = 0;
		double comparator = 0;
		double id_converted = 0;
		comparator = 1000;
		// Ids wrap in a cycle of six: 7 maps to 1, and 12 gives remainder 0, which maps to 6. A
		// negative id matches no branch and returns 0.
		id_converted = id % 6;
		if (id_converted == 0) {
			id_converted = 6;
		}
		if (id_converted == 1) {
			scale = ReturnEnergyProcedure.execute(entity) / comparator;
		}
		if (id_converted == 2) {
			scale = ReturnStrengthProcedure.execute(entity) / comparator;
		}
		if (id_converted == 3) {
			scale = ReturnSpeedProcedure.execute(entity) / comparator;
		}
		if (id_converted == 4) {
			scale = ReturnEnduranceProcedure.execute(entity) / comparator;
		}
		if (id_converted == 5) {
			scale = ReturnIQProcedure.execute(entity) / comparator;
		}
		if (id_converted == 6) {
			scale = ReturnControlProcedure.execute(entity) / comparator;
		}
		return scale;
	}
}
