// Stand-in for Minecraft's MeleeAttackGoal: walks to the target and hits it within reach.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	protected int field_75439_d;
	private final double speedTowardsTarget;
	/**
	 * No effect here; in the game it keeps the goal running once no path is left.
	 */
	private final boolean longMemory;

	public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speedIn;
		this.longMemory = useLongMemory;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speedTowardsTarget);
		field_75441_b.func_213395_q(true);
		this.field_75439_d = 0;
	}

	@Override
	public void func_75251_c() {
		field_75441_b.func_213395_q(false);
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null) {
			return;
		}
		field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		// Repaths every tick; the game's goal waits between path updates.
		field_75441_b.func_70661_as().func_75497_a(target, speedTowardsTarget);
		this.field_75439_d = Math.max(field_75439_d - 1, 0);
		double reach = field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf();
		if (field_75441_b.func_70068_e(target) <= reach && field_75439_d <= 0) {
			this.field_75439_d = 20;
			field_75441_b.func_70652_k(target);
		}
	}
}
