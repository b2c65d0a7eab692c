package com.dravazo.entities.kagune.model;

import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class TsukiyamaKaguneModel extends EntityModel<TsukiyamaKaguneEntity> {
	private final RendererModel Kagune;

	public TsukiyamaKaguneModel() {
		field_78090_t = 64;
		field_78089_u = 32;

		Kagune = new RendererModel(this);
		// The entity is 1.0 by 1.0, so the pivot sits at its centre, 8 above the ground line.
		Kagune.func_78793_a(0.0F, 16.0F, 0.0F);
		// A lance that narrows towards -z in four 4-long steps: 10, 8, 6 and 4 wide. It spans z
		// -8..8 and is centred on x and y, so rotation turns it in place.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -5.0F, -5.0F, 4.0F, 10, 10, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 28, 0, -4.0F, -4.0F, 0.0F, 8, 8, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 14, -3.0F, -3.0F, -4.0F, 6, 6, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 20, 14, -2.0F, -2.0F, -8.0F, 4, 4, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(TsukiyamaKaguneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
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
	public void func_212843_a_(TsukiyamaKaguneEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		Kagune.field_78795_f = entityIn.field_70125_A * 0.017453292F;
        Kagune.field_78796_g = entityIn.field_70177_z * 0.017453292F;
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
