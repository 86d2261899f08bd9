// Stand-in for Minecraft 1.21.1 Blaze3D (not the real game): only what the mod calls; draws nothing.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_G = 71;
	public static final int KEY_M = 77;
	public static final int KEY_R = 82;
	public static final int KEY_Z = 90;

	public enum Type {
		KEYSYM;

		/**
		 * New Key per call; the game caches them.
		 */
		public Key getOrCreate(int value) {
			return new Key(this, value);
		}
	}

	public record Key(Type type, int value) {
	}
}
