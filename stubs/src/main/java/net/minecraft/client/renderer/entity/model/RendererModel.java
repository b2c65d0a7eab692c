// Stands in for Minecraft's net.minecraft.client.renderer.entity.model.RendererModel: a model part with its boxes, rotation point and angles; rendering draws nothing and only notes the matrix it would draw with.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelBox;

public class RendererModel {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public final List<ModelBox> field_78804_l = new ArrayList<>();
	public List<RendererModel> field_78805_m;
	private int textureOffsetX;
	private int textureOffsetY;

	public RendererModel(Model model) {
	}

	public RendererModel func_78784_a(int x, int y) {
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	public RendererModel func_205345_a(float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		this.field_78804_l.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78792_a(RendererModel child) {
		if (this.field_78805_m == null) {
			this.field_78805_m = new ArrayList<>();
		}
		this.field_78805_m.add(child);
	}

	/** Draws nothing: notes the draw of its boxes with the current matrix, and renders its children. */
	public void func_78785_a(float scale) {
		if (!this.field_78804_l.isEmpty()) {
			GlStateManager.draw();
		}
		if (this.field_78805_m != null) {
			for (RendererModel child : this.field_78805_m) {
				child.func_78785_a(scale);
			}
		}
	}
}
