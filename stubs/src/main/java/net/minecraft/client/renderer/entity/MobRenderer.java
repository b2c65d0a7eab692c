// Stands in for Minecraft's net.minecraft.client.renderer.entity.MobRenderer: keeps its model and shadow size, places the model at the entity, turned by its yaw and upright, and poses and renders it with the subclass's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M field_77045_g;

	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.pushMatrix();
		GlStateManager.translatef((float) x, (float) y, (float) z);
		GlStateManager.rotatef(180.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		GlStateManager.scalef(-1.0F, -1.0F, 1.0F);
		GlStateManager.translatef(0.0F, -1.501F, 0.0F);
		if (this.func_180548_c(entity)) {
			this.field_77045_g.func_212843_a_(entity, 0.0F, 0.0F, partialTicks);
			this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, entity.field_70125_A, 0.0625F);
		}
		GlStateManager.popMatrix();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
