/*
 * Steps the player's race selection back by one while it is above 0, so this path never takes it
 * below 0. It marks the player variables dirty so the change is synced.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class PrevRaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The lower bound is 0: below it, 1 + |race_selection| % 4 would run the races forwards again.
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).race_selection > 0) {
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.race_selection = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).race_selection - 1;
			_vars.markSyncDirty();
		}
	}
}
