/*
 * Plays a three-shot cutscene with the entity as both camera owner and target. It calls
 * CutSceneProcedure once now, queues a second call 30 later, and queues a third 30 after the
 * second has run, so the nesting keeps the shots in order. Each shot uses the start position as
 * the look point and places the move and last points along the entity's look direction.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BankaiSceneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With look angle (1, 0, 0) this gives move (x+3, y+1, z) and last (x, y, z-3): three
		// ahead, then three to the side.
		CutSceneProcedure.execute(entity, entity, x, y, z, x + 3 * entity.getLookAngle().x, y + 1, z + 3 * entity.getLookAngle().z, x + 3 * entity.getLookAngle().z,
				y, z - 3 * entity.getLookAngle().x);
		BleachVibesEclipseMod.queueServerWork(30, () -> {
			// The queued lambdas call getLookAngle when they run, so a turn during the delay moves
			// the later shots, while x, y and z stay as captured.
			CutSceneProcedure.execute(entity, entity, x, y, z, x + 3 * entity.getLookAngle().x, y + 1, z + 3 * entity.getLookAngle().z,
					x - 3 * entity.getLookAngle().z + 1 * entity.getLookAngle().x, y + 2, z + 3 * entity.getLookAngle().x + 1 * entity.getLookAngle().z);
			BleachVibesEclipseMod.queueServerWork(30,
					() -> CutSceneProcedure.execute(entity, entity, x, y, z, x + 4 * entity.getLookAngle().x, y + 1, z + 4 * entity.getLookAngle().z,
							x + 2 * entity.getLookAngle().x, y + 0.5, z + 2 * entity.getLookAngle().z));
		});
	}
}
