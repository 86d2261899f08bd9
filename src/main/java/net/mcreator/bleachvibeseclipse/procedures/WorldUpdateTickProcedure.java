/*
 * Runs once per level tick for each player in that level and advances the per-player state kept in
 * the PLAYER_VARIABLES attachment. Eight skill cooldowns stored in the skills_array custom data
 * are counted down. Sprinting toggles an animation, a movement-speed modifier and the step height,
 * and distance run while sprinting slowly raises max_stamina. Several tick timers are then counted
 * toward zero, stamina and Reiryoku regenerate up to their caps, and move_timer counts ticks since
 * the player last changed position. Each write to the attachment is followed by markSyncDirty so
 * the changed values are flagged for syncing.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.PlayPlayerAnimationMessage;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The annotation registers the class on the event bus, so the static onWorldTick handler is called
 * without any manual registration.
 */
@EventBusSubscriber
public class WorldUpdateTickProcedure {
	/**
	 * Post fires after a level has finished its tick, and each level fires its own event. Because
	 * the loop only reads that level's players(), each player is processed once per tick, by the
	 * level it is in.
	 */
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers outside the event bus. It passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double side = 0;
		double pitch = 0;
		double id = 0;
		double cd_rep = 0;
		double speed = 0;
		// Iterating a copy of players() means changes to the level's player list during the loop
		// do not affect this iteration.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// Both values are reset for each player so nothing carries over from the previous
			// player in the loop.
			speed = 0;
			cd_rep = 0;
			{
				// _idx and cd_rep advance together from 0 to 7, so eight wheel slots are visited.
				// The slot index is turned into a skill ID by ReturnSelectedSkillWheelIDProcedure.
				int _idx = 0;
				while (_idx < 8) {
					// The key is "skill_cd_" followed by the ID formatted with no fraction digits.
					// Only positive cooldowns are decremented; a missing key reads as 0 and is
					// skipped.
					if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("skill_cd_" + new DecimalFormat("##")
									.format(ReturnSelectedSkillWheelIDProcedure.execute(entityiterator, cd_rep))) > 0) {
						// The key is built once here because the lambda passed to
						// CustomData.update needs effectively final values.
						String _tagName = "skill_cd_"
								+ new DecimalFormat("##").format(ReturnSelectedSkillWheelIDProcedure.execute(entityiterator, cd_rep));
						// The new value is rounded after subtracting 1, so a fractional cooldown
						// snaps to a whole number on its first decrement; for example, 5.4 becomes
						// 4.4 and is stored as 4.
						double _tagValue = Math.round(
								(entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("skill_cd_" + new DecimalFormat("##")
												.format(ReturnSelectedSkillWheelIDProcedure.execute(entityiterator, cd_rep)))
										- 1));
						// CustomData.update writes the modified tag back into skills_array under
						// the same key.
						CustomData.update(DataComponents.CUSTOM_DATA, entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array,
								tag -> tag.putDouble(_tagName, _tagValue));
					}
					cd_rep = cd_rep + 1;
					_idx++;
				}
			}
			if (entityiterator.isSprinting()) {
				// The flag makes the animation start only on the tick sprinting begins, not on
				// every sprinting tick.
				if (!(entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).sprinting)) {
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).sprinting = true;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
					if (entityiterator instanceof Player) {
						// On a client level the animation tags are written straight into the
						// player's persistent data. On the server a PlayPlayerAnimationMessage is
						// sent to every player in the dimension instead.
						if (entityiterator.level().isClientSide()) {
							CompoundTag data = entityiterator.getPersistentData();
							data.putString("PlayerCurrentAnimation", "bleach_vibes_eclipse:sprinting");
							data.putBoolean("OverrideCurrentAnimation", false);
							data.putBoolean("FirstPersonAnimation", false);
						} else {
							PacketDistributor.sendToPlayersInDimension((ServerLevel) entityiterator.level(),
									new PlayPlayerAnimationMessage(entityiterator.getId(), "bleach_vibes_eclipse:sprinting", false, false));
						}
					}
				}
				// Bonus speed from Agillity is 2 - 400 / (200 + Agillity), a share of base speed. It
				// is 0 at 0 agility, 1 (double speed) at 200, and approaches 2 as agility rises.
				speed = 2 - (2 * (200 / (200 + entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Agillity)));
				// Zanpakuto stage 2 with ID 1 adds a flat 0.3 to the multiplier. At 0 Agillity
				// this gives 0.3, which is 30% above base speed.
				if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoActiveStage == 2 && entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).ZanpakutoID == 1) {
					speed = speed + 0.3;
				}
				// The old modifier is removed first so that this tick's recomputed amount can be
				// applied. Without this, the hasModifier guard below would keep the stale amount.
				if (entityiterator instanceof LivingEntity _living && _living.getAttribute(Attributes.MOVEMENT_SPEED)
						.hasModifier(ResourceLocation.parse("bleach_vibes_eclipse:bleach_bonus_speed"))) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.getAttribute(Attributes.MOVEMENT_SPEED)
								.removeModifier(ResourceLocation.parse("bleach_vibes_eclipse:bleach_bonus_speed"));
				}
				if (entityiterator instanceof LivingEntity _entity) {
					// ADD_MULTIPLIED_BASE adds base × amount to the attribute. With 200 Agillity
					// and no zanpakuto bonus, the amount is 1, so speed becomes base + base, which
					// is double.
					AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("bleach_vibes_eclipse:bleach_bonus_speed"),
							speed, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
					if (!_entity.getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(_modifier.id()))
						_entity.getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(_modifier);
				}
				if (entityiterator instanceof LivingEntity _livEnt) {
					// A step height of 1.1 lets a sprinting player walk up full blocks. The
					// non-sprint branch restores 0.6.
					AttributeInstance attribute = _livEnt.getAttribute(Attributes.STEP_HEIGHT);
					if (attribute != null)
						attribute.setBaseValue(1.1f);
				}
				// Only horizontal movement is measured; a change in Y alone does not add run
				// distance.
				if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastX != entityiterator.getX()
						|| entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastZ != entityiterator.getZ()) {
					// Adds the straight-line horizontal distance since the last recorded position.
					// For example, a move of 3 in X and 4 in Z adds 5.
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_distance = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_distance
							+ Math.sqrt(Math.pow(entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastX - entityiterator.getX(), 2)
									+ Math.pow(entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastZ - entityiterator.getZ(), 2));
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
					// Once more than 100 blocks have been run, max_stamina grows by 0.1 × 300 /
					// (300 + max_stamina), so each gain shrinks as the cap rises. At max_stamina
					// 100 the gain is 0.1 × 300 / 400 = 0.075, giving 100.075. The counter then
					// restarts from 0.
					if (100 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_distance) {
						{
							double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina + 0.1
									* (300 / (300 + entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina));
							entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina = _setval;
							entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						{
							double _setval = 0;
							entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_distance = _setval;
							entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						// Passing true shows the text on the action bar rather than in chat. The
						// server-side check keeps a client-level tick from displaying it a second
						// time.
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Stamina increased "
									+ new DecimalFormat("##.##").format(entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina)), true);
					}
					{
						// The last position is stored after the distance is added, so the next
						// tick measures only the new movement.
						double _setval = entityiterator.getX();
						entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastX = _setval;
						entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					{
						double _setval = entityiterator.getZ();
						entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastZ = _setval;
						entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
			} else {
				// As with starting, the stop animation only fires on the tick sprinting ends. The
				// empty animation name sent to the other players clears the current animation.
				if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).sprinting) {
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).sprinting = false;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
					if (entityiterator instanceof Player) {
						if (entityiterator.level().isClientSide()) {
							CompoundTag data = entityiterator.getPersistentData();
							data.remove("PlayerCurrentAnimation");
							data.remove("PlayerAnimationProgress");
							data.putBoolean("ResetPlayerAnimation", true);
							data.putBoolean("FirstPersonAnimation", false);
						} else {
							PacketDistributor.sendToPlayersInDimension((ServerLevel) entityiterator.level(), new PlayPlayerAnimationMessage(entityiterator.getId(), "", false, false));
						}
					}
				}
				// The step height is reset to 0.6 only on a tick where the bonus modifier was
				// still present, which in this code means the first tick after sprinting stops.
				if (entityiterator instanceof LivingEntity _living && _living.getAttribute(Attributes.MOVEMENT_SPEED)
						.hasModifier(ResourceLocation.parse("bleach_vibes_eclipse:bleach_bonus_speed"))) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.getAttribute(Attributes.MOVEMENT_SPEED)
								.removeModifier(ResourceLocation.parse("bleach_vibes_eclipse:bleach_bonus_speed"));
					if (entityiterator instanceof LivingEntity _livEnt) {
						AttributeInstance attribute = _livEnt.getAttribute(Attributes.STEP_HEIGHT);
						if (attribute != null)
							attribute.setBaseValue(0.6f);
					}
				}
				{
					// The last position keeps tracking while the player is not sprinting, so
					// walking distance is not counted when sprinting resumes.
					double _setval = entityiterator.getX();
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastX = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				{
					double _setval = entityiterator.getZ();
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).run_lastZ = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// A positive dodge_duration counts down by one per tick, and a negative one is clamped
			// to 0. At exactly 0 nothing is written and no sync is flagged.
			if (0 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_duration) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_duration = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_duration
						- 1;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else if (0 > entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_duration) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_duration = 0;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// Unlike dodge_duration, the else branch here sets 0 and flags a sync on every tick,
			// even when dodge_cd is already 0.
			if (0 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_cd) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_cd = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_cd
						- 1;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).dodge_cd = 0;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// BlockDuration follows the same pattern as dodge_cd: it counts down while positive
			// and is otherwise rewritten as 0 on every tick.
			if (0 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).BlockDuration) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).BlockDuration = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).BlockDuration
						- 1;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).BlockDuration = 0;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// menu_timer follows the dodge_duration pattern: it counts down while positive, is
			// clamped to 0 when negative, and is left untouched at 0.
			if (0 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).menu_timer) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).menu_timer = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).menu_timer
						- 1;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else if (0 > entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).menu_timer) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).menu_timer = 0;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// While the damage display is active, DamageDisplayY rises 0.01 per tick; after 20
			// ticks it has risen by 0.2. This code does not reset DamageDisplayY when the duration
			// ends.
			if (0 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayDuration) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayDuration = entityiterator
						.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayDuration - 1;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayY = entityiterator
						.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayY + 0.01;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else if (0 > entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayDuration) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).DamageDisplayDuration = 0;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// bonus_stats_Y drifts up 0.01 per tick while the timer runs. The else branch writes 0
			// and flags a sync on every tick once the timer has ended.
			if (0 < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).bonus_Stats_timer) {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).bonus_Stats_timer = entityiterator
						.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).bonus_Stats_timer - 1;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).bonus_stats_Y = entityiterator
						.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).bonus_stats_Y + 0.01;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else {
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).bonus_Stats_timer = 0;
				entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).stamina < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina) {
				{
					// Regeneration slows as exhaustion rises. Per tick the gain is 0.2 at
					// exhaustion 0 and 0.2 × 5 / 10 = 0.1 at exhaustion 5. A step can overshoot
					// max_stamina; the else branch then clamps stamina to the cap on the next
					// tick.
					double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).stamina + 0.2
							* (5 / (5 + entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).exhaustion));
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).stamina = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else {
				{
					double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).max_stamina;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).stamina = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// Reiryoku regains a flat 0.1 per tick, so 50 ticks add 5. As with stamina, an
			// overshoot is clamped to MaxReiryoku on the following tick.
			if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku < entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).MaxReiryoku) {
				{
					double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku + 0.1;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else {
				{
					double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).MaxReiryoku;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// action_cooldown counts down by one per tick while positive. Otherwise it is
			// rewritten as 0 and a sync is flagged on every tick.
			if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).action_cooldown > 0) {
				{
					double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).action_cooldown - 1;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).action_cooldown = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else {
				{
					double _setval = 0;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).action_cooldown = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// Any change on any of the three axes counts as movement. This check is separate from
			// the horizontal run-distance tracking above.
			if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).currentX != entityiterator.getX()
					|| entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).currentY != entityiterator.getY()
					|| entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).currentZ != entityiterator.getZ()) {
				{
					double _setval = entityiterator.getX();
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).currentX = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				{
					double _setval = entityiterator.getY();
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).currentY = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				{
					double _setval = entityiterator.getZ();
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).currentZ = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				{
					// move_timer is reset to 0 here, but the block below then increments it on the
					// same tick. A player who moves every tick therefore sits at 1.
					double _setval = 0;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// The timer counts ticks without movement and stops at 200; at that value neither
			// branch changes it.
			if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer < 200 && entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer >= 0) {
				{
					double _setval = entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer + 1;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else if (entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer < 0) {
				{
					double _setval = 0;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).move_timer = _setval;
					entityiterator.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		}
	}
}
