// Stand-in for Minecraft's LookAtGoal: the stand-in mob does not idly look around, so it stays still.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
