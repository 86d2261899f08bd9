/*
 * Builds an icon stack for a skill id by parsing the lowercased "icon" registry key from
 * ReturnSkillInfoProcedure and fetching that item from the item registry.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ReturnSkillIconProcedure {
	public static ItemStack execute(double id) {
		ItemStack icon = ItemStack.EMPTY;
		icon = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(ReturnSkillInfoProcedure.execute(id, "icon").toLowerCase(Locale.ENGLISH))))
				.copy();
		return icon;
	}
}
