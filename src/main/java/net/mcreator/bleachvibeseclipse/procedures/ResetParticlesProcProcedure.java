/*
 * Clears the world-wide particle_array by replacing it with a copy of the empty item stack, then
 * calls markSyncDirty on the world variables.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ResetParticlesProcProcedure {
	public static void execute(LevelAccessor world) {
		{
			BleachVibesEclipseModVariables.MapVariables worldVars = BleachVibesEclipseModVariables.MapVariables.get(world);
			worldVars.particle_array = ItemStack.EMPTY.copy();
			worldVars.markSyncDirty();
		}
	}
}
