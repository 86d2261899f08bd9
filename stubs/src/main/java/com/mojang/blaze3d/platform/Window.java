// Stand-in for Minecraft 1.21.1 Blaze3D (not the real game): only what the mod calls; draws nothing.
package com.mojang.blaze3d.platform;

/** A fixed 854x480 window at GUI scale 2. */
public class Window {
	/**
	 * Fixed here; the game's value follows the window.
	 */
	public int getGuiScaledWidth() {
		return 427;
	}

	public int getGuiScaledHeight() {
		return 240;
	}
}
