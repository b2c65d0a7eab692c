// Stand-in for Minecraft's LookController: turns the head toward what the mob looks at.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class LookController {
	private final MobEntity mob;
	private Entity target;
	private float deltaLookYaw;
	private float deltaLookPitch;

	public LookController(MobEntity mob) {
		this.mob = mob;
	}

	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
		this.target = entity;
		this.deltaLookYaw = deltaYaw;
		this.deltaLookPitch = deltaPitch;
	}

	public void func_75649_a() {
		// With nothing to look at, the head stays put; the game's controller turns it back toward
		// the body.
		if (target == null) {
			return;
		}
		double dx = target.field_70165_t - mob.field_70165_t;
		double dz = target.field_70161_v - mob.field_70161_v;
		double dy = target.field_70163_u + target.func_70047_e() - (mob.field_70163_u + mob.func_70047_e());
		float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		float pitch = (float) (-(MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180D / Math.PI)));
		float yawStep = Math.max(-deltaLookYaw, Math.min(deltaLookYaw, MathHelper.func_76142_g(yaw - mob.field_70759_as)));
		float pitchStep = Math.max(-deltaLookPitch, Math.min(deltaLookPitch, MathHelper.func_76142_g(pitch - mob.field_70125_A)));
		mob.field_70759_as += yawStep;
		mob.field_70125_A += pitchStep;
		this.target = null;
	}
}
