// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Ingredient {
	/**
	 * Only bare items, where Minecraft's Ingredient keeps item stacks and can test a stack.
	 */
	private final List<Item> items = new ArrayList<>();

	private Ingredient() {
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		Ingredient ingredient = new Ingredient();
		for (IItemProvider provider : items) {
			if (provider != null) {
				ingredient.items.add(provider.func_199767_j());
			}
		}
		return ingredient;
	}
}
