// Stand-in for Minecraft 1.21.1 Blaze3D (not the real game): only what the mod calls; draws nothing.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps only the translation and scale of each pose (GuiGraphics reads the translation). */
public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[] {0, 0, 0, 1, 1, 1});
	}

	public void pushPose() {
		poses.push(poses.peek().clone());
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		double[] p = poses.peek();
		p[0] += x * p[3];
		p[1] += y * p[4];
		p[2] += z * p[5];
	}

	public void translate(float x, float y, float z) {
		translate((double) x, (double) y, (double) z);
	}

	/** Stand-in: the current translation as {x, y, z}. */
	public double[] translation() {
		double[] p = poses.peek();
		return new double[] {p[0], p[1], p[2]};
	}
}
