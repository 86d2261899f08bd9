/*
 * Registers an operator command that passes its parsed context and the source's level to
 * CommandSetZanpakutoIDProcedure. The handler first gathers position, entity and facing, putting a
 * fake player in place of a missing entity on a server level. The command always reports 0.
 */
package net.mcreator.bleachvibeseclipse.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.bleachvibeseclipse.procedures.CommandSetZanpakutoIDProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SetZanpakutoIdCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Registers /set_zanpakuto_id <name> <ID> for sources with permission level 1 or higher.
		event.getDispatcher().register(Commands.literal("set_zanpakuto_id").requires(s -> s.hasPermission(1))
				.then(Commands.argument("name", EntityArgument.entities()).then(Commands.argument("ID", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().getPosition().x();
					double y = arguments.getSource().getPosition().y();
					double z = arguments.getSource().getPosition().z();
					Entity entity = arguments.getSource().getEntity();
					// A source with no entity, such as the server console, gets a fake player so
					// that entity is non-null on a server level.
					if (entity == null && world instanceof ServerLevel servLevel)
						entity = FakePlayerFactory.getMinecraft(servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.getDirection();
					// The world is passed so an ID of 0 can draw from the map variables.
					CommandSetZanpakutoIDProcedure.execute(world, arguments);
					// The result is 0 whatever the procedure did, so command blocks and /execute
					// see no success count.
					return 0;
				}))));
	}
}
