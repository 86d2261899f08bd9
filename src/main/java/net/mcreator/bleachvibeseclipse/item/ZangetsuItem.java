/*
 * A netherite-tier sword with two hooks: a right click calls ZangetsuRightclickedProcedure and
 * every swing calls WeaponAnimationsProcedure, while the vanilla results of both actions are kept.
 */
package net.mcreator.bleachvibeseclipse.item;

import net.mcreator.bleachvibeseclipse.procedures.WeaponAnimationsProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ZangetsuRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class ZangetsuItem extends SwordItem {
	public ZangetsuItem() {
		super(Tiers.NETHERITE, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The procedure receives no world, player or hand, so it cannot act on whoever used the
		// sword; the use result still comes from super alone.
		ZangetsuRightclickedProcedure.execute();
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		// The procedure runs after super, whose result is returned unchanged so the swing is never
		// cancelled here.
		WeaponAnimationsProcedure.execute(entity.level(), entity);
		return retval;
	}
}
