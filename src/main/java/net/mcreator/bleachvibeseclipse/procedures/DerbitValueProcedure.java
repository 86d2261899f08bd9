/*
 * Returns a random double from 0 up to but not including 180, using a fresh RandomSource on each
 * call.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class DerbitValueProcedure {
	public static double execute() {
		return Mth.nextDouble(RandomSource.create(), 0, 180);
	}
}
