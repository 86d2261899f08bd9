/*
 * True while the entity moves horizontally; pure vertical motion, such as falling straight down,
 * gives false.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.world.entity.Entity;

public class HollowPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.abs(entity.getDeltaMovement().z()) + Math.abs(entity.getDeltaMovement().x()) > 0;
	}
}
