// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		boolean isAir;
		float destroyTime;
		float explosionResistance;

		public static Properties of() {
			return new Properties();
		}

		public Properties air() {
			isAir = true;
			return this;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}
	}
}
