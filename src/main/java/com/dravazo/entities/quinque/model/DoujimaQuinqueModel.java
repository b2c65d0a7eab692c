package com.dravazo.entities.quinque.model;

import com.dravazo.entities.quinque.DoujimaQuinqueEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

/**
 * A single bone holds every box: a broad plate facing -z with a boss in its middle, sized to the
 * 1.0 by 1.0 entity.
 */
public class DoujimaQuinqueModel extends EntityModel<DoujimaQuinqueEntity> {
	private final RendererModel bone;

	public DoujimaQuinqueModel() {
		field_78090_t = 64;
		field_78089_u = 32;

		bone = new RendererModel(this);
		// The pivot sits at the centre of the entity, 8 above the ground line.
		bone.func_78793_a(0.0F, 16.0F, 0.0F);
		// The plate spans x -6..6 and y -7..7, 2 thick; the boss in front of it is 4x4x2.
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, -7.0F, -1.0F, 12, 14, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 28, 0, -2.0F, -2.0F, -3.0F, 4, 4, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(DoujimaQuinqueEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		bone.func_78785_a(scale);
	}

	public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_212843_a_(DoujimaQuinqueEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// Converts degrees to radians; 90 becomes about 1.571.
		bone.field_78795_f = entityIn.field_70125_A * ((float) Math.PI / 180F);
		bone.field_78796_g = entityIn.field_70177_z * ((float) Math.PI / 180F);
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
