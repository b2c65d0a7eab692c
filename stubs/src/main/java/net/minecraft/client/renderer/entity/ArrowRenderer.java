// Stands in for Minecraft's net.minecraft.client.renderer.entity.ArrowRenderer: an arrow drawn flat with the subclass's texture; nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.AbstractArrowEntity;

public abstract class ArrowRenderer<T extends AbstractArrowEntity> extends EntityRenderer<T> {
	public ArrowRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.func_180548_c(entity);
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
