/*
 * Closes the skill wheel when its key is released. Only the open flag is cleared; the saved angles
 * and yaw count stay as they are.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SkillWheelOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.skill_wheel_open = false;
			_vars.markSyncDirty();
		}
	}
}
