package net.mcreator.bleachvibeseclipse.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class ZangetsuBankaiItem extends SwordItem {
	public ZangetsuBankaiItem() {
		super(Tiers.NETHERITE, new Item.Properties());
	}
}
