/*
 * Reports whether a hollow is mid-swing by reading its synced DATA_attack flag; any other entity
 * gives false.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.minecraft.world.entity.Entity;

public class HollowPlaybackAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HollowEntity) ? (entity.getEntityData().get(HollowEntity.DATA_attack)) : false;
	}
}
