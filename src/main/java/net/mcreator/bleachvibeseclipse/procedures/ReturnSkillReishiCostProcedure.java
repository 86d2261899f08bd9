/*
 * Parses the reishi_cost entry of a skill's info text into a number.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ReturnSkillReishiCostProcedure {
	/**
	 * Reiryoku (SP) a cast takes.
	 * Read from ReturnSkillInfoProcedure's "reishi_cost"; 0 for an unknown id.
	 */
	public static double execute(double id) {
		return new Object() {
			double convert(String s) {
				// The info is formatted text; "" (unknown id) or anything unparseable counts as 0.
				try {
					// A value with a unit attached, such as "20 SP", fails to parse and gives 0.
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(ReturnSkillInfoProcedure.execute(id, "reishi_cost"));
	}
}
