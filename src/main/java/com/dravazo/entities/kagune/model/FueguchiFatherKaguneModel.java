/*
 * Builds a shape from twenty axis-aligned boxes on the single part Kagune and draws it turned to
 * match an entity's pitch and yaw. The constructor fixes the geometry once. func_212843_a_ then
 * writes the two angles from the entity, and func_78088_a draws the part at the given scale, so
 * every box turns together.
 */
package com.dravazo.entities.kagune.model;

import com.dravazo.entities.kagune.FueguchiFatherKaguneEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class FueguchiFatherKaguneModel extends EntityModel<FueguchiFatherKaguneEntity> {
	private final RendererModel Kagune;

	public FueguchiFatherKaguneModel() {
		field_78090_t = 16;
		field_78089_u = 32;

		Kagune = new RendererModel(this);
		Kagune.func_78793_a(0.0F, 24.0F, 0.0F);
		// Each ModelBox takes the part, a texture offset, a corner offset, integer sizes, zero
		// growth and no mirroring. This 2x2x6 bar (z -3 to 3) crosses the next 6x2x2 bar (x -3 to
		// 3) at y -4 to -2.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 8, -1.0F, -4.0F, -3.0F, 2, 2, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 10, -3.0F, -4.0F, -1.0F, 6, 2, 2, 0.0F, false));
		// A 4x1x4 plate here (y -1 to 0) and another further down (y -6 to -5) cap the shape. The
		// 1-wide bars between them sit on its outer faces, at x or z from 2 to 3 or from -3 to -2.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -2.0F, -1.0F, -2.0F, 4, 1, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, 2.0F, -2.0F, -1.0F, 1, 1, 3, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -3.0F, -5.0F, -1.0F, 1, 1, 3, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -2.0F, -6.0F, -2.0F, 4, 1, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, 2.0F, -5.0F, -2.0F, 1, 1, 3, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -3.0F, -2.0F, -2.0F, 1, 1, 3, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, 2.0F, -4.0F, -2.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, 2.0F, -5.0F, 1.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -2.0F, -5.0F, 2.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -2.0F, -4.0F, -3.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -3.0F, -5.0F, -2.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -3.0F, -4.0F, 1.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, 1.0F, -5.0F, -3.0F, 1, 3, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -2.0F, -5.0F, -3.0F, 3, 1, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -1.0F, -5.0F, 2.0F, 3, 1, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -1.0F, -2.0F, -3.0F, 3, 1, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, -2.0F, -2.0F, 2.0F, 3, 1, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 16, 1.0F, -4.0F, 2.0F, 1, 3, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(FueguchiFatherKaguneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only scale is used here; the other arguments have no effect on what is drawn.
		Kagune.func_78785_a(scale);
	}
	
	public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
		// The values go in unchanged, so callers pass angles in the same unit that func_212843_a_
		// produces.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	* Turns the model with the entity's pitch and yaw, converted from degrees to radians.
	*/
	@Override
	public void func_212843_a_(FueguchiFatherKaguneEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// Only these two angles are set, so field_78808_h keeps whatever value it had. For
		// example, a yaw of 90 gives about 1.5708.
		Kagune.field_78795_f = entityIn.field_70125_A * 0.017453292F;
        Kagune.field_78796_g = entityIn.field_70177_z * 0.017453292F;
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
