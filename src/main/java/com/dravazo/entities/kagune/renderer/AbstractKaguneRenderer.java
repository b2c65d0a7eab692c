package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.AbstractKaguneEntity;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;

/**
 * Base of the kagune renderers. It binds the texture the subclass names, places the model at the
 * entity, turns it with the entity and renders it. Limb swing and head yaw come from the fields
 * AbstractKaguneEntity keeps for this, eased by the partial tick.
 */
public abstract class AbstractKaguneRenderer<T extends AbstractKaguneEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;
	
	public AbstractKaguneRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.model = model;
		this.field_76989_e = shadowSize;
	}
	
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float bodyYaw = this.interpolateRotation(entity.prevRenderYawOffset, entity.renderYawOffset, partialTicks);
		float headYaw = this.interpolateRotation(entity.prevRotationYawHead, entity.rotationYawHead, partialTicks);
		float limbSwingAmount = entity.prevLimbSwingAmount + (entity.limbSwingAmount - entity.prevLimbSwingAmount) * partialTicks;
		float limbSwing = entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks);
		float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		float ageInTicks = entity.field_70173_aa + partialTicks;
		
		// Placed as a living model: at the entity, turned by its body yaw, upside up and feet down.
		GlStateManager.pushMatrix();
		GlStateManager.translatef((float) x, (float) y, (float) z);
		GlStateManager.rotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
		GlStateManager.scalef(-1.0F, -1.0F, 1.0F);
		GlStateManager.translatef(0.0F, -1.501F, 0.0F);
		if (this.func_180548_c(entity)) {
			// The models set their angles from the entity's pitch and yaw here.
			this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
			this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, headPitch, 0.0625F);
		}
		GlStateManager.popMatrix();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
	
	/**
	 * Eases from prev to current by the partial tick, the short way round the circle.
	 */
	protected float interpolateRotation(float prev, float current, float partialTicks) {
		float diff = current - prev;
		while (diff < -180.0F) {
			diff += 360.0F;
		}
		while (diff >= 180.0F) {
			diff -= 360.0F;
		}
		return prev + partialTicks * diff;
	}
}
