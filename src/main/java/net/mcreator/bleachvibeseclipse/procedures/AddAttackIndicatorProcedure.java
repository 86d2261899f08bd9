/*
 * Reserves one free row in the "attacks" array and fills its x, y, z, time_start and size columns
 * with the same timer.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.world.level.LevelAccessor;

public class AddAttackIndicatorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double size, double timer) {
		double ID = 0;
		// The id is looked up once so that all five columns land in one row.
		// ReturnFirstEmptyIDProcedure is not given the world.
		ID = ReturnFirstEmptyIDProcedure.execute("attacks");
		AddArrayProcedure.execute(world, ID, timer, x, "x", "attacks");
		AddArrayProcedure.execute(world, ID, timer, y, "y", "attacks");
		AddArrayProcedure.execute(world, ID, timer, z, "z", "attacks");
		// time_start stores the timer's starting value next to the timer passed with every column.
		AddArrayProcedure.execute(world, ID, timer, timer, "time_start", "attacks");
		AddArrayProcedure.execute(world, ID, timer, size, "size", "attacks");
	}
}
