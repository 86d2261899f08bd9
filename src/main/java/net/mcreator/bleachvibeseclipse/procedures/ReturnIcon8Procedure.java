/*
 * Reads the number stored under "skill_8" in the player's skills_array custom data, passes it to
 * ReturnSkillIconProcedure, and turns that result into an Entity through
 * ConvertItemToEntityProcedure.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class ReturnIcon8Procedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		// With no custom data or no skill_8 key, the read falls back to an empty tag and yields 0.
		return (ConvertItemToEntityProcedure.execute(ReturnSkillIconProcedure.execute((((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble((("skill_8")))))));
	}
}
