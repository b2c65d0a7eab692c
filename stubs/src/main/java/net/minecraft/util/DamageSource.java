// Stand-in for Minecraft's DamageSource: a kind of damage, with no attacker of its own.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** The entity credited with the damage, or null. */
	public Entity func_76346_g() {
		return null;
	}
}
