// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Now and then looks at the nearest entity of the given class within range. */
public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	@Nullable
	protected Entity lookAt;
	protected final float lookDistance;
	private int lookTime;
	protected final float probability;
	protected final Class<? extends LivingEntity> lookAtType;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		setFlags(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (mob.getRandom().nextFloat() >= probability)
			return false;
		if (mob.getTarget() != null)
			lookAt = mob.getTarget();
		else
			lookAt = mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(lookDistance),
					e -> e != mob && e.isAlive() && e.distanceToSqr(mob) <= lookDistance * lookDistance).stream()
					.min(Comparator.comparingDouble(e -> e.distanceToSqr(mob))).orElse(null);
		return lookAt != null;
	}

	@Override
	public boolean canContinueToUse() {
		return lookAt != null && lookAt.isAlive() && mob.distanceToSqr(lookAt) <= lookDistance * lookDistance && lookTime > 0;
	}

	@Override
	public void start() {
		lookTime = adjustedTickDelay(40 + mob.getRandom().nextInt(40));
	}

	@Override
	public void stop() {
		lookAt = null;
	}

	@Override
	public void tick() {
		if (lookAt != null && lookAt.isAlive()) {
			float yRot = mob.getYRot();
			// Snaps the head to the target at once; the game turns it gradually through the mob's
			// look control.
			mob.lookAt(EntityAnchorArgument.Anchor.EYES, lookAt.getEyePosition());
			mob.setYHeadRot(mob.getYRot());
			mob.setYRot(yRot);
			lookTime--;
		}
	}
}
