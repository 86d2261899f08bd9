// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui;

/** Every character is 6 pixels wide, lines are 9 high. */
public class Font {

	public int width(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
