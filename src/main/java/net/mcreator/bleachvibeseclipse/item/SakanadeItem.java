/*
 * A netherite-tier sword that runs WeaponAnimationsProcedure on every swing of its holder, leaving
 * the rest of the swing unchanged.
 */
package net.mcreator.bleachvibeseclipse.item;

import net.mcreator.bleachvibeseclipse.procedures.WeaponAnimationsProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class SakanadeItem extends SwordItem {
	public SakanadeItem() {
		super(Tiers.NETHERITE, new Item.Properties());
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		// The procedure runs after super and its work cannot cancel the swing, since super's
		// result is what is returned.
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		WeaponAnimationsProcedure.execute(entity.level(), entity);
		return retval;
	}
}
