// Stands in for Minecraft 1.14.4's com.mojang.blaze3d.platform.GlStateManager: draws nothing; keeps the model-view matrix stack that pushMatrix, translatef, rotatef, scalef and popMatrix build, and notes where model parts would be drawn.
package com.mojang.blaze3d.platform;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public class GlStateManager {
	/** Column-major 4 by 4 matrices: the current one and the pushed ones. */
	private static float[] matrix = scale(1.0F, 1.0F, 1.0F);
	private static final Deque<float[]> PUSHED = new ArrayDeque<>();
	private static final List<float[]> DRAWN = new ArrayList<>();

	public static void pushMatrix() {
		PUSHED.push(matrix.clone());
	}

	public static void popMatrix() {
		matrix = PUSHED.pop();
	}

	public static void translatef(float x, float y, float z) {
		float[] m = scale(1.0F, 1.0F, 1.0F);
		m[12] = x;
		m[13] = y;
		m[14] = z;
		multiply(m);
	}

	/** Turns by angle degrees about the axis (x, y, z), counter-clockwise looking down the axis. */
	public static void rotatef(float angle, float x, float y, float z) {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
		float c = (float) Math.cos(Math.toRadians(angle));
		float s = (float) Math.sin(Math.toRadians(angle));
		float t = 1.0F - c;
		multiply(new float[] {t * x * x + c, t * x * y + s * z, t * x * z - s * y, 0.0F, t * x * y - s * z, t * y * y + c, t * y * z + s * x, 0.0F,
				t * x * z + s * y, t * y * z - s * x, t * z * z + c, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F});
	}

	public static void scalef(float x, float y, float z) {
		multiply(scale(x, y, z));
	}

	private static float[] scale(float x, float y, float z) {
		return new float[] {x, 0.0F, 0.0F, 0.0F, 0.0F, y, 0.0F, 0.0F, 0.0F, 0.0F, z, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
	}

	private static void multiply(float[] by) {
		float[] product = new float[16];
		for (int column = 0; column < 4; column++) {
			for (int row = 0; row < 4; row++) {
				for (int k = 0; k < 4; k++) {
					product[column * 4 + row] += matrix[k * 4 + row] * by[column * 4 + k];
				}
			}
		}
		matrix = product;
	}

	/** Host side: a model part would be drawn now, with the current matrix; it is noted with the number of pushed matrices. */
	public static void draw() {
		float[] drawn = Arrays.copyOf(matrix, 17);
		drawn[16] = PUSHED.size();
		DRAWN.add(drawn);
	}

	/** Host side: how many pushed matrices are not popped yet. */
	public static int depth() {
		return PUSHED.size();
	}

	/**
	 * Host side: for each draw since the last call, where its matrix puts the point (x, y, z) of
	 * model space, and the number of matrices pushed then; the draws are then forgotten.
	 */
	public static List<float[]> takeDrawn(float x, float y, float z) {
		List<float[]> places = new ArrayList<>();
		for (float[] m : DRAWN) {
			places.add(new float[] {m[0] * x + m[4] * y + m[8] * z + m[12], m[1] * x + m[5] * y + m[9] * z + m[13], m[2] * x + m[6] * y + m[10] * z + m[14],
					m[16]});
		}
		DRAWN.clear();
		return places;
	}
}
