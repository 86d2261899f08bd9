/*
 * Reads a named numeric field for one id of a world array through WorldArraySystem.getDouble on
 * the overworld, with 0 as the default; a null value or array name returns 0 first.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.util.WorldArraySystem;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class ReturnArrayValueProcedure {
	public static double execute(double id, String value, String array_name) {
		if (value == null || array_name == null)
			return 0;
		LevelAccessor serverWorld = ServerLifecycleHooks.getCurrentServer().overworld();
		// The id is truncated to int, so 2.9 is passed as 2.
		return WorldArraySystem.getDouble(serverWorld, array_name, value, (int) id, 0);
	}
}
