/*
 * Reports whether the entity is a player whose open container menu is a CharacterCreationMenu; a
 * null entity or any non-player gives false.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.world.inventory.CharacterCreationMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CharacterCreationOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Player _plr0 && _plr0.containerMenu instanceof CharacterCreationMenu);
	}
}
