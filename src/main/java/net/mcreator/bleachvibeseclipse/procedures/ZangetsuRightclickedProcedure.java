/*
 * Does nothing: execute has an empty body and returns at once.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ZangetsuRightclickedProcedure {
	public static void execute() {
	}
}
