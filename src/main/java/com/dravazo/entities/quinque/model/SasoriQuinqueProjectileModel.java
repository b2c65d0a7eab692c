/*
 * Builds the box model for the thrown Sasori quinque projectile and turns it to match the
 * projectile's facing. One renderer part receives all of its boxes in the constructor.
 * func_212843_a_ then sets that part's pitch, yaw and horizontal pivot from the projectile, and
 * func_78088_a draws the part at the given scale.
 */
package com.dravazo.entities.quinque.model;

import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

public class SasoriQuinqueProjectileModel extends EntityModel<SasoriQuinqueProjectileEntity> {
	/**
	 * Holds every box, so a rotation set on it turns the whole projectile shape.
	 */
	private final RendererModel bone;

	public SasoriQuinqueProjectileModel() {
		// The 16 by 32 pixel texture sheet that each box's u and v offsets point into.
		field_78090_t = 16;
		field_78089_u = 32;

		bone = new RendererModel(this);
		// Starting pivot; the 19.4853 height stays, while x and z are replaced on every
		// func_212843_a_ call.
		bone.func_78793_a(0.0147F, 19.4853F, 0.3559F);
		// Box corner offsets are measured from the pivot; this 1 by 1 by 9 box covers z -16.3559
		// to -7.3559.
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
		// The mirror flag is true only here, so this 2 by 1 by 15 box, covering z -16.3559 to
		// -1.3559, has its texture flipped.
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0147F, -0.4853F, -16.3559F, 2, 1, 15, 0.0F, true));
	}

	@Override
	public void func_78088_a(SasoriQuinqueProjectileEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Draws the part with all its boxes; the pose comes from func_212843_a_, not from these
		// arguments.
		bone.func_78785_a(scale);
	}

	public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_212843_a_(SasoriQuinqueProjectileEntity entityIn, float limbSwing, float limbSwingAmount, float partialTick) {

		// A pitch of 45 degrees becomes about 0.7854 radians; partialTick is not used to blend
		// angles here.
		bone.field_78795_f = entityIn.field_70125_A * ((float) Math.PI / 180F);
		// Offset the pivot by half the look vector turned around
		bone.field_78800_c = (float) entityIn.func_70040_Z().func_186678_a(0.5).func_178785_b((float) Math.PI).field_72450_a;
		// The pivot's z is taken the same way as its x; for a look of (1, 0, 0), x becomes -0.5
		// and z becomes 0.
		bone.field_78798_e = (float) entityIn.func_70040_Z().func_186678_a(0.5).func_178785_b((float) Math.PI).field_72449_c;
		// Yaw is turned into radians with no offset.
		bone.field_78796_g = entityIn.field_70177_z * ((float) Math.PI / 180F);

		// The parent is called only after the pose has been set.
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}
}
