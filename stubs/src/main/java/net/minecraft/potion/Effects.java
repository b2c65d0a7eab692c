// Stand-in for Minecraft's Effects: the vanilla effects the mod names.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effects {
	public static final Effect field_76421_d = vanilla("slowness", EffectType.HARMFUL);
	public static final Effect field_76430_j = vanilla("jump_boost", EffectType.BENEFICIAL);
	public static final Effect field_76428_l = vanilla("regeneration", EffectType.BENEFICIAL);
	public static final Effect field_76437_t = vanilla("weakness", EffectType.HARMFUL);
	public static final Effect field_188423_x = vanilla("glowing", EffectType.NEUTRAL);

	private static Effect vanilla(String name, EffectType type) {
		// Colour 0 and no modifiers: unlike Minecraft, slowness and weakness here change no
		// attribute.
		Effect effect = new Effect(type, 0);
		effect.setRegistryName(new ResourceLocation("minecraft", name));
		return effect;
	}
}
