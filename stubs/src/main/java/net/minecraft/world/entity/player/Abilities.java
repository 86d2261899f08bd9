// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;

public class Abilities {
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;
	public boolean mayBuild = true;
	private float flyingSpeed = 0.05F;
	private float walkingSpeed = 0.1F;

	public void addSaveData(CompoundTag tag) {
		CompoundTag c = new CompoundTag();
		c.putBoolean("invulnerable", invulnerable);
		c.putBoolean("flying", flying);
		c.putBoolean("mayfly", mayfly);
		c.putBoolean("instabuild", instabuild);
		c.putBoolean("mayBuild", mayBuild);
		c.putFloat("flySpeed", flyingSpeed);
		c.putFloat("walkSpeed", walkingSpeed);
		tag.put("abilities", c);
	}

	public void loadSaveData(CompoundTag tag) {
		if (!tag.contains("abilities"))
			return;
		CompoundTag c = tag.getCompound("abilities");
		invulnerable = c.getBoolean("invulnerable");
		flying = c.getBoolean("flying");
		mayfly = c.getBoolean("mayfly");
		instabuild = c.getBoolean("instabuild");
		// A missing flySpeed, walkSpeed or mayBuild key loads here as 0 or false, while the game
		// keeps the current values.
		mayBuild = c.getBoolean("mayBuild");
		flyingSpeed = c.getFloat("flySpeed");
		walkingSpeed = c.getFloat("walkSpeed");
	}

	public float getFlyingSpeed() {
		return flyingSpeed;
	}

	public float getWalkingSpeed() {
		return walkingSpeed;
	}
}
