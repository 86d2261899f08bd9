/*
 * Builds the label text for one of six stats. It uses the same id cycle as
 * ReturnStatsScaleProcedure, so both procedures agree on which stat an id means.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnStatsTextProcedure {
	/**
	 * The trigger flag picks between the translated full stat name and a fixed abbreviation, for
	 * example "SP: " in place of the translated spirit power label.
	 */
	public static String execute(Entity entity, boolean trigger, double id) {
		if (entity == null)
			return "";
		double scale = 0;
		double comparator = 0;
		double id_converted = 0;
		String text_return = "";
		comparator = 100;
		// Id 8 wraps to 2 and shows technique, and multiples of 6 show mind. Negative ids match no
		// branch and return an empty string.
		id_converted = id % 6;
		if (id_converted == 0) {
			id_converted = 6;
		}
		if (id_converted == 1) {
			// The value is printed with the ## pattern, so 12.7 shows as "13" with no decimals.
			text_return = (trigger ? ((Component.translatable("spirit_power").getString()) + ": ") : "SP: ")
					+ new DecimalFormat("##").format(ReturnEnergyProcedure.execute(entity));
		}
		if (id_converted == 2) {
			text_return = (trigger ? ((Component.translatable("technique").getString()) + ": ") : "Tch: ")
					+ new DecimalFormat("##").format(ReturnStrengthProcedure.execute(entity));
		}
		if (id_converted == 3) {
			text_return = (trigger ? ((Component.translatable("agility").getString()) + ": ") : "Agi: ")
					+ new DecimalFormat("##").format(ReturnSpeedProcedure.execute(entity));
		}
		if (id_converted == 4) {
			text_return = (trigger ? ((Component.translatable("endurance").getString()) + ": ") : "End: ")
					+ new DecimalFormat("##").format(ReturnEnduranceProcedure.execute(entity));
		}
		if (id_converted == 5) {
			text_return = (trigger ? ((Component.translatable("intelligence").getString()) + ": ") : "Int: ")
					+ new DecimalFormat("##").format(ReturnIQProcedure.execute(entity));
		}
		if (id_converted == 6) {
			text_return = (trigger ? ((Component.translatable("mind").getString()) + ": ") : "Md: ")
					+ new DecimalFormat("##").format(ReturnControlProcedure.execute(entity));
		}
		return text_return;
	}
}
