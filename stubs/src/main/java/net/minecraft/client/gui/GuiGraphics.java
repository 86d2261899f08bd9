// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing: every draw call is recorded as a readable line (e.g. text "Stats" 10,20), at the
 * position after the pose's translation. The host prints and clears lines() each frame.
 */
public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();
	private final List<String> lines = new ArrayList<>();

	/**
	 * The buffer source is not kept, unlike the game, which batches its draws into it.
	 */
	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
		this.minecraft = minecraft;
	}

	/** The recorded lines (the live list: clearing it starts a new frame). */
	public List<String> lines() {
		return lines;
	}

	/** Stand-in: records "what x,y tail" with x,y moved by the pose. */
	public void record(String what, int x, int y, String tail) {
		double[] t = pose.translation();
		lines.add(what + " " + (int) Math.round(x + t[0]) + "," + (int) Math.round(y + t[1]) + tail);
	}

	public PoseStack pose() {
		return pose;
	}

	public int guiWidth() {
		// Gives a fixed 427x240 when built without a client; the game always reads the window.
		return minecraft != null ? minecraft.getWindow().getGuiScaledWidth() : 427;
	}

	public int guiHeight() {
		return minecraft != null ? minecraft.getWindow().getGuiScaledHeight() : 240;
	}

	public void blit(ResourceLocation atlas, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		record("image " + atlas, x, y, " " + width + "x" + height);
	}

	public void blit(ResourceLocation atlas, int x, int y, int u, int v, int width, int height) {
		record("image " + atlas, x, y, " " + width + "x" + height);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		record("text \"" + text + "\"", x, y, "");
		return x + font.width(text) + (dropShadow ? 1 : 0);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}
}
