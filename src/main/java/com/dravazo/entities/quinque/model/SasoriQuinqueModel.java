/*
 * Builds a one-part box model for the Sasori quinque entity and draws it so that it follows the
 * entity's facing. The constructor adds every box to a single renderer part once. Before each
 * draw, func_212843_a_ sets that part's pitch and yaw from the entity and moves its horizontal
 * pivot. func_78088_a then draws the part with all its boxes at the given scale.
 */
package com.dravazo.entities.quinque.model;

import com.dravazo.entities.quinque.SasoriQuinqueEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class SasoriQuinqueModel extends EntityModel<SasoriQuinqueEntity> {
	/**
	 * The single part that owns every box, so each rotation or pivot change moves the whole model
	 * together.
	 */
	private final RendererModel bone;

	public SasoriQuinqueModel() {
		// Texture sheet size in pixels, 16 wide and 32 tall; the texture offsets given to each box
		// below are read against this sheet.
		field_78090_t = 16;
		field_78089_u = 32;

		bone = new RendererModel(this);
		// Starting pivot; only the height of 19.4853 lasts, because func_212843_a_ overwrites x
		// and z before every draw.
		bone.func_78793_a(0.0147F, 19.4853F, 0.3559F);
		// Arguments are texture u and v, the corner relative to the pivot, the size, the inflation
		// and the mirror flag; this box runs 9 deep, from z -16.3559 to -7.3559.
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.5147F, -0.7353F, -16.3559F, 1, 1, 9, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 24, -0.7647F, -0.7353F, -7.3559F, 2, 1, 6, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, -2, 24, -0.7647F, -0.7353F, -7.3559F, 2, 1, 7, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 24, 0.2353F, -0.2353F, -7.3559F, 1, 1, 7, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 24, -1.2647F, -0.2353F, -7.3559F, 2, 1, 7, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 24, -1.2647F, -0.7353F, -7.3559F, 1, 1, 7, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.5147F, -0.2353F, -16.3559F, 1, 1, 9, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.2647F, -0.4853F, -10.3559F, 1, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.2647F, -0.4853F, -15.3559F, 1, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 1, 1, 0.2353F, -0.4853F, -10.3559F, 1, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 1, 1, 0.2353F, -0.4853F, -15.3559F, 1, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 28, -1.5147F, -0.9853F, -2.6059F, 3, 2, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 28, -1.5147F, -0.9853F, -5.3559F, 3, 2, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 29, -1.5147F, -0.9853F, -7.0559F, 3, 2, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 1, 1, -1.5147F, -0.4853F, -8.3559F, 3, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 1, 1, -1.5147F, -0.4853F, -16.3559F, 3, 1, 1, 0.0F, false));
		// The only box with the mirror flag set, so its texture is flipped; being 15 deep, it
		// spans z -16.3559 to -1.3559.
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0147F, -0.4853F, -16.3559F, 2, 1, 15, 0.0F, true));
	}

	@Override
	public void func_78088_a(SasoriQuinqueEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// The animation arguments are not read here, because the pose was already set in
		// func_212843_a_.
		bone.func_78785_a(scale);
	}

	public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_212843_a_(SasoriQuinqueEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {

		// Converts degrees to radians, so a pitch of 90 becomes about 1.5708; the entity's current
		// angle is used, and partialTick is only passed on to super.
		bone.field_78795_f = entityIn.field_70125_A * ((float) Math.PI / 180F);
		// Offset the pivot by half the look vector turned around
		bone.field_78800_c = (float) entityIn.func_70040_Z().func_186678_a(0.5).func_178785_b((float) Math.PI).field_72450_a;
		// Turning the half-length look vector by pi negates its x and z, so an entity looking
		// along (0, 0, 1) gets a pivot x of 0 and z of -0.5.
		bone.field_78798_e = (float) entityIn.func_70040_Z().func_186678_a(0.5).func_178785_b((float) Math.PI).field_72449_c;
		// Yaw goes through the same degree-to-radian conversion, with no offset.
		bone.field_78796_g = entityIn.field_70177_z * ((float) Math.PI / 180F);
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
