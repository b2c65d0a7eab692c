// Stand-in for Minecraft's LookRandomlyGoal: the stand-in mob does not idly look around, so it stays still.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity entitylivingIn) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
