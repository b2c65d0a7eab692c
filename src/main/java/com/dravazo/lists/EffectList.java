/*
 * Holds shared effect references in public static fields, null until assigned; SasoriQuinqueItem
 * applies Suzuya while it is held.
 */
package com.dravazo.lists;

import net.minecraft.potion.Effect;

public class EffectList {
	public static Effect Kaneki;
	public static Effect Kaneki2;
	public static Effect Kaneki3;
	public static Effect Kaneki4;
	public static Effect Nishio;
	public static Effect Kirishima;
	public static Effect Kirishima2;
	public static Effect Tsukiyama;
	public static Effect Fueguchi;
	public static Effect KanekiHalfKakuja;
	public static Effect Suzuya;
	public static Effect Amon;
}
