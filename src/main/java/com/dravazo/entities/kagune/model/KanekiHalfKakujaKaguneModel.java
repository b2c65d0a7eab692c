/*
 * Builds a boxy shape from eleven boxes on one part and draws it turned by an entity's pitch and
 * yaw. func_212843_a_ writes the angles, and func_78088_a draws the whole part.
 */
package com.dravazo.entities.kagune.model;

import com.dravazo.entities.kagune.KanekiHalfKakujaKaguneEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class KanekiHalfKakujaKaguneModel extends EntityModel<KanekiHalfKakujaKaguneEntity> {
	private final RendererModel Kagune;

	public KanekiHalfKakujaKaguneModel() {
		field_78090_t = 16;
		field_78089_u = 32;

		Kagune = new RendererModel(this);
		// Measured from this point, the boxes below reach from y -10 to y 4.
		Kagune.func_78793_a(0.0F, 23.0F, 0.0F);
		// The 6x6x6 core spans y -6 to 0, with a 6x1x6 cap on each end. Four 1-thick plates cover
		// its x and z faces, giving an 8x8 footprint with notched corners.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -3.0F, 0.0F, -3.0F, 6, 1, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -3.0F, -6.0F, -4.0F, 6, 6, 1, 0.0F, false));
		// The spikes mirror each other about y -3, the core's centre. The 2x2x1 block at y -9 to
		// -7 matches the one at 1 to 3, and the 2x1x3 tip at y -10 matches the one at y 3. Both
		// tips reach into positive z.
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -1.0F, -9.0F, -1.0F, 2, 2, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -1.0F, 1.0F, -1.0F, 2, 2, 1, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -1.0F, -10.0F, 0.0F, 2, 1, 3, 0.0F, false));
		Kagune.field_78804_l.add(new ModelBox(Kagune, 0, 0, -1.0F, 3.0F, 0.0F, 2, 1, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(KanekiHalfKakujaKaguneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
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
	public void func_212843_a_(KanekiHalfKakujaKaguneEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// For example, a pitch of -45 gives about -0.785 on field_78795_f.
		Kagune.field_78795_f = entityIn.field_70125_A * 0.017453292F;
        Kagune.field_78796_g = entityIn.field_70177_z * 0.017453292F;
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
