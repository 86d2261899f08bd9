/*
 * Increments the player's race selection by one and marks the data for syncing; unlike the other
 * selectors here, it has no upper bound, so each call raises it further.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class NextRaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.race_selection = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).race_selection + 1;
			_vars.markSyncDirty();
		}
	}
}
