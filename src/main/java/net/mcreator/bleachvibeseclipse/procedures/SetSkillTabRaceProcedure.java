/*
 * Switches the player's skill tab back to the race view (value 0) and marks the player variables
 * for client sync.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SetSkillTabRaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.skill_tab = 0.0;
			_vars.markSyncDirty();
		}
	}
}
