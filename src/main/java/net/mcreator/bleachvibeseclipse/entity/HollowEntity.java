/*
 * A hostile mob whose fighting is split between goals and a tick procedure. The target goal picks
 * the nearest player but keeps it only while CanHollowContinueTargetingProcedure agrees. A custom
 * goal walks toward that target unless the persistent "stay" flag is set.
 * HollowOnEntityTickUpdateProcedure runs every tick, strikes, and raises DATA_attack. On the
 * client, two animation states follow playback procedures that the model reads to animate idle and
 * attack.
 */
package net.mcreator.bleachvibeseclipse.entity;

import java.util.EnumSet;

import net.mcreator.bleachvibeseclipse.procedures.CanHollowContinueTargetingProcedure;
import net.mcreator.bleachvibeseclipse.procedures.HollowOnEntityTickUpdateProcedure;
import net.mcreator.bleachvibeseclipse.procedures.HollowPlaybackAttackProcedure;
import net.mcreator.bleachvibeseclipse.procedures.HollowPlaybackConditionProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HollowEntity extends Monster {
	/**
	 * Set by HollowOnEntityTickUpdateProcedure for the length of a swing; synched so the client
	 * can play the attack animation.
	 */
	public static final EntityDataAccessor<Boolean> DATA_attack = SynchedEntityData.defineId(HollowEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Plays while HollowPlaybackConditionProcedure holds; updated only on the client in tick().
	 */
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Plays while HollowPlaybackAttackProcedure holds; updated only on the client in tick().
	 */
	public final AnimationState animationState1 = new AnimationState();

	public HollowEntity(EntityType<HollowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_attack, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The false argument means a player can be chosen without being in sight. FOLLOW_RANGE of
		// 16 limits how far the search reaches.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false) {
			@Override
			public void start() {
				super.start();
				// The procedure judges the hollow's own target, which start() has just set: a refused one is let go
				// before anything acts on it.
				if (!CanHollowContinueTargetingProcedure.execute(HollowEntity.this))
					HollowEntity.this.setTarget(null);
			}

			@Override
			public boolean canContinueToUse() {
				// super gives false for a null target, so the procedure never reads one.
				return super.canContinueToUse() && CanHollowContinueTargetingProcedure.execute(HollowEntity.this);
			}
		});
		// Only walks to the target: HollowOnEntityTickUpdateProcedure makes the strike itself.
		this.goalSelector.addGoal(2, new Goal() {
			{
				// Holding the MOVE flag keeps this goal and the lower-priority stroll, which also
				// moves, from running together.
				this.setFlags(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean canUse() {
				// "stay" pins the hollow in place during a swing.
				return HollowEntity.this.getTarget() != null && HollowEntity.this.getTarget().isAlive() && !HollowEntity.this.getPersistentData().getBoolean("stay");
			}

			@Override
			public void tick() {
				LivingEntity target = HollowEntity.this.getTarget();
				if (target != null)
					HollowEntity.this.getNavigation().moveTo(target, 1.2);
			}

			@Override
			public void stop() {
				// Clearing the path makes the hollow halt at once when the target dies, is dropped
				// or "stay" is set, instead of finishing the old path.
				HollowEntity.this.getNavigation().stop();
			}
		});
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				// Nor wander off mid-swing, which would move the strike off the indicator.
				return !HollowEntity.this.getPersistentData().getBoolean("stay") && super.canUse();
			}
		});
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// FloatGoal claims only the jump flag, so at the lowest priority it still runs alongside
		// movement and keeps the hollow afloat in water.
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs on both client and server every tick, after the vanilla base update; the level is
		// passed so the procedure can tell which side it is on.
		HollowOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// Animation states only matter where the model is drawn.
		if (this.level().isClientSide()) {
			// animateWhen starts the state, stamped with tickCount, when the condition turns true
			// and stops it when it turns false, so the animation restarts from its first frame on
			// each new start.
			this.animationState0.animateWhen(HollowPlaybackConditionProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(HollowPlaybackAttackProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.createMonsterAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 40 health is twice a player's default, and armor 0 leaves every hit at full damage.
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
