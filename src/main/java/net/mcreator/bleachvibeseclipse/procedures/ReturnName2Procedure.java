/*
 * Reads the number under "skill_2" in the player's skills_array custom data and returns
 * ReturnSkillNameProcedure's name for it, or an empty string for a null entity.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class ReturnName2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Missing custom data or a missing skill_2 key reads as 0.
		return (ReturnSkillNameProcedure.execute((((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble((("skill_2"))))));
	}
}
