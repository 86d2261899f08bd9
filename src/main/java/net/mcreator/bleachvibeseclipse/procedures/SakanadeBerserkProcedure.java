/*
 * Runs the Sakanade berserk skill as a timed sequence. When the activated skill is off cooldown
 * and the caster holds SAKANADE_BANKAI, it takes the stamina and Reiryoku costs, sets the cooldown
 * tags and starts the animation and render effect. Queued server work then raises the render
 * offset, gives nearby players BERSERK, and has SakanadeBerserk2Procedure turn mobs on each other.
 * Finally it lowers the offset and switches rendering off.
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

public class SakanadeBerserkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double pitch = 0;
		double yaw = 0;
		Entity last_entity = null;
		// The skill_cd_ tag for the activated skill id must read 0, which an absent tag also
		// gives, and the main-hand item must be SAKANADE_BANKAI; otherwise nothing happens.
		if (((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(
						"skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id)) == 0)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.SAKANADE_BANKAI.get()))) {
			{
				// Costs are looked up by the activated skill id and subtracted from the current
				// stamina and Reiryoku.
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.stamina = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).stamina
						- ReturnSkillStaminaCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				_vars.Reiryoku = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Reiryoku
						- ReturnSkillReishiCostProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				_vars.markSyncDirty();
			}
			{
				// Both skill_cd2_ and skill_cd_ receive the skill's cooldown value. A nonzero
				// skill_cd_ makes the gate above fail on later calls until it reads 0 again.
				final String _tagName = "skill_cd2_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				final double _tagValue = ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				final double _tagValue = ReturnSkillCooldownProcedure.execute((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).activated_skill_id);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
			if (entity instanceof Player) {
				// On the client, the animation is requested through the player's persistent data;
				// on the server, a message plays it for every player in the caster's dimension.
				if (entity.level().isClientSide()) {
					CompoundTag data = entity.getPersistentData();
					data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:sakanade_berserk");
					data.putBoolean("OverrideCurrentAnimation", true);
					data.putBoolean("FirstPersonAnimation", true);
				} else {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:sakanade_berserk", true, true));
				}
			}
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.SakanadeRender = true;
				_vars.markSyncDirty();
			}
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				// The offset starts at -2, and the two loops below move it up and then back down.
				_vars.SakanadeRenderOffset = -2;
				_vars.markSyncDirty();
			}
			AddLightProcedure.execute(entity, 0.2, 200, 0, 200, 100);
			// Twenty tasks at delays 2, 4 and so on up to 40 each add 0.1, lifting the offset from
			// -2 to about 0.
			for (int index0 = 0; index0 < 20; index0++) {
				delay = delay + 2;
				// delay is read when each task is queued, not inside the lambdas, which capture
				// only entity, world and the coordinates. That is why delay can keep changing.
				BleachVibesEclipseMod.queueServerWork((int) (delay), () -> {
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						_vars.SakanadeRenderOffset = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).SakanadeRenderOffset + 0.1;
						_vars.markSyncDirty();
					}
				});
			}
			delay = delay + 20;
			// delay is now 60, so this task runs at 62, after the offset has finished rising.
			BleachVibesEclipseMod.queueServerWork((int) (delay + 2), () -> {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof LivingEntity _entity) {
									// Only other players get BERSERK, with duration 200 and
									// amplifier 1, not ambient and without particles, and only on
									// the server side.
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(BleachVibesEclipseModMobEffects.BERSERK, 200, 1, false, false));
								}
							}
						}
						// This light call sits outside the checks, so every found entity gets it,
						// the caster included.
						AddLightProcedure.execute(entityiterator, 0.2, 200, 0, 200, 200);
					}
				}
				// The mob chain is centred on the caster's position when the task runs, not on the
				// original x, y, z.
				SakanadeBerserk2Procedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
			});
			delay = delay + 20;
			// delay enters this loop at 80, so the offset falls by 0.1 at delays 82 to 120, back
			// to about -2.
			for (int index1 = 0; index1 < 20; index1++) {
				delay = delay + 2;
				BleachVibesEclipseMod.queueServerWork((int) (delay), () -> {
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
						_vars.SakanadeRenderOffset = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).SakanadeRenderOffset - 0.1;
						_vars.markSyncDirty();
					}
				});
			}
			// Queued at 122, after the last offset step, so rendering stops only once the offset
			// is back down.
			BleachVibesEclipseMod.queueServerWork((int) (delay + 2), () -> {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.SakanadeRender = false;
					_vars.markSyncDirty();
				}
			});
		}
	}
}
