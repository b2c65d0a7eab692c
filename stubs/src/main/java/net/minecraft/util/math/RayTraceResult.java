// Stand-in for Minecraft's RayTraceResult: what a trace hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	public enum Type {
		MISS, BLOCK, ENTITY
	}

	public abstract RayTraceResult.Type func_216346_c();
}
