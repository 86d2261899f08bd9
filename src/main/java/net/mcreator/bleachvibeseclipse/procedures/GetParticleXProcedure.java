/*
 * Looks up the X coordinate stored for a particle id in the world's shared particle_array stack by
 * reading the double tag "corX" followed by the id as a whole number. If the stack still holds the
 * empty item, it is first replaced by a piston stack that can carry custom data.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetParticleXProcedure {
	public static double execute(LevelAccessor world, double id) {
		if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getItem() == ItemStack.EMPTY.getItem()) {
			BleachVibesEclipseModVariables.MapVariables.get(world).particle_array = new ItemStack(Blocks.PISTON).copy();
			BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
		}
		// DecimalFormat("##") drops the fraction digits, so id 3 reads "corX3"; a missing key
		// reads as 0.
		return BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getDouble("corX" + new DecimalFormat("##").format(id));
	}
}
