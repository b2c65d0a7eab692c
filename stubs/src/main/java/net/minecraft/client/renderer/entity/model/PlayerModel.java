// Stands in for Minecraft's net.minecraft.client.renderer.entity.model.PlayerModel: the player-shaped model, wide or small arms.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
	private final RendererModel head;
	private final RendererModel body;
	private final RendererModel rightArm;
	private final RendererModel leftArm;
	private final RendererModel rightLeg;
	private final RendererModel leftLeg;

	public PlayerModel(float modelSize, boolean smallArms) {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		int armWidth = smallArms ? 3 : 4;
		float armY = smallArms ? 2.5F : 2.0F;

		this.head = new RendererModel(this);
		this.head.func_78784_a(0, 0).func_205345_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, false);
		this.body = new RendererModel(this);
		this.body.func_78784_a(16, 16).func_205345_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, false);
		this.rightArm = new RendererModel(this);
		this.rightArm.func_78784_a(40, 16).func_205345_a(1.0F - armWidth, -2.0F, -2.0F, armWidth, 12, 4, modelSize, false);
		this.rightArm.func_78793_a(-5.0F, armY, 0.0F);
		this.leftArm = new RendererModel(this);
		this.leftArm.func_78784_a(32, 48).func_205345_a(-1.0F, -2.0F, -2.0F, armWidth, 12, 4, modelSize, false);
		this.leftArm.func_78793_a(5.0F, armY, 0.0F);
		this.rightLeg = new RendererModel(this);
		this.rightLeg.func_78784_a(0, 16).func_205345_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, false);
		this.rightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.leftLeg = new RendererModel(this);
		this.leftLeg.func_78784_a(16, 48).func_205345_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, false);
		this.leftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
	}

	/**
	 * Ignores every pose argument and draws only six base parts, unlike Minecraft, whose player
	 * model first poses head and limbs from them and also draws its jacket, sleeve and trouser
	 * layers.
	 */
	@Override
	public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.rightArm.func_78785_a(scale);
		this.leftArm.func_78785_a(scale);
		this.rightLeg.func_78785_a(scale);
		this.leftLeg.func_78785_a(scale);
	}
}
