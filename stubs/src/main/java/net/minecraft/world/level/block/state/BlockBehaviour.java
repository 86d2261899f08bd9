// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	/**
	 * This stub drops the properties, while Minecraft keeps them to set strength, sound and other
	 * block behaviour.
	 */
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
