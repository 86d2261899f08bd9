/*
 * Registers a "reset_particles" command at permission level 1 that runs
 * ResetParticlesProcProcedure on the level of whoever runs it. When there is no entity, such as
 * from the server console, a fake player on the server level stands in as the source entity.
 */
package net.mcreator.bleachvibeseclipse.command;

import net.mcreator.bleachvibeseclipse.procedures.ResetParticlesProcProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ResetParticlesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("reset_particles")
				.requires(s -> s.hasPermission(1)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().getPosition().x();
					double y = arguments.getSource().getPosition().y();
					double z = arguments.getSource().getPosition().z();
					Entity entity = arguments.getSource().getEntity();
					// Only a ServerLevel can make a fake player; with no entity on a client level,
					// entity stays null.
					if (entity == null && world instanceof ServerLevel servLevel)
						entity = FakePlayerFactory.getMinecraft(servLevel);
					Direction direction = Direction.DOWN;
					// Falls back to DOWN when there is still no entity.
					if (entity != null)
						direction = entity.getDirection();
					// Only the level reaches the procedure; the position, entity and direction
					// gathered above are not passed on.
					ResetParticlesProcProcedure.execute(world);
					// The command always reports a result of 0, whatever the procedure did.
					return 0;
				}));
	}
}
