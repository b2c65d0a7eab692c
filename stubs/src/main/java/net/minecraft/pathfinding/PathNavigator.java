// Stand-in for Minecraft's PathNavigator: walks straight toward an entity until it is reached.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class PathNavigator {
	private final MobEntity entity;
	private Entity target;
	private double speed;

	public PathNavigator(MobEntity entity) {
		this.entity = entity;
	}

	public boolean func_75497_a(Entity target, double speedIn) {
		this.target = target;
		this.speed = speedIn;
		return true;
	}

	public void func_75499_g() {
		this.target = null;
	}

	public boolean func_75500_f() {
		return target == null;
	}

	/** One step of the walk; the path ends next to the target, or when the target is gone. */
	public void func_75501_e() {
		if (target == null) {
			return;
		}
		double reach = entity.func_213311_cf() / 2.0D + target.func_213311_cf() / 2.0D + 0.5D;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		if (!target.func_70089_S() || dx * dx + dz * dz <= reach * reach) {
			this.target = null;
			return;
		}
		entity.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}
}
