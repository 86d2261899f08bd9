/*
 * Parses the scale1 entry of a skill's info text into a number.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ReturnSkillScalePhysicProcedure {
	/**
	 * Percent of strength added to the damage (the description's <scale1>, shown as %AD).
	 * Read from ReturnSkillInfoProcedure's "scale1"; 0 for an unknown id.
	 */
	public static double execute(double id) {
		return new Object() {
			double convert(String s) {
				// The info is formatted text; "" (unknown id) or anything unparseable counts as 0.
				try {
					// A negative entry such as "-10" parses as -10.0; nothing here clamps the
					// result.
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(ReturnSkillInfoProcedure.execute(id, "scale1"));
	}
}
