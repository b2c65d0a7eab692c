/*
 * Builds a rounded block like the other centred kagune models, but adds its boxes by chaining
 * func_78784_a and func_205345_a on Kagune rather than by building ModelBox objects.
 * func_212843_a_ sets the angles from the entity, and func_78088_a draws the part.
 */
package com.dravazo.entities.kagune.model;

import com.dravazo.entities.kagune.NishioKaguneEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;

public class NishioKaguneModel extends EntityModel<NishioKaguneEntity> {
	private final RendererModel Kagune;

	public NishioKaguneModel() {
		field_78090_t = 16;
		field_78089_u = 16;

		Kagune = new RendererModel(this);
		Kagune.func_78793_a(0.0F, 20.5F, 0.0F);
		// Each line chains on Kagune with offset (0, 0) before adding a box. The boxes are 5x5x7,
		// 7x5x5 and 5x7x5 slabs plus a 6x6x6 cube, all centred, so the shape spans -3.5 to 3.5 on
		// each axis.
		Kagune.func_78784_a(0, 0).func_205345_a(-2.5F, -2.5F, -3.5F, 5, 5, 7, 0.0F, false);
		Kagune.func_78784_a(0, 0).func_205345_a(-3.5F, -2.5F, -2.5F, 7, 5, 5, 0.0F, false);
		Kagune.func_78784_a(0, 0).func_205345_a(-2.5F, -3.5F, -2.5F, 5, 7, 5, 0.0F, false);
		Kagune.func_78784_a(0, 0).func_205345_a(-3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);
	}

	@Override
	public void func_78088_a(NishioKaguneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		Kagune.func_78785_a(scale);
	}
	
	public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	* Turns the model with the entity's pitch and yaw, converted from degrees to radians.
	*/
	@Override
	public void func_212843_a_(NishioKaguneEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		Kagune.field_78795_f = entityIn.field_70125_A * 0.017453292F;
        Kagune.field_78796_g = entityIn.field_70177_z * 0.017453292F;
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
