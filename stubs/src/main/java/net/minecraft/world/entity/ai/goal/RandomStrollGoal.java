// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** Now and then walks to a random point up to 10 blocks away. */
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected int interval;
	private double wantedX;
	private double wantedY;
	private double wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (mob.isVehicle() || mob.getRandom().nextInt(reducedTickDelay(interval)) != 0)
			return false;
		// Any spot within 10 blocks, same height, unchecked; the game searches for a reachable
		// position.
		wantedX = mob.getX() + mob.getRandom().nextInt(21) - 10;
		wantedY = mob.getY();
		wantedZ = mob.getZ() + mob.getRandom().nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone() && !mob.isVehicle();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}
}
