// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world;

/** Stand-in: a fixed local difficulty (normal difficulty, fresh world) unless given. */
public class DifficultyInstance {
	private final float effectiveDifficulty;

	public DifficultyInstance() {
		this(1.5F);
	}

	public DifficultyInstance(float effectiveDifficulty) {
		this.effectiveDifficulty = effectiveDifficulty;
	}
}
