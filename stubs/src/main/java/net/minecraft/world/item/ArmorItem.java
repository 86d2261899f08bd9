// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
	public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
		super(properties);
	}

	/**
	 * This enum lacks the game's HELMET and BODY types.
	 */
	public enum Type {
		CHESTPLATE,
		LEGGINGS,
		BOOTS
	}
}
