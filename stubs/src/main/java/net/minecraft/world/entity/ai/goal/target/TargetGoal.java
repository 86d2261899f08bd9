// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	@Nullable
	protected LivingEntity targetMob;

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		// mustReach is ignored; the game then demands a reachable path.
		this.mustSee = mustSee;
	}

	protected double getFollowDistance() {
		return mob.getAttributes().hasAttribute(Attributes.FOLLOW_RANGE) ? mob.getAttributeValue(Attributes.FOLLOW_RANGE) : 16.0;
	}

	protected boolean canAttack(@Nullable LivingEntity target) {
		if (target == null || target == mob || !target.isAlive() || target.level() != mob.level() || target.isInvulnerable())
			return false;
		if (target instanceof Player p && (p.isCreative() || p.isSpectator()))
			return false;
		return !mustSee || mob.hasLineOfSight(target);
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			target = targetMob;
		// Losing sight ends it at once; the game allows brief unseen time.
		if (!canAttack(target))
			return false;
		double d = getFollowDistance();
		if (mob.distanceToSqr(target) > d * d)
			return false;
		mob.setTarget(target);
		return true;
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}
}
