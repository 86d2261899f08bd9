/*
 * Puts the bankai form of the player's zanpakuto into the main hand for ZanpakutoID 1 or 2,
 * replacing whatever was there. It then names the main-hand item after the stored zanpakuto stack.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SetBankaiInHandProcedure {
	public static void execute(Entity target) {
		if (target == null)
			return;
		if ((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ZanpakutoID == 1) {
			if (target instanceof LivingEntity _entity) {
				ItemStack _setstack = (new ItemStack(BleachVibesEclipseModItems.ZANGETSU_BANKAI.get())).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				// setChanged flags the player's inventory as modified after the direct swap of the
				// held item.
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
		}
		if ((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ZanpakutoID == 2) {
			if (target instanceof LivingEntity _entity) {
				ItemStack _setstack = (new ItemStack(BleachVibesEclipseModItems.SAKANADE_BANKAI.get())).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
		}
		(target instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).set(DataComponents.CUSTOM_NAME,
				Component.literal((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).zanpakuto.getDisplayName().getString().replace("]", "").replace("[", "")));
	}
}
