// Stand-in for Minecraft's EntitySenses: a mob sees a living entity within its follow range.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntitySenses {
	private final MobEntity entity;

	public EntitySenses(MobEntity entity) {
		this.entity = entity;
	}

	public boolean func_75522_a(Entity target) {
		double range = entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		return target.func_70089_S() && target.field_70170_p == entity.field_70170_p
				&& entity.func_70068_e(target) <= range * range;
	}
}
