/*
 * Builds display text for a skill id: it fetches the description from ReturnSkillInfoProcedure,
 * then replaces each placeholder token with another info field for the same id.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.world.item.ItemStack;

public class ReturnSkillDescriptionProcedure {
	public static String execute(double id) {
		String skill = "";
		ItemStack icon = ItemStack.EMPTY;
		skill = "none";
		skill = ReturnSkillInfoProcedure.execute(id, "description");
		// Each scale value gets its suffix added right after it, so a scale1 of 50 shows as 50%AD.
		skill = skill.replace("<scale1>", (ReturnSkillInfoProcedure.execute(id, "scale1")) + "%AD");
		skill = skill.replace("<scale2>", (ReturnSkillInfoProcedure.execute(id, "scale2")) + "%REI");
		skill = skill.replace("<scale3>", (ReturnSkillInfoProcedure.execute(id, "scale3")) + "DEF");
		// cooldown is stored in ticks, shown in seconds
		skill = skill.replace("<cd>", (new Object() {
			// Text that fails to parse, or a null value, counts as 0, so the tag shows 0.0s. A
			// cooldown of "100" becomes 100 / 20 = 5.0, shown as 5.0s.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(ReturnSkillInfoProcedure.execute(id, "cooldown")) / 20) + "s");
		skill = skill.replace("<stamina>", ReturnSkillInfoProcedure.execute(id, "stamina_cost") + " stamina");
		skill = skill.replace("<reishi>", ReturnSkillInfoProcedure.execute(id, "reishi_cost") + " SP");
		return skill;
	}
}
