/*
 * Drives a hollow's melee attack each tick. While "stay" is set, the mob's navigation is stopped
 * and its rotations are pinned to the stored yaw with level pitch. A swing starts when
 * attack_timer has run down, the mob has a target, it stands on ground and the target is within 3
 * blocks horizontally. The swing faces the target and shows an attack indicator two blocks ahead.
 * It then queues three chained tasks 10 ticks apart: the first raises the DATA_attack flag, the
 * second strikes the area with sound and smoke, and the third clears the flag and "stay".
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModAttributes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HollowOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dis = 0;
		if (entity.isAlive()) {
			// Both current and previous-tick rotations are written, so the frozen pose does not
			// interpolate between an old and a new facing. The "yaw" value read here is stored
			// when a swing starts.
			if (entity.getPersistentData().getBoolean("stay")) {
				if ((entity instanceof Mob _entity)) {
					_entity.getNavigation().stop();
				}
				{
					Entity _ent = entity;
					_ent.setYRot((float) (entity.getPersistentData().getDouble("yaw")));
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
			}
			// The timer drops by one on each call and blocks new swings until it reaches 0. Its 40
			// ticks cover the 30 ticks of tasks queued below.
			if (entity.getPersistentData().getDouble("attack_timer") > 0) {
				entity.getPersistentData().putDouble("attack_timer", (entity.getPersistentData().getDouble("attack_timer") - 1));
			} else if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null && entity.onGround()) {
				// The distance ignores height. A target 2 blocks off on both x and z is about 2.83
				// away, so it is attacked.
				dis = Math.sqrt(Math.pow(entity.getX() - (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), 2) + Math.pow(entity.getZ() - (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ(), 2));
				if (dis < 3) {
					entity.lookAt(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ()));
					// Level, as the swing pins it, so the indicator is drawn where the strike lands.
					entity.setXRot(0);
					entity.getPersistentData().putDouble("attack_timer", 40);
					entity.getPersistentData().putBoolean("stay", true);
					entity.getPersistentData().putDouble("yaw", entity.getYRot());
					// With pitch set to 0, the look vector's x and z form a unit vector. The
					// indicator therefore sits exactly 2 blocks ahead, just above the feet, which
					// is the same point the strike uses later.
					AddAttackIndicatorProcedure.execute(world, entity.getX() + entity.getLookAngle().x * 2, entity.getY() + 0.01, entity.getZ() + entity.getLookAngle().z * 2, 3, 20);
					BleachVibesEclipseMod.queueServerWork(10, () -> {
						if (entity instanceof HollowEntity) {
							// DATA_attack is synced entity data and is read by
							// HollowPlaybackAttackProcedure.
							entity.getEntityData().set(HollowEntity.DATA_attack, true);
						}
						BleachVibesEclipseMod.queueServerWork(10, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The explosion sound plays at volume 0.1 and pitch 0.1.
									_level.playSound(null, BlockPos.containing(entity.getX() + entity.getLookAngle().x * 2, entity.getY(), entity.getZ() + entity.getLookAngle().z * 2),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.1, (float) 0.1);
								} else {
									_level.playLocalSound(entity.getX() + entity.getLookAngle().x * 2, entity.getY(), entity.getZ() + entity.getLookAngle().z * 2,
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.1, (float) 0.1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + entity.getLookAngle().x * 2, entity.getY(), entity.getZ() + entity.getLookAngle().z * 2, 5, 0.5, 0.5, 0.5, 0.5);
							// A hollow killed since the swing began strikes no one.
							if (entity.isAlive()) {
								// "stay" keeps the yaw pinned for these 20 ticks, so this point
								// matches where the indicator was drawn.
								final Vec3 _center = new Vec3(entity.getX() + entity.getLookAngle().x * 2, entity.getY(), entity.getZ() + entity.getLookAngle().z * 2);
								// The box reaches 1.5 blocks each way from that point, making a
								// 3-block cube.
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if (IsAttackTargetValidProcedure.execute(entityiterator, entity)) {
										// Damage uses the mod's "ad" damage type and equals 3 plus
										// half the base STRENGTH value: strength 10 deals 8, and a
										// mob without that attribute deals 3. holderOrThrow throws
										// if that damage type is absent from the registry.
										entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("bleach_vibes_eclipse:ad"))), entity),
												(float) (3
														+ (((entity instanceof LivingEntity _livingEntity50 && _livingEntity50.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.STRENGTH))
																? _livingEntity50.getAttribute(BleachVibesEclipseModAttributes.STRENGTH).getBaseValue()
																: 0) * 0.5)));
									}
								}
							}
							BleachVibesEclipseMod.queueServerWork(10, () -> {
								if (entity instanceof HollowEntity) {
									entity.getEntityData().set(HollowEntity.DATA_attack, false);
								}
								// Clearing "stay" at tick 30 frees movement and rotation again,
								// while attack_timer still has about 10 ticks left to run.
								entity.getPersistentData().putBoolean("stay", false);
							});
						});
					});
				}
			}
		}
	}
}
