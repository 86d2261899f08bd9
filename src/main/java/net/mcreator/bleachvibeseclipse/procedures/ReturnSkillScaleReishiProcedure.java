/*
 * Parses the scale2 entry of a skill's info text into a number.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ReturnSkillScaleReishiProcedure {
	/**
	 * Percent of Reiryoku added to the damage (the description's <scale2>, shown as %REI).
	 * Read from ReturnSkillInfoProcedure's "scale2"; 0 for an unknown id.
	 */
	public static double execute(double id) {
		return new Object() {
			double convert(String s) {
				// The info is formatted text; "" (unknown id) or anything unparseable counts as 0.
				try {
					// A comma decimal such as "0,5" fails to parse and gives 0.
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(ReturnSkillInfoProcedure.execute(id, "scale2"));
	}
}
