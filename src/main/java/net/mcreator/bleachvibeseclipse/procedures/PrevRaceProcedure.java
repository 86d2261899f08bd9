package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class PrevRaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each call lowers race_selection by one and marks the player data for sync.
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.race_selection = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).race_selection - 1;
			_vars.markSyncDirty();
		}
	}
}
