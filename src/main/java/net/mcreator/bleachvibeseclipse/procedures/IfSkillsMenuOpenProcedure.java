/*
 * True only when the player's MainMenuSelection is 1 and menu_timer has reached 0; a null entity
 * gives false.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class IfSkillsMenuOpenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).MainMenuSelection == 1 && entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).menu_timer == 0;
	}
}
