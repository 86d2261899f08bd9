/*
 * Moves the entity's sword between three stages held in ZanpakutoActiveStage: 0 is the base sword,
 * 1 is shikai and 2 is bankai. A press while sneaking steps down one stage, and a plain press
 * steps up. Every change needs the held item to be off cooldown and to match the current stage.
 * Stepping up from 0 saves a copy of the base sword in zanpakuto, and stepping from 1 to 0 puts
 * that copy back. Stepping from 1 to 2 is delayed through queued server work, and the conditions
 * are checked again before stage 2 is set.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.PlayPlayerAnimationMessage;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

public class ActivateZanpakutoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double pitch = 0;
		double yaw = 0;
		// getCooldownPercent times 100 is 0 only when the main-hand item has no cooldown. A
		// non-player gets 0 and passes this check.
		if (0 == (entity instanceof Player _plr ? (_plr.getCooldowns().getCooldownPercent(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()), 0) * 100f) : 0)) {
			if (entity.isShiftKeyDown()) {
				// Each step needs its own sword in hand, which it replaces; any other held item is kept.
				if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoActiveStage == 1 && (entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:shikai")))) {
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						_vars.ZanpakutoActiveStage = 0;
						_vars.markSyncDirty();
					}
					if (entity instanceof LivingEntity _entity) {
						// A copy with count 1 is placed in the hand, so the stored zanpakuto stack
						// itself is never handed out.
						ItemStack _setstack = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).zanpakuto).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					// The cooldown is read after the swap, so the 10 ticks land on the item now in
					// hand.
					if (entity instanceof Player _plr)
						_plr.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 10);
				}
				if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoActiveStage == 2 && ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANGETSU_BANKAI.get()
						|| (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.SAKANADE_BANKAI.get())) {
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						_vars.ZanpakutoActiveStage = 1;
						_vars.markSyncDirty();
					}
					// SetShikaiInHandProcedure does the item swap here. The stage is written
					// first.
					SetShikaiInHandProcedure.execute(entity);
					if (entity instanceof Player _plr)
						_plr.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 10);
				}
			} else {
				// This is tested before the stage-0 block, so a sword awakened in this same call
				// cannot go straight on to bankai.
				if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoActiveStage == 1 && (entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:shikai")))) {
					SpawnParticlePhotonProcedure.execute(entity, 0, 0, 0, 0, 0, 0, 0, "reishi_burst");
					BankaiSceneProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr)
						_plr.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 120);
					BleachVibesEclipseMod.queueServerWork(75, () -> {
						if (entity instanceof Player) {
							// On the client the animation is set through persistent data. On the
							// server a message goes to every player in the dimension, and the two
							// true flags match the override and first-person keys.
							if (entity.level().isClientSide()) {
								{
									CompoundTag data = entity.getPersistentData();
									data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:BANKAI");
									data.putBoolean("OverrideCurrentAnimation", true);
									data.putBoolean("FirstPersonAnimation", true);
								}
							} else {
								PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:BANKAI", true, true));
							}
						}
					});
					BleachVibesEclipseMod.queueServerWork(120, () -> {
						// The player may have switched items or stages during the delay, so stage
						// 2 is granted only if they still hold a shikai-tagged item at stage 1.
						// Otherwise the bankai step silently does nothing.
						if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoActiveStage == 1 && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:shikai")))) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal((Component.translatable("bankai.line").getString() + " " + entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoName)), false);
							{
								BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
								_vars.ZanpakutoActiveStage = 2;
								_vars.markSyncDirty();
							}
							SetBankaiInHandProcedure.execute(entity);
							if (entity instanceof Player _plr)
								_plr.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 10);
						}
					});
				}
				if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoActiveStage == 0 && (entity instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANPAKUTO.get()) {
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						// The base sword is saved before SetShikaiInHandProcedure replaces the
						// held item. The shift step from 1 to 0 restores it.
						_vars.zanpakuto = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.markSyncDirty();
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((Component.translatable("awaken.line").getString() + " " + entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoName)), false);
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						_vars.ZanpakutoActiveStage = 1;
						_vars.markSyncDirty();
					}
					SetShikaiInHandProcedure.execute(entity);
					if (entity instanceof Player _plr)
						_plr.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 10);
				}
			}
		}
	}
}
