/*
 * Sets the entity's stored main-menu selection to 2 and flags the player variables so the change
 * is synced.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SetRankMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// getData hands back the attached variables object, so writing its field changes the
			// entity's own data.
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.MainMenuSelection = 2;
			_vars.markSyncDirty();
		}
	}
}
