/*
 * Selects entry 1 of the main menu and sets the menu timer to 15, then flags the player variables
 * so the client receives both values.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SetSkillsMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.MainMenuSelection = 1.0;
			_vars.menu_timer = 15.0;
			_vars.markSyncDirty();
		}
	}
}
