// Stand-in for Minecraft's EntityRayTraceResult: a trace that hit an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
	private final Entity entity;

	public EntityRayTraceResult(Entity entity) {
		this.entity = entity;
	}

	public Entity func_216348_a() {
		return entity;
	}

	@Override
	public RayTraceResult.Type func_216346_c() {
		return RayTraceResult.Type.ENTITY;
	}
}
