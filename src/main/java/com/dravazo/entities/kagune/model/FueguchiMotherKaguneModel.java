/*
 * Builds a small solid from three overlapping boxes on one part and draws it turned by an entity's
 * pitch and yaw. It follows the same constructor, angle and render steps as the other kagune
 * models.
 */
package com.dravazo.entities.kagune.model;

import com.dravazo.entities.kagune.FueguchiMotherKaguneEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class FueguchiMotherKaguneModel extends EntityModel<FueguchiMotherKaguneEntity> {
	private final RendererModel Kagune;

	public FueguchiMotherKaguneModel() {
		field_78090_t = 16;
		field_78089_u = 16;

		Kagune = new RendererModel(this);
		Kagune.func_78793_a(0.0F, 24.0F, 0.0F);
		// The three boxes are the same 4x4x6 slab laid along x, y and z in turn, each centred on x
		// 0, z 0 and y -3. Together they form a blunt cross 6 units across on every axis.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -3.0F, -5.0F, -2.0F, 6, 4, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -2.0F, -5.0F, -3.0F, 4, 4, 6, 0.0F, false));
	}

	@Override
	public void func_78088_a(FueguchiMotherKaguneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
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
	public void func_212843_a_(FueguchiMotherKaguneEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// Only pitch and yaw are written, and the third angle is left as it was. For example, a
		// pitch of 45 gives about 0.785.
		Kagune.field_78795_f = entityIn.field_70125_A * 0.017453292F;
        Kagune.field_78796_g = entityIn.field_70177_z * 0.017453292F;
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
