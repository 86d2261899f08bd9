/*
 * Looks up which skill id sits in the player's selected skill-wheel slot, reading it from the
 * custom data in skills_array; a null entity gives 0.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class ReturnSkillFromWheelIDProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The slot number is formatted with no decimals, so slot 3.0 reads key "skill_3"; an
		// absent key yields 0.
		return (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA,
				CustomData.EMPTY).copyTag()
						.getDouble("skill_" + new DecimalFormat("##")
								.format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_wheel_selected));
	}
}
