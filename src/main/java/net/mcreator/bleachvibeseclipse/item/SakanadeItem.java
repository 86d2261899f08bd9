package net.mcreator.bleachvibeseclipse.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class SakanadeItem extends SwordItem {
	public SakanadeItem() {
		super(Tiers.NETHERITE, new Item.Properties());
	}
}
