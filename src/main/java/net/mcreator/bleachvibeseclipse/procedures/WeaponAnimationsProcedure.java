/*
 * When the entity's main-hand item is a sword, clears the current player animation, plays one of
 * four swing animations chosen by the attack_sequence player variable, and advances that counter
 * so repeated calls cycle from swing1 to swing4. On the client side each animation change is
 * written into the entity's persistent data tags. On the server side it is sent as a
 * PlayPlayerAnimationMessage to every player in the entity's dimension. A task queued with a delay
 * of 20 then plays a sprinting animation if the entity is sprinting when it runs.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.PlayPlayerAnimationMessage;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

public class WeaponAnimationsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// Entities that are not living are given an empty stack, so they fail the sword check and
		// nothing happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem) {
			// Clears whatever animation is playing before a swing is chosen. The client removes
			// the current animation name and progress and sets the reset flag, while the server
			// sends an empty animation name with both flags false.
			if (entity instanceof Player) {
	           if (entity.level().isClientSide()) {
					CompoundTag data = entity.getPersistentData();

					data.remove("PlayerCurrentAnimation");
					data.remove("PlayerAnimationProgress");
			       data.putBoolean("ResetPlayerAnimation", true);
					data.putBoolean("FirstPersonAnimation", false);
				} else {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
				}
			}
			// Wraps the counter: a value above 3 goes back to 0 before a swing is chosen. After
			// swing4 the counter reads 4, so the next call plays swing1.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).attack_sequence > 3) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)));
					_vars.attack_sequence = 0.0;
					_vars.markSyncDirty();
				}
			}
			// Counter values 0, 1, 2 and 3 select swing1 to swing4, each sent with both flags true
			// so the swing overrides the current animation and shows in first person.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).attack_sequence == 0) {
		        if (entity instanceof Player) {
		           if (entity.level().isClientSide()) {
						CompoundTag data = entity.getPersistentData();

						data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:swing1");
			            data.putBoolean("OverrideCurrentAnimation", true);
						data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:swing1", true, true));
					}
				}
			}
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).attack_sequence == 1) {
		        if (entity instanceof Player) {
		           if (entity.level().isClientSide()) {
						CompoundTag data = entity.getPersistentData();

						data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:swing2");
			            data.putBoolean("OverrideCurrentAnimation", true);
						data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:swing2", true, true));
					}
				}
			}
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).attack_sequence == 2) {
		        if (entity instanceof Player) {
		           if (entity.level().isClientSide()) {
						CompoundTag data = entity.getPersistentData();

						data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:swing3");
			            data.putBoolean("OverrideCurrentAnimation", true);
						data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:swing3", true, true));
					}
				}
			}
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).attack_sequence == 3) {
		        if (entity instanceof Player) {
		           if (entity.level().isClientSide()) {
						CompoundTag data = entity.getPersistentData();

						data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:swing4");
			            data.putBoolean("OverrideCurrentAnimation", true);
						data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:swing4", true, true));
					}
				}
			}
			{
				// The counter is advanced after the swing is chosen, so a call that played swing2
				// at value 1 leaves 2 for the next call to play swing3.
				BleachVibesEclipseModVariables.PlayerVariables _vars = ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)));
				_vars.attack_sequence = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).attack_sequence + 1;
				_vars.markSyncDirty();
			}
			BleachVibesEclipseMod.queueServerWork(20, () -> {
				// Sprinting is checked when the queued task runs, not when the swing started.
				// Unlike the swings, the sprinting animation is sent with its override and
				// first-person flags false.
				if (entity.isSprinting() == true) {
			        if (entity instanceof Player) {
			           if (entity.level().isClientSide()) {
							CompoundTag data = entity.getPersistentData();

							data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:sprinting");
				            data.putBoolean("OverrideCurrentAnimation", false);
							data.putBoolean("FirstPersonAnimation", false);
						} else {
							PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
									new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:sprinting", false, false));
						}
					}
				}
			});
		}
	}
}
