/*
 * Decides whether a target entity may be attacked: false if either entity is null, if the user
 * targets itself, or if the target is a dropped item, experience orb or item frame.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;

public class IsAttackTargetValidProcedure {
	public static boolean execute(Entity target, Entity user) {
		if (target == null || user == null)
			return false;
		// Starts permissive, so any other entity type is a valid target.
		boolean can = false;
		can = true;
		if (user == target)
			can = false;
		if (target instanceof ItemEntity)
			can = false;
		if (target instanceof ExperienceOrb)
			can = false;
		if (target instanceof ItemFrame)
			can = false;
		return can;
	}
}
