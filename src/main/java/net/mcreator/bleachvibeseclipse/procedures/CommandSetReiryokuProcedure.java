/*
 * Command handler that, for every entity matched by the "name" argument, sets both MaxReiryoku and
 * Reiryoku to the "amount" argument and marks the variables for sync once per entity.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class CommandSetReiryokuProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "name")) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.MaxReiryoku = DoubleArgumentType.getDouble(arguments, "amount");
					// Current Reiryoku is set to the same value as its maximum, so the entity ends
					// full: amount 150 gives 150 of 150.
					_vars.Reiryoku = DoubleArgumentType.getDouble(arguments, "amount");
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			// Only the entity lookup throws this, for example when the selector matches nothing;
			// it fails before any entity is changed, and the error is only printed.
			e.printStackTrace();
		}
	}
}
