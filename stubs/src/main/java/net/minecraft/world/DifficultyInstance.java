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

	public float getEffectiveDifficulty() {
		return effectiveDifficulty;
	}

	public boolean isHarderThan(float value) {
		return effectiveDifficulty > value;
	}

	public float getSpecialMultiplier() {
		if (effectiveDifficulty < 2.0F)
			return 0.0F;
		return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
	}
}
