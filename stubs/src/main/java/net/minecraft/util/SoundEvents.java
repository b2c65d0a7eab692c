// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
	/** The generic armour equip sound. */
	public static final SoundEvent field_187719_p = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
