/*
 * Sets the player's race selection to a random whole number from 1 to 15, both ends included,
 * using a new random source on each call. It then marks the variables dirty for sync.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomRaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.race_selection = Mth.nextInt(RandomSource.create(), 1, 15);
			_vars.markSyncDirty();
		}
	}
}
