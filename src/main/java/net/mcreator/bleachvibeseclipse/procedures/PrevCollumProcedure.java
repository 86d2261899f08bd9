/*
 * Steps the player's skill column back by one when it is above 0, so it stops at 0, and marks the
 * player variables dirty so the new value is synced.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCollumProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_collum > 0) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				// For example, 3 becomes 2, while 0 or a negative value is left as it is by the
				// check above.
				_vars.skill_collum = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_collum - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
