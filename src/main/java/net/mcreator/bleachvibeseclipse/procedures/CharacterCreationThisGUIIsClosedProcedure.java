/*
 * Offers a no-argument execute whose body is empty, so calling it has no effect.
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class CharacterCreationThisGUIIsClosedProcedure {
	public static void execute() {
	}
}
