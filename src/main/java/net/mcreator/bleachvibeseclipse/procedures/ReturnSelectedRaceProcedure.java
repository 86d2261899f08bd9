/*
 * Turns the player's race_selection counter into a race name, or "" when there is no entity.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSelectedRaceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The same 1-4 mapping SelectRaceProcedure uses, so the label names the race it will set.
		double race = 1 + (Math.abs(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).race_selection) % 4);
		// race_selection 0 gives 1, Hollow; 5 gives 2, Quincy; -3 gives 1 + 3 = 4, Human. A
		// fractional value matches no case and falls through to Human.
		if (race == 1)
			return "Hollow";
		if (race == 2)
			return "Quincy";
		if (race == 3)
			return "Shinigami";
		return "Human";
	}
}
