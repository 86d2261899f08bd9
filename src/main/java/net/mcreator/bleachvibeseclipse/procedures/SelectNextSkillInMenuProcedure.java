/*
 * Moves the skills-menu cursor forward by one and wraps it back to slot 0 after the last skill.
 * The skill count comes from ReturnSkillAmountProcedure.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class SelectNextSkillInMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With 3 skills the limit is 2, so the slots go 0, 1, 2, 0. With no skills the limit is
		// -1, so the slot is reset to 0.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).SkillsMenuSlot < Math.round((ReturnSkillAmountProcedure.execute(entity) - 1))) {
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.SkillsMenuSlot = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).SkillsMenuSlot + 1;
			_vars.markSyncDirty();
		} else {
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.SkillsMenuSlot = 0;
			_vars.markSyncDirty();
		}
	}
}
