// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls; draws nothing.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	/**
	 * Ignores grow, which Minecraft keeps to enlarge cubes.
	 */
	public CubeDeformation(float grow) {
	}
}
