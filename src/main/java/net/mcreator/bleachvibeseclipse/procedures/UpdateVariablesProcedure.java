/*
 * Replaces the player's update_variables stack with a new mud bricks ItemStack and marks the
 * player variables dirty, so the field gets a new stack object on each call.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class UpdateVariablesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
			_vars.update_variables = new ItemStack(Blocks.MUD_BRICKS).copy();
			_vars.markSyncDirty();
		}
	}
}
