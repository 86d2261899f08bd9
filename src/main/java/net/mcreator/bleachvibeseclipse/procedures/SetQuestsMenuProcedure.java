/*
 * Switches the main menu to the quests view, index 3, by setting MainMenuSelection and marking the
 * player variables for sync.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SetQuestsMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
		_vars.MainMenuSelection = 3;
		_vars.markSyncDirty();
	}
}
