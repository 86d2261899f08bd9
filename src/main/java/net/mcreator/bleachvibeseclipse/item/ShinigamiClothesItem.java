/*
 * Armor pieces that share leather's protection values, with a concrete subclass for the chest,
 * legs and feet.
 */
package net.mcreator.bleachvibeseclipse.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Cloth robes: leather protection, one class per slot. There is no helmet.
 */
public abstract class ShinigamiClothesItem extends ArmorItem {
	public ShinigamiClothesItem(ArmorItem.Type type, Item.Properties properties) {
		// Leather gives the protection, durability and toughness of vanilla leather armor for each
		// slot.
		super(ArmorMaterials.LEATHER, type, properties);
	}

	/**
	 * Each subclass fixes its slot and builds default properties, so they can be registered with a
	 * no-argument constructor.
	 */
	public static class Chestplate extends ShinigamiClothesItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ShinigamiClothesItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ShinigamiClothesItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
