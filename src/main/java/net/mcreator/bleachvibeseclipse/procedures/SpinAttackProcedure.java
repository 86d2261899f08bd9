/*
 * Runs the spin attack skill. If the active skill is off cooldown and Zangetsu is in the main
 * hand, it takes the skill's stamina and Reiryoku costs, starts its cooldown and plays the spin
 * animation. It then queues a delayed task that plays a sweep sound and damages valid targets
 * within 4 blocks. The delayed task reads the skill id from persistent data, so it uses the id
 * captured at cast time.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.PlayPlayerAnimationMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class SpinAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double pitch = 0;
		double yaw = 0;
		// The skill can only be used while its "skill_cd_<id>" tag reads zero; a missing tag also
		// reads zero.
		if ((((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getDouble("skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id)) == 0)
				&& (((entity instanceof LivingEntity _livEnt) ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANGETSU.get())) {
			{
				// Costs come from the shared cost lookups keyed by the active skill id and are
				// subtracted with no check against the current amounts.
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.stamina = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).stamina
						- ReturnSkillStaminaCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				_vars.Reiryoku = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Reiryoku
						- ReturnSkillReishiCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				_vars.markSyncDirty();
			}
			{
				// Both cooldown tags get the same full value; only "skill_cd_" is checked above as
				// the gate.
				String _tagName = "skill_cd2_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				double _tagValue = ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				double _tagValue = ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// On the client the animation is set straight into the player's own persistent data.
			// The server instead sends a message to every player in the dimension, so others see
			// the spin too.
			if (entity instanceof Player) {
				if (entity.level().isClientSide()) {
					{
						CompoundTag data = entity.getPersistentData();
						data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:spin_attack");
						data.putBoolean("OverrideCurrentAnimation", true);
						data.putBoolean("FirstPersonAnimation", true);
					}
				} else if (!entity.level().isClientSide()) {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:spin_attack", true, true));
				}
			}
			// Saved so the delayed hit uses this skill's scaling even if the active skill changes
			// before the task runs.
			entity.getPersistentData().putDouble("spin_id", (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
			BleachVibesEclipseMod.queueServerWork(8, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The sound comes from 1.66 above the feet, at volume 0.8 and pitch 2. The
						// server plays it to nearby players, while the client plays it only
						// locally.
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1.66), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 0.8, 2);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 1.66), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.sweep")),
								SoundSource.NEUTRAL, (float) 0.8, 2, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.66), entity.getZ());
					// The zero-size box at the centre, inflated by 4, becomes an 8×8×8 cube.
					// Entities in it are sorted nearest first, so valid targets are hit in order
					// of distance.
					AABB _aabb = new AABB(_center, _center);
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, _aabb.inflate(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
						if (IsAttackTargetValidProcedure.execute(entityiterator, entity) == true) {
							// The physical scale is passed as a fraction, so a value of 150
							// arrives as 1.5.
							DealAdDamageProcedure.execute(world, entityiterator, entity, ReturnSkillScaleDefaultProcedure.execute(entity.getPersistentData().getDouble("spin_id")),
									ReturnSkillScalePhysicProcedure.execute(entity.getPersistentData().getDouble("spin_id")) / 100);
						}
					}
				}
			});
		}
	}
}
