/*
 * Casts a crescent-shaped energy wave from an entity holding one of two Zangetsu items, once the
 * active skill's cooldown has run out. The cast charges stamina and Reiryoku, restarts the
 * cooldown in the player variables' skills_array item data, starts the getsuga animation and
 * spawns a particle effect. The wave exists only as keys in the caster's persistent data:
 * position, velocity, direction, size and hit. Ninety server tasks, queued one tick apart, read
 * and advance those keys. Each task sweeps an arc of sample points, damages the first valid
 * targets it touches and sets off a fake explosion where the arc meets a block.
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
import net.minecraft.core.particles.ParticleTypes;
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

public class GetsugaTenshouProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double p = 0;
		double yaw = 0;
		// The cooldown key is "skill_cd_" plus the skill id formatted with no decimals, so an id
		// of 3.0 reads "skill_cd_3". A key that was never written reads as 0, so a skill with no
		// recorded cooldown counts as ready.
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
				.getDouble("skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id))) == 0) {
			// A non-living caster is tested against an empty stack, which matches neither item, so
			// nothing happens.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANGETSU.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANGETSU_BANKAI.get()))) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					// Both costs are looked up from the active skill id and subtracted as they
					// are. markSyncDirty below flags the changed variables for syncing.
					_vars.stamina = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).stamina
							- (ReturnSkillStaminaCostProcedure.execute(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
					_vars.Reiryoku = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku
							- (ReturnSkillReishiCostProcedure.execute(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
					_vars.markSyncDirty();
				}
				{
					// Both "skill_cd2_" and "skill_cd_" are set to the same cooldown value. The
					// "skill_cd_" key is the one the gate above reads, so writing it is what
					// blocks a recast.
					String _tagName = "skill_cd2_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
					double _tagValue = (ReturnSkillCooldownProcedure.execute(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = "skill_cd_" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
					double _tagValue = (ReturnSkillCooldownProcedure.execute(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
				}
				if (entity instanceof Player) {
					// On the client the animation is requested through persistent-data flags. On
					// the server a message carries the same animation name to every player in the
					// caster's dimension.
					if (entity.level().isClientSide()) {
						CompoundTag _data = entity.getPersistentData();
						_data.putString("PlayerCurrentAnimation", ("bleach_vibes_eclipse:getsuga"));
						_data.putBoolean("OverrideCurrentAnimation", true);
						_data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "bleach_vibes_eclipse:getsuga", true, true));
					}
				}
				yaw = entity.getYRot();
				p = entity.getXRot();
				// The bankai item picks the "red_getsuga" particle effect and the other item picks
				// "getsuga".
				SpawnParticlePhotonProcedure.execute(entity, 0, 0, 0, 0, 0, yaw, p, (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BleachVibesEclipseModItems.ZANGETSU_BANKAI.get()) ? "red_getsuga" : "getsuga"));
				AddLightProcedure.execute(entity, 255, 255, 80, 80, 20);
				// The skill id is saved so that damage scaling in the queued tasks still uses the
				// skill that was cast. All wave keys sit on the caster itself, so casting again
				// while a wave is in flight resets the state that the pending tasks share.
				entity.getPersistentData().putDouble("getsuga_id", (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id));
				// The wave starts one block along the look vector, at feet height plus 1.66. Each
				// step moves it by 1.4 times the unit look vector.
				entity.getPersistentData().putDouble("pX", (entity.getX() + entity.getLookAngle().x));
				entity.getPersistentData().putDouble("pY", (entity.getY() + (entity.getLookAngle().y) + 1.66));
				entity.getPersistentData().putDouble("pZ", (entity.getZ() + entity.getLookAngle().z));
				entity.getPersistentData().putDouble("vX", ((entity.getLookAngle().x) * 1.4));
				entity.getPersistentData().putDouble("vY", ((entity.getLookAngle().y) * 1.4));
				entity.getPersistentData().putDouble("vZ", ((entity.getLookAngle().z) * 1.4));
				entity.getPersistentData().putDouble("rotX", (entity.getLookAngle().x));
				entity.getPersistentData().putDouble("rotY", (entity.getLookAngle().y));
				entity.getPersistentData().putDouble("rotZ", (entity.getLookAngle().z));
				entity.getPersistentData().putDouble("size", 0.5);
				entity.getPersistentData().putBoolean("hit", false);
				// From here p serves as the task delay. It is raised before each queue call, so
				// the 90 steps run at ticks 6 through 95, one per tick. After all 90 steps the
				// centre has moved 126 blocks and size has grown from 0.5 to 5.9.
				p = 5;
				for (int index0 = 0; index0 < 90; index0++) {
					p += 1;
					BleachVibesEclipseMod.queueServerWork((int) p, () -> {
						entity.getPersistentData().putDouble("size", (entity.getPersistentData().getDouble("size") + 0.06));
						entity.getPersistentData().putDouble("pX", ((entity.getPersistentData().getDouble("pX")) + (entity.getPersistentData().getDouble("vX"))));
						entity.getPersistentData().putDouble("pY", ((entity.getPersistentData().getDouble("pY")) + (entity.getPersistentData().getDouble("vY"))));
						entity.getPersistentData().putDouble("pZ", ((entity.getPersistentData().getDouble("pZ")) + (entity.getPersistentData().getDouble("vZ"))));
						// explode and rep are reset on every step. As a result each step can
						// trigger at most one fake explosion, and it always sweeps the arc from
						// its start.
						entity.getPersistentData().putBoolean("explode", false);
						entity.getPersistentData().putDouble("rep", 0);
						// Twenty samples, with rep rising by π/20 each time, cover rep from π/20
						// to π. Over that range cos falls from about 0.99 to -1, tracing a
						// half-ellipse of half-height 1.5×size from above the centre to below it.
						// The sin term pushes each point along the look direction by
						// sin(rep)×size. For example, at rep π/2 with size 0.5 the point sits 0.5
						// blocks ahead at centre height.
						for (int index1 = 0; index1 < 20; index1++) {
							// Once any step has hit, hit is never cleared. Every remaining sample
							// and every later step then does nothing, which ends the wave.
							if (!entity.getPersistentData().getBoolean("hit")) {
								entity.getPersistentData().putDouble("rep", ((entity.getPersistentData().getDouble("rep")) + (Math.PI / 20)));
								{
									final Vec3 _center = new Vec3(
											((entity.getPersistentData().getDouble("pX")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotX")) * entity.getPersistentData().getDouble("size")),
											((entity.getPersistentData().getDouble("pY")) + Math.cos(entity.getPersistentData().getDouble("rep")) * 1.5 * entity.getPersistentData().getDouble("size")),
											((entity.getPersistentData().getDouble("pZ")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotZ")) * entity.getPersistentData().getDouble("size")));
									// The search box is one block wide around the sample point,
									// and its entities are visited nearest first.
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// The loop does not stop at the first match, so every
										// valid target in this same box is damaged before hit ends
										// the wave.
										if (IsAttackTargetValidProcedure.execute(entityiterator, entity)) {
											entity.getPersistentData().putBoolean("hit", true);
											// Both damage scales are looked up from the stored
											// getsuga_id, and the reishi scale is divided by 100
											// before use.
											DealReishiDamageProcedure.execute(world, entityiterator, entity, ReturnSkillScaleDefaultProcedure.execute(entity.getPersistentData().getDouble("getsuga_id")),
													(ReturnSkillScaleReishiProcedure.execute(entity.getPersistentData().getDouble("getsuga_id"))) / 100);
											AddLightProcedure.execute(entityiterator, 200, 255, 50, 50, 15);
											AddLightProcedure.execute(entity, 200, 255, 50, 50, 15);
											if (world instanceof ServerLevel _level)
												_level.sendParticles(ParticleTypes.EXPLOSION,
														(entity.getPersistentData().getDouble("pX")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotX")) * (entity.getPersistentData().getDouble("size")),
														(entity.getPersistentData().getDouble("pY")) + Math.cos(entity.getPersistentData().getDouble("rep")) * 1.5 * (entity.getPersistentData().getDouble("size")),
														(entity.getPersistentData().getDouble("pZ")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotZ")) * (entity.getPersistentData().getDouble("size")), 5, 2, 2,
														2, 1);
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													// On the server a null player plays the sound for
													// everyone nearby. The client branch plays it only
													// locally.
													_level.playSound(null,
															BlockPos.containing((entity.getPersistentData().getDouble("pX")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotX")) * (entity.getPersistentData().getDouble("size")),
																	(entity.getPersistentData().getDouble("pY")) + Math.cos(entity.getPersistentData().getDouble("rep")) * 1.5 * (entity.getPersistentData().getDouble("size")),
																	(entity.getPersistentData().getDouble("pZ")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotZ")) * (entity.getPersistentData().getDouble("size"))),
															BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 1, 2);
												} else {
													_level.playLocalSound(
															(entity.getPersistentData().getDouble("pX")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotX")) * (entity.getPersistentData().getDouble("size")),
															(entity.getPersistentData().getDouble("pY")) + Math.cos(entity.getPersistentData().getDouble("rep")) * 1.5 * (entity.getPersistentData().getDouble("size")),
															(entity.getPersistentData().getDouble("pZ")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotZ")) * (entity.getPersistentData().getDouble("size")),
															BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 1, 2, false);
												}
											}
										}
									}
								}
								// Terrain is tested at the arc point without the size factor, a
								// fixed arc of half-height 1.5, so it does not follow the growing
								// arc used for entities. A non-air block sets explode and spawns
								// one fake explosion. hit stays unset, so the wave carries on
								// through terrain.
								if (!entity.getPersistentData().getBoolean("explode") && (!world
										.isEmptyBlock(BlockPos.containing((entity.getPersistentData().getDouble("pX")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotX")),
												(entity.getPersistentData().getDouble("pY")) + Math.cos(entity.getPersistentData().getDouble("rep")) * 1.5,
												(entity.getPersistentData().getDouble("pZ")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotZ")))))) {
									entity.getPersistentData().putBoolean("explode", true);
									FakeExplossionProcedure.execute(world, (entity.getPersistentData().getDouble("pX")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotX")),
											(entity.getPersistentData().getDouble("pY")) + Math.cos(entity.getPersistentData().getDouble("rep")) * 1.5, (entity.getPersistentData().getDouble("pZ")) + Math.sin(entity.getPersistentData().getDouble("rep")) * (entity.getPersistentData().getDouble("rotZ")));
								}
							}
						}
					});
				}
			}
		}
	}
}
