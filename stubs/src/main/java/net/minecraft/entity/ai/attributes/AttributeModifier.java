// Stand-in for Minecraft's AttributeModifier: an id, an amount and how it is applied.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}

	private final UUID id;
	/**
	 * The name is kept but cannot be read back, unlike in the game's class.
	 */
	private final Supplier<String> name;
	private final double amount;
	private final AttributeModifier.Operation operation;

	public AttributeModifier(UUID id, Supplier<String> name, double amount, AttributeModifier.Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID func_111167_a() {
		return id;
	}

	public double func_111164_d() {
		return amount;
	}

	public AttributeModifier.Operation func_220375_c() {
		return operation;
	}
}
