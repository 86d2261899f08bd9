/*
 * Forwards to WorldArraySystem.put and returns its result. A null world returns 0 and nothing is
 * written.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.util.WorldArraySystem;
import net.minecraft.world.level.LevelAccessor;

public class AddArrayProcedure {
	public static double execute(LevelAccessor world, double id, double timer, double value, String column_name, String array_name) {
		if (world == null)
			return 0;
		// The id is cast to int, which truncates it, so 2.9 writes to row 2.
		return WorldArraySystem.put(world, array_name, column_name, (int) id, timer, value);
	}
}
