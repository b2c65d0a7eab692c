// Stand-in for Minecraft's Effect: a type, a colour and the attribute modifiers it applies while active.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Has no per-tick action, unlike Minecraft's Effect, whose performEffect heals or harms for
 * effects such as regeneration and poison.
 */
public class Effect extends ForgeRegistryEntry<Effect> {
	private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<>();
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType typeIn, int liquidColorIn) {
		this.type = typeIn;
		this.liquidColor = liquidColorIn;
	}

	public Effect func_220304_a(IAttribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		// Modifiers are named by the registry name here, where Minecraft names them by the
		// effect's translation key.
		attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), this::toString, amount, operation));
		return this;
	}

	public Map<IAttribute, AttributeModifier> func_111186_k() {
		return attributeModifierMap;
	}

	/** Puts this effect's modifiers, scaled by amplifier + 1, on the attributes the entity has. */
	public void func_111185_a(AbstractAttributeMap attributes, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> entry : attributeModifierMap.entrySet()) {
			IAttributeInstance instance = attributes.func_111151_a(entry.getKey());
			if (instance != null) {
				AttributeModifier modifier = entry.getValue();
				instance.func_111124_b(modifier);
				instance.func_111121_a(new AttributeModifier(modifier.func_111167_a(), this::toString,
						modifier.func_111164_d() * (amplifier + 1), modifier.func_220375_c()));
			}
		}
	}

	public void func_111187_a(AbstractAttributeMap attributes, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> entry : attributeModifierMap.entrySet()) {
			IAttributeInstance instance = attributes.func_111151_a(entry.getKey());
			if (instance != null) {
				instance.func_111124_b(entry.getValue());
			}
		}
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
