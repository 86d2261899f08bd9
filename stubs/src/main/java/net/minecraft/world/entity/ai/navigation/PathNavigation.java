// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Straight-line walking: each tick the mob steps toward the goal by speed * its movement speed. */
public class PathNavigation {
	protected final Mob mob;
	@Nullable
	private Vec3 goal;
	@Nullable
	private Entity followed;
	protected double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		this.goal = new Vec3(x, y, z);
		this.followed = null;
		this.speedModifier = speed;
		// Always true; the game returns false when no path is found.
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		this.followed = entity;
		this.goal = entity.position();
		this.speedModifier = speed;
		return true;
	}

	public void stop() {
		goal = null;
		followed = null;
	}

	public boolean isDone() {
		return goal == null;
	}

	@Nullable
	public Vec3 getTargetPos() {
		return goal;
	}

	public void tick() {
		if (goal == null)
			return;
		if (followed != null) {
			if (followed.isRemoved()) {
				stop();
				return;
			}
			goal = followed.position();
		}
		double dx = goal.x - mob.getX();
		double dz = goal.z - mob.getZ();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		if (dist > 1.0E-4) {
			mob.setYRot(yaw);
			mob.setYBodyRot(yaw);
			mob.setYHeadRot(yaw);
		}
		double reach = followed != null ? mob.getBbWidth() / 2.0 + followed.getBbWidth() / 2.0 : 0.0;
		if (dist - reach <= step) {
			if (followed == null) {
				mob.setPos(goal.x, mob.getY(), goal.z);
				stop();
			} else if (dist > reach) {
				mob.setPos(mob.getX() + dx / dist * (dist - reach), mob.getY(), mob.getZ() + dz / dist * (dist - reach));
			}
			return;
		}
		// Moves by setPos ignoring blocks and height; the game pathfinds and uses the move
		// control.
		mob.setPos(mob.getX() + dx / dist * step, mob.getY(), mob.getZ() + dz / dist * step);
	}
}
