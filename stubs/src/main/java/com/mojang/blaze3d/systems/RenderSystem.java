// Stand-in for Minecraft 1.21.1 Blaze3D (not the real game): only what the mod calls; draws nothing.
package com.mojang.blaze3d.systems;

/**
 * Empty here; the game's methods set GL state.
 */
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
