// Stands in for Minecraft's net.minecraft.client.renderer.model.ModelBox: one box of a model part, kept as its two corners.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.entity.model.RendererModel;

public class ModelBox {
	public final float posX1;
	public final float posY1;
	public final float posZ1;
	public final float posX2;
	public final float posY2;
	public final float posZ2;
	public final int textureOffsetX;
	public final int textureOffsetY;
	public final float delta;
	public final boolean mirror;

	/**
	 * Builds no vertices or textured faces, unlike Minecraft's box, so nothing here draws.
	 */
	public ModelBox(RendererModel renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		this.posX1 = x;
		this.posY1 = y;
		this.posZ1 = z;
		this.posX2 = x + dx;
		this.posY2 = y + dy;
		this.posZ2 = z + dz;
		this.textureOffsetX = texU;
		this.textureOffsetY = texV;
		this.delta = delta;
		this.mirror = mirror;
	}
}
