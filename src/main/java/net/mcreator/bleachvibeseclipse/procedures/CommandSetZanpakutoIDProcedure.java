/*
 * Command handler that sets the zanpakuto ID of each entity matched by "name". An "ID" of 0 hands
 * the pick to GetRandomZanpakutoProcedure, and any other value is stored as given. In both cases
 * the entity's skills_array is then reset to an empty stack.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CommandSetZanpakutoIDProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "name")) {
				// The comparison is exact, so only 0 triggers a random pick; that path also
				// advances the world-wide zanpakuto tallies.
				if (DoubleArgumentType.getDouble(arguments, "ID") == 0) {
					GetRandomZanpakutoProcedure.execute(world, entityiterator);
				} else {
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						_vars.ZanpakutoID = DoubleArgumentType.getDouble(arguments, "ID");
						_vars.markSyncDirty();
					}
				}
				{
					// This block sits outside the if/else, so skills tied to the previous
					// zanpakuto are cleared whichever way the ID was set.
					BleachVibesEclipseModVariables.PlayerVariables _vars = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.skills_array = ItemStack.EMPTY.copy();
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
