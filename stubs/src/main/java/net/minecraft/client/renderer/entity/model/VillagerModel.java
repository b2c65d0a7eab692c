// Stands in for Minecraft's net.minecraft.client.renderer.entity.model.VillagerModel: the villager-shaped model.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
	private final RendererModel head;
	private final RendererModel body;
	private final RendererModel arms;
	private final RendererModel rightLeg;
	private final RendererModel leftLeg;

	public VillagerModel(float scale) {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.head = new RendererModel(this);
		this.head.func_78784_a(0, 0).func_205345_a(-4.0F, -10.0F, -4.0F, 8, 10, 8, scale, false);
		RendererModel nose = new RendererModel(this);
		nose.func_78784_a(24, 0).func_205345_a(-1.0F, -1.0F, -6.0F, 2, 4, 2, scale, false);
		nose.func_78793_a(0.0F, -2.0F, 0.0F);
		this.head.func_78792_a(nose);
		this.body = new RendererModel(this);
		this.body.func_78784_a(16, 20).func_205345_a(-4.0F, 0.0F, -3.0F, 8, 12, 6, scale, false);
		this.arms = new RendererModel(this);
		this.arms.func_78784_a(44, 22).func_205345_a(-8.0F, -2.0F, -2.0F, 4, 8, 4, scale, false);
		this.arms.func_78784_a(44, 22).func_205345_a(4.0F, -2.0F, -2.0F, 4, 8, 4, scale, true);
		this.arms.func_78784_a(40, 38).func_205345_a(-4.0F, 2.0F, -2.0F, 8, 4, 4, scale, false);
		this.arms.func_78793_a(0.0F, 3.0F, -1.0F);
		this.arms.field_78795_f = -0.75F;
		this.rightLeg = new RendererModel(this);
		this.rightLeg.func_78784_a(0, 22).func_205345_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale, false);
		this.rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.leftLeg = new RendererModel(this);
		this.leftLeg.func_78784_a(0, 22).func_205345_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale, true);
		this.leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
	}

	/**
	 * Ignores every pose argument, unlike Minecraft, whose villager model turns the head and
	 * swings the legs from them; it also has hat and robe parts this stub lacks.
	 */
	@Override
	public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.arms.func_78785_a(scale);
		this.rightLeg.func_78785_a(scale);
		this.leftLeg.func_78785_a(scale);
	}
}
