/*
 * Wraps an item stack in a new invisible, gravity-free armor stand at the origin of the client
 * level, holding a copy of the stack in its main hand. Returns null for a null or empty stack, or
 * when no client level is loaded.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ConvertItemToEntityProcedure {
	public static Entity execute(ItemStack item) {
		if (item == null || item.isEmpty())
			return null;

		Level level = Minecraft.getInstance().level;
		if (level == null)
			return null;

		// The stand is only constructed here and is not added to the level.
		ArmorStand stand = new ArmorStand(level, 0, 0, 0);

		// Equip as main hand
		stand.setItemInHand(InteractionHand.MAIN_HAND, item.copy());
		stand.setNoGravity(true);
		stand.setInvisible(true);

		return stand;
	}
}
