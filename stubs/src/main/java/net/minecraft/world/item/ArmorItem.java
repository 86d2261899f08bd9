// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final ArmorItem.Type type;
	protected final Holder<ArmorMaterial> material;

	// The material is read lazily: mods may hand in a holder bound later.
	public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, 11, "helmet"),
		CHESTPLATE(EquipmentSlot.CHEST, 16, "chestplate"),
		LEGGINGS(EquipmentSlot.LEGS, 15, "leggings"),
		BOOTS(EquipmentSlot.FEET, 13, "boots"),
		BODY(EquipmentSlot.BODY, 16, "body");

		private final EquipmentSlot slot;
		private final int unitDurability;
		private final String name;

		Type(EquipmentSlot slot, int unitDurability, String name) {
			this.slot = slot;
			this.unitDurability = unitDurability;
			this.name = name;
		}
	}
}
