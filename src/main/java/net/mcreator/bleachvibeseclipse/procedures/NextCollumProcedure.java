/*
 * Advances the player's skill column by one and marks the player data for syncing, up to a value
 * of 2.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class NextCollumProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only values below 2 are raised, so 1 becomes 2 while 2 stays 2.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_collum < 2) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.skill_collum = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_collum + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
