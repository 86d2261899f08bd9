package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class ReturnSelectedSkillWheelIDProcedure {
	public static double execute(Entity target, double id) {
		if (target == null)
			return 0;
		double id_check = 0;
		id_check = id;
		// The id is clamped to 0..7, the wheel's slots skill_1 to skill_8, so 9 reads skill_8 and
		// -2 reads skill_1.
		if (id_check > 7) {
			id_check = 7;
		}
		if (id_check < 0) {
			id_check = 0;
		}
		// "##" drops decimals with half-even rounding, so 2.5 reads skill_4.
		return ((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble((("skill_" + (new DecimalFormat("##")).format(id_check + 1))));
	}
}
