/*
 * Resets the timer of one particle entry to 0. The timers are stored world-wide as doubles in the
 * custom data of an item stack kept in the map variables.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RemoveParticleProcedure {
	public static void execute(LevelAccessor world, double id) {
		// If the holder is empty, it is replaced with a piston stack and synced, so the custom
		// data has a non-empty stack to live on.
		if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getItem() == ItemStack.EMPTY.getItem()) {
			BleachVibesEclipseModVariables.MapVariables.get(world).particle_array = new ItemStack(Blocks.PISTON).copy();
			BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The key is "timer" plus the id formatted with the "##" pattern, which rounds to a whole
		// number, so id 7.0 gives "timer7".
		CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble("timer" + new DecimalFormat("##").format(id), 0));
	}
}
