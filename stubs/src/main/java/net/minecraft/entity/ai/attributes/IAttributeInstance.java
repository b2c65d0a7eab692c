// Stand-in for Minecraft's IAttributeInstance.
package net.minecraft.entity.ai.attributes;

/**
 * Only four of the game interface's methods.
 */
public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);

	double func_111126_e();
}
