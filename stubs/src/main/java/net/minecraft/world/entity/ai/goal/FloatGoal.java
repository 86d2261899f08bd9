// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/** Swims up in water; the stand-in's worlds have no water, so it never runs. */
public class FloatGoal extends Goal {
	private final Mob mob;

	/**
	 * The game's constructor also turns on floating in the mob's navigation.
	 */
	public FloatGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
