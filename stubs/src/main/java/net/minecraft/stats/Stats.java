// Stand-in for Minecraft's Stats: the vanilla statistics the mod counts.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
	/** Items broken. */
	public static final StatType<Item> field_199088_e = new StatType<>("broken");
}
