// Stand-in for Minecraft's MovementController: walks the mob to a point, or strafes it.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	private enum Action {
		WAIT, MOVE_TO, STRAFE
	}

	private final MobEntity mob;
	private Action action = Action.WAIT;
	private double posX;
	private double posZ;
	private double speed;
	private float moveForward;
	private float moveStrafe;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	public void func_75642_a(double x, double y, double z, double speedIn) {
		this.posX = x;
		this.posZ = z;
		this.speed = speedIn;
		this.action = Action.MOVE_TO;
	}

	public void func_188488_a(float forward, float strafe) {
		this.action = Action.STRAFE;
		this.moveForward = forward;
		this.moveStrafe = strafe;
		this.speed = 0.25D;
	}

	public void func_75641_c() {
		float baseSpeed = (float) mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		if (action == Action.STRAFE) {
			mob.func_70659_e((float) (speed * baseSpeed));
			mob.field_191988_bg = moveForward;
			mob.field_70702_br = moveStrafe;
		} else if (action == Action.MOVE_TO) {
			double dx = posX - mob.field_70165_t;
			double dz = posZ - mob.field_70161_v;
			// Within reach of the point, and in WAIT, the forward input is left as it was; the
			// game's controller sets it to zero.
			if (dx * dx + dz * dz > 2.5E-7D) {
				mob.field_70177_z = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
				mob.func_70659_e((float) (speed * baseSpeed));
				mob.field_191988_bg = 1.0F;
			}
		}
		this.action = Action.WAIT;
	}
}
