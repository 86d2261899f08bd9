/*
 * Steps the player's selected trait forward by one and marks the data for syncing, allowing values
 * up to 50.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class NextTraitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At 50 the call does nothing; 49 becomes 50, the highest value this procedure produces.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_trait < 50) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.selected_trait = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_trait + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
