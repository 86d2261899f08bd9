/*
 * Records the player's position as a new entry in the "attacks" array store, then reads the entry
 * back and shows its coordinates and id to the player. The first free id is fetched once and
 * reused for the x, y, z and time_start fields, so all four values land in the same entry.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TestRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double yaw = 0;
		double pitch = 0;
		double id = 0;
		id = ReturnFirstEmptyIDProcedure.execute("attacks");
		// Each call passes 50 along with the value, and time_start is also set to 50.
		AddArrayProcedure.execute(world, id, 50, entity.getX(), "x", "attacks");
		AddArrayProcedure.execute(world, id, 50, entity.getY(), "y", "attacks");
		AddArrayProcedure.execute(world, id, 50, entity.getZ(), "z", "attacks");
		AddArrayProcedure.execute(world, id, 50, 50, "time_start", "attacks");
		// The chat message goes out only on the server side, so the player sees it once.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("coor x:" + ReturnArrayValueProcedure.execute(id, "x", "attacks") + " y:"
					+ ReturnArrayValueProcedure.execute(id, "y", "attacks") + " z:" + ReturnArrayValueProcedure.execute(id, "z", "attacks") + " id:" + id), false);
	}
}
