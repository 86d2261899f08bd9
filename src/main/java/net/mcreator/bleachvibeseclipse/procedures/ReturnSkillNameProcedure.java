/*
 * Returns a skill's display name for an id by delegating to ReturnSkillInfoProcedure with the
 * "name" variant.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.world.item.ItemStack;

public class ReturnSkillNameProcedure {
	public static String execute(double id) {
		String skill = "";
		ItemStack icon = ItemStack.EMPTY;
		skill = "none";
		skill = ReturnSkillInfoProcedure.execute(id, "name");
		return skill;
	}
}
