// Stand-in for Minecraft's WaterAvoidingRandomWalkingGoal: the stand-in mob does not wander, so it stays still.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
