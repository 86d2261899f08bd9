/*
 * Parses the scale3 entry of a skill's info text into a number.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ReturnSkillScaleDefaultProcedure {
	/**
	 * Flat damage (the description's <scale3>, shown as DEF).
	 * Read from ReturnSkillInfoProcedure's "scale3"; 0 for an unknown id.
	 */
	public static double execute(double id) {
		return new Object() {
			double convert(String s) {
				// The info is formatted text; "" (unknown id) or anything unparseable counts as 0.
				try {
					// parseDouble also accepts forms such as "1e2" (100.0) or "5." (5.0).
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(ReturnSkillInfoProcedure.execute(id, "scale3"));
	}
}
