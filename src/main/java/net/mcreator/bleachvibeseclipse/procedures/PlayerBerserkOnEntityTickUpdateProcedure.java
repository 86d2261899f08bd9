/*
 * Discards this entity when it carries no passenger, or when its first passenger is a player
 * without the berserk effect; a non-player first passenger leaves it alone. While a player rides
 * it, the rider's hand items and four armor pieces are copied onto it on every call. The flag is
 * decided first and the discard comes last, so gear is still copied on the call in which the
 * entity is removed.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerBerserkOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean noeffect = false;
		noeffect = false;
		if (!entity.isVehicle()) {
			noeffect = true;
		} else if (entity.getFirstPassenger() instanceof Player) {
			// A passenger that is not a LivingEntity counts as lacking the effect, so it also sets
			// the flag.
			if (!(entity.getFirstPassenger() instanceof LivingEntity _livEnt11 ? _livEnt11.hasEffect(BleachVibesEclipseModMobEffects.BERSERK) : false)) {
				noeffect = true;
			}
			// Copy the rider's held items and armor onto this entity
			if (entity instanceof LivingEntity _entity) {
				// copy() leaves the rider's stack unchanged, and the count is forced to 1, so a
				// rider holding 64 items shows a single one here.
				ItemStack _setstack = (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getMainHandItem() : ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getOffhandItem() : ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// For a Player body, armor index 0 is feet, 1 legs, 2 chest and 3 head,
					// matching the slots the else branches use; unlike the hand items, no copy()
					// is taken here.
					_player.getInventory().armor.set(0, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.getInventory().armor.set(1, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.getInventory().armor.set(2, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.CHEST, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.getInventory().armor.set(3, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.HEAD, (entity.getFirstPassenger() instanceof LivingEntity _getitem ? _getitem.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
			}
		}
		if (noeffect) {
			// Removal happens only on the server side of the level, never from the client.
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
