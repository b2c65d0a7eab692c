// Stand-in for Minecraft's TargetGoal: keeps the mob's attack target while it is alive and in range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	protected LivingEntity field_188509_g;

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this.field_75299_d = mob;
		this.field_75297_f = checkSight;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	protected double func_111175_f() {
		return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	/** A target that may be attacked: alive, not the mob, not a creative or spectating player. */
	protected boolean isSuitable(LivingEntity target) {
		if (target == null || target == field_75299_d || !target.func_70089_S()) {
			return false;
		}
		if (target instanceof PlayerEntity && (((PlayerEntity) target).field_71075_bZ.field_75098_d || ((PlayerEntity) target).func_175149_v())) {
			return false;
		}
		return !field_75297_f || field_75299_d.func_70635_at().func_75522_a(target);
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_188509_g);
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		if (target == null) {
			target = field_188509_g;
		}
		double range = func_111175_f();
		// Unseen targets fail at once; the game's goal allows some unseen ticks first.
		return isSuitable(target) && field_75299_d.func_70068_e(target) <= range * range;
	}

	@Override
	public void func_75251_c() {
		// Clears only its own target; the game's goal clears any attack target.
		if (field_75299_d.func_70638_az() == field_188509_g) {
			field_75299_d.func_70624_b(null);
		}
		this.field_188509_g = null;
	}
}
