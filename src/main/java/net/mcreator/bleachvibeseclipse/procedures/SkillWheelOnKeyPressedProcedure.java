/*
 * Opens the skill wheel and saves the player's yaw and pitch at that moment, with the yaw count
 * reset to zero.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SkillWheelOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.skill_wheel_open = true;
			// These saved angles serve as the reference point for later view movement while the
			// wheel is open.
			_vars.skill_wheel_yaw = entity.getYRot();
			_vars.yaw_count = 0.0;
			_vars.skill_wheel_pitch = entity.getXRot();
			_vars.markSyncDirty();
		}
	}
}
