// Stand-in for Minecraft's FoodStats: food level, saturation and exhaustion.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0F;
	private float foodExhaustionLevel;

	public void func_75122_a(int food, float saturationModifier) {
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.foodSaturationLevel = Math.min(this.foodSaturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
	}

	/**
	 * Exhaustion only accumulates here; no tick spends it on saturation and food as Minecraft
	 * does.
	 */
	public void func_75113_a(float exhaustion) {
		this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + exhaustion, 40.0F);
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/** How much exhaustion has built up. */
	public float getExhaustion() {
		return foodExhaustionLevel;
	}
}
