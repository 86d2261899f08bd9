/*
 * A plain item whose right click runs TestRightclickedProcedure with the world and the user,
 * keeping the default use result.
 */
package net.mcreator.bleachvibeseclipse.item;

import net.mcreator.bleachvibeseclipse.procedures.TestRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Debug item: a right click stores the user's position in the "attacks" world array.
 */
public class TestItem extends Item {
	public TestItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// super.use passes by default, so the item is not consumed or changed; the procedure runs
		// on both client and server.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		TestRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
