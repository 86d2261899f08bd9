/*
 * Moves the skill menu selection down one row, up to row 98, and scrolls the menu by 20 units when
 * the selected row would pass the visible window.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class NextRowSkillMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A call at row 98 changes neither the row nor the scroll.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_row < 98) {
			{
				// The row is written before the scroll check, so that check reads the new row.
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.skill_row = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_row + 1;
				_vars.markSyncDirty();
			}
			// scroll the menu by one row once the selected row leaves the visible area
			if (((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_row) * 20 - ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_menu_drag) >= 160) {
				{
					// Each row takes 20 units: row 8 with drag 0 gives 160, so drag becomes 20 and
					// the difference drops back to 140.
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.skill_menu_drag = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_menu_drag + 20;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
