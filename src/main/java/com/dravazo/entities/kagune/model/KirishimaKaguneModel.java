package com.dravazo.entities.kagune.model;

import com.dravazo.entities.kagune.KirishimaKaguneEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class KirishimaKaguneModel extends EntityModel<KirishimaKaguneEntity> {
	private final RendererModel Kagune;

	public KirishimaKaguneModel() {
		field_78090_t = 16;
		field_78089_u = 16;

		Kagune = new RendererModel(this);
		Kagune.func_78793_a(0.0F, 21.0F, 0.0F);
		// A 4x4x4 core with three 2-thick bars through it, 6 long on z, x and y in turn. All are
		// centred on the origin, so the shape spans -3..3 and fits the 0.4 entity.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 8, -1.0F, -1.0F, -3.0F, 2, 2, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 8, -3.0F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 8, -1.0F, -3.0F, -1.0F, 2, 6, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(KirishimaKaguneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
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
	public void func_212843_a_(KirishimaKaguneEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		Kagune.field_78795_f = entityIn.field_70125_A * 0.017453292F;
        Kagune.field_78796_g = entityIn.field_70177_z * 0.017453292F;
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
