// Stand-in for Mojang's library API: PoseStack, plain, for the stand-in host.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A stack of poses; only the translation is kept, which GuiGraphics adds to what it draws.
 */
public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new double[3]);
	}

	public void pushPose() {
		stack.push(stack.peek().clone());
	}

	public void popPose() {
		stack.pop();
	}

	public void translate(double x, double y, double z) {
		double[] t = stack.peek();
		t[0] += x;
		t[1] += y;
		t[2] += z;
	}

	public void translate(float x, float y, float z) {
		translate((double) x, (double) y, (double) z);
	}

	/**
	 * Ignored here; the real stack scales the pose.
	 */
	public void scale(float x, float y, float z) {
	}

	/** The current translation: x, y and z. */
	public double[] translation() {
		return stack.peek().clone();
	}
}
