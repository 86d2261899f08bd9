package net.mcreator.bleachvibeseclipse.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class ZanpakutoItem extends SwordItem {
	public ZanpakutoItem() {
		super(Tiers.IRON, new Item.Properties());
	}
}
