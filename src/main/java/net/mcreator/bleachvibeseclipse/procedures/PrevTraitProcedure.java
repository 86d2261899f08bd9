/*
 * Steps the selected trait back by one and marks it for sync. The check keeps selected_trait at 1
 * or more, so 2 becomes 1 while 1 stays 1.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class PrevTraitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_trait > 1) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.selected_trait = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_trait - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
