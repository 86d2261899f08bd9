/*
 * Defines execute, which takes no arguments and whose body has no statements.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ActivateChargeableSkillProcedure {
	public static void execute() {

	}
}
