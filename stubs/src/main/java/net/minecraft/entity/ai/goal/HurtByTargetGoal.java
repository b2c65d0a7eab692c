// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedReinforcementTypes;
	private LivingEntity lastHandled;

	public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludeReinforcementTypes) {
		super(creatureIn, true);
		this.excludedReinforcementTypes = excludeReinforcementTypes;
	}

	@Override
	public boolean func_75250_a() {
		// Excluded types go unchecked; the game's goal ignores attackers of those types.
		LivingEntity revenge = field_75299_d.func_70643_av();
		return revenge != null && revenge != lastHandled && isSuitable(revenge);
	}

	@Override
	public void func_75249_e() {
		this.field_188509_g = field_75299_d.func_70643_av();
		this.lastHandled = field_188509_g;
		super.func_75249_e();
	}
}
