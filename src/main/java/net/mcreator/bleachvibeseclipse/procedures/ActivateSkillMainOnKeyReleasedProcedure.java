/*
 * Clears the entity's Started flag in its player variables and marks them for sync, then calls
 * ActivateChargeableSkillProcedure.execute.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ActivateSkillMainOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.Started = false;
			_vars.markSyncDirty();
		}
		// This runs after Started has been written as false, so any code reached from here sees
		// the cleared flag.
		ActivateChargeableSkillProcedure.execute();
	}
}
