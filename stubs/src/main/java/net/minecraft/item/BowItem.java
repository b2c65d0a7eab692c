// Stand-in for Minecraft's BowItem; the mod only tests for it.
package net.minecraft.item;

public class BowItem extends Item {
	public BowItem(Item.Properties builder) {
		super(builder);
	}
}
