/*
 * Holds GhoulEffect, an Effect subclass that hands its type and liquid colour unchanged to Effect.
 */
package com.dravazo.effects;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ModEffects {

	public static class GhoulEffect extends Effect {

		public GhoulEffect(EffectType typeIn, int liquidColorIn) {
			super(typeIn, liquidColorIn);
		}

	}

}
