/*
 * Runs a skill on the entity only when the activated skill's cooldown entry is 0 and the main hand
 * holds ZANGETSU. It spends stamina and Reiryoku and starts the cooldown, all read from per-skill
 * helper procedures keyed by activated_skill_id. It plays the throw_attack animation and saves the
 * skill id as "throw_id" in persistent data. After a queued delay of 5 it plays a sweep sound and
 * damages targets in a box in front of the entity. The delayed task reads the id back from
 * "throw_id", so the id must be saved before the work is queued.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.PlayPlayerAnimationMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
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

public class ThrowAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double ry = 0;
		// The key is "skill_cd_" plus the id formatted with DecimalFormat("##"), which prints no
		// decimals, so an id of 3.0 gives "skill_cd_3". A tag with no such key reads as 0, so a
		// skill that has never been used passes the gate.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
				.getDouble("skill_cd_"
						+ new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANGETSU.get()) {
			{
				// Both costs are looked up from the same activated_skill_id and subtracted in one
				// block before the change is marked with markSyncDirty.
				BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
				_vars.stamina = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).stamina
						- ReturnSkillStaminaCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				_vars.Reiryoku = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Reiryoku
						- ReturnSkillReishiCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				_vars.markSyncDirty();
			}
			{
				// The same cooldown value goes under two keys, "skill_cd2_<id>" and
				// "skill_cd_<id>". Only "skill_cd_<id>" is read by the gate above.
				String _tagName = "skill_cd2_"
						+ new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				double _tagValue = ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				double _tagValue = ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The client sets the animation flags in its own persistent data. The server instead
			// sends PlayPlayerAnimationMessage to every player in the entity's dimension.
			if (entity instanceof Player) {
				if (entity.level().isClientSide()) {
					entity.getPersistentData().putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:throw_attack");
					entity.getPersistentData().putBoolean("OverrideCurrentAnimation", true);
					entity.getPersistentData().putBoolean("FirstPersonAnimation", true);
				} else {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:throw_attack", true, true));
				}
			}
			// The delayed task reads the skill id from here, not from activated_skill_id, so the
			// damage scales use the id as it was at cast time.
			entity.getPersistentData().putDouble("throw_id", (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
			// The position and look direction are read again when this task runs. The hit point
			// therefore follows where the entity stands and faces after the delay, not at cast
			// time.
			BleachVibesEclipseMod.queueServerWork(5, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The point is 2.5 blocks ahead along the horizontal look components, at
						// height y + 1.66. The vertical look is ignored. Example: an entity at (0,
						// 64, 0) looking along +x (look x = 1, z = 0) gives (2.5, 65.66, 0).
						_level.playSound(null, BlockPos.containing(entity.getX() + entity.getLookAngle().x * 2.5, entity.getY() + 1.66, entity.getZ() + entity.getLookAngle().z * 2.5),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + entity.getLookAngle().x * 2.5, entity.getY() + 1.66, entity.getZ() + entity.getLookAngle().z * 2.5,
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				final Vec3 _center = new Vec3(entity.getX() + entity.getLookAngle().x * 2.5, entity.getY() + 1.66, entity.getZ() + entity.getLookAngle().z * 2.5);
				// A zero-size box around the point, inflated by 1.5, becomes a 3×3×3 cube. Every
				// entity class is collected and sorted nearest first, so targets are processed in
				// order of distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (IsAttackTargetValidProcedure.execute(entityiterator, entity)) {
						// The base scale is passed as returned. The physical scale is divided by
						// 100, so a return value of 150 becomes 1.5.
						DealAdDamageProcedure.execute(world, entityiterator, entity, ReturnSkillScaleDefaultProcedure.execute(entity.getPersistentData().getDouble("throw_id")),
								ReturnSkillScalePhysicProcedure.execute(entity.getPersistentData().getDouble("throw_id")) / 100);
					}
				}
			});
		}
	}
}
