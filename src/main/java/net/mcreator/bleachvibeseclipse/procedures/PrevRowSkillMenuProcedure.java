/*
 * Moves the skill menu's selected row up by one, stopping at row 0, and scrolls the menu when that
 * row would sit above the visible area. Each row spans 20 units of skill_menu_drag.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class PrevRowSkillMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_row > 0) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.skill_row = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_row - 1;
				_vars.markSyncDirty();
			}
			// Uses the row value already lowered above. For example, row 2 with drag 50 gives 40 -
			// 50 < 0, so drag drops by one row to 30 and brings the row back into view.
			if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_row * 20 - entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_menu_drag < 0) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.skill_menu_drag = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_menu_drag - 20;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
