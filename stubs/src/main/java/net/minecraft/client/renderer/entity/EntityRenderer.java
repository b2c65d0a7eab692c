// Stands in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer: keeps its shadow size and asks the subclass for the texture; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** Renders the entity at the given place; the base draws nothing of its own. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	protected boolean func_180548_c(T entity) {
		ResourceLocation location = this.func_110775_a(entity);
		if (location == null) {
			return false;
		}
		this.func_110776_a(location);
		return true;
	}

	public void func_110776_a(ResourceLocation location) {
		this.field_76990_c.bindTexture(location);
	}
}
