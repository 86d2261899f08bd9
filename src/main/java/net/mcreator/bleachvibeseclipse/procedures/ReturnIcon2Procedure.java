/*
 * Takes skill_2 from the custom data of the entity's skills_array stack, where a missing key reads
 * as 0, and runs it through ReturnSkillIconProcedure. It then returns
 * ConvertItemToEntityProcedure's output for that result, or null for a null entity.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class ReturnIcon2Procedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return ConvertItemToEntityProcedure.execute(ReturnSkillIconProcedure.execute(((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill_2")));
	}
}
