/*
 * Casts a Sakanade skill when the activated skill's cooldown entry is zero and the main hand holds
 * the Sakanade item. It pays the skill's stamina and Reiryoku costs, restarts its cooldown, plays
 * a spin animation and records throw_id. A delayed task then applies Desorientation to valid
 * targets around a point ahead of the caster. Costs and cooldown come from the Return* procedures
 * keyed by activated_skill_id. The cooldown lives in the custom data of skills_array, under a key
 * built from that id.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.PlayPlayerAnimationMessage;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class SakanadeDistortionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double pitch = 0;
		double yaw = 0;
		// The key is "skill_cd_" plus the id formatted with no decimals, so id 3.0 reads
		// "skill_cd_3". A key that was never written reads as 0, so a skill not yet used counts as
		// ready.
		if (((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES))
				.skills_array
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getDouble(("skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id))) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.SAKANADE.get()) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.stamina = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).stamina
						- (ReturnSkillStaminaCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id));
				_vars.Reiryoku = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Reiryoku
						- (ReturnSkillReishiCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id));
				_vars.markSyncDirty();
			}
			// Both skill_cd2_ and skill_cd_ get the same full cooldown. Only skill_cd_ is tested
			// above, so a nonzero value there blocks a recast.
			CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, _tag -> _tag
					.putDouble("skill_cd2_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id), (ReturnSkillCooldownProcedure
							.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id))));
			CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, _tag -> _tag.putDouble(
					"skill_cd_"
							+ new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id),
					(ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id))));
			if (entity instanceof Player) {
				// On the client the animation is requested through persistent-data flags. On the
				// server, a message carrying the entity id goes to every player in the same
				// dimension.
				if (entity.level().isClientSide()) {
					{
						CompoundTag data = entity.getPersistentData();
						data.putString("PlayerCurrentAnimation", ("bleach_vibes_eclipse:sakanade_spin"));
						data.putBoolean("OverrideCurrentAnimation", true);
						data.putBoolean("FirstPersonAnimation", true);
					}
				} else {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:sakanade_spin", true, true));
				}
			}
			entity.getPersistentData().putDouble("throw_id", ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id));
			// The task reads the caster's position and look direction when it runs, not when the
			// skill was cast.
			BleachVibesEclipseMod.queueServerWork(30, () -> {
				{
					// The center is offset by 4 times the look vector's x and z parts, at 1.66
					// above the feet. Inflating a zero-size box by 7.5 gives a 15-block cube
					// around it.
					final Vec3 _center = new Vec3((entity.getX() + (entity.getLookAngle().x * 4)), (entity.getY() + 1.66), (entity.getZ() + (entity.getLookAngle().z * 4)));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only entities that pass IsAttackTargetValidProcedure against the caster
						// are affected. The distance sort does not change who is hit, since every
						// match gets the effect.
						if ((IsAttackTargetValidProcedure.execute(entityiterator, entity)) && entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							// The effect lasts 350 ticks at amplifier 0, is not ambient, and hides
							// its particles.
							_entity.addEffect(new MobEffectInstance(BleachVibesEclipseModMobEffects.DESORIENTATION, 350, 0, false, false));
						}
					}
				}
			});
		}
	}
}
