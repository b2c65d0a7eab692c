// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest entity of a class in range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
		super(goalOwnerIn, checkSight);
		this.field_75307_b = targetClassIn;
	}

	@Override
	public boolean func_75250_a() {
		if (field_75299_d.func_70638_az() != null) {
			return false;
		}
		// Searches on every call; the game's goal searches on about one call in ten.
		double range = func_111175_f();
		LivingEntity nearest = null;
		for (Entity e : field_75299_d.field_70170_p.func_72839_b(field_75299_d, field_75299_d.func_174813_aQ().func_186662_g(range))) {
			if (field_75307_b.isInstance(e) && isSuitable((LivingEntity) e) && field_75299_d.func_70068_e(e) <= range * range
					&& (nearest == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(nearest))) {
				nearest = (LivingEntity) e;
			}
		}
		this.field_188509_g = nearest;
		return nearest != null;
	}
}
