/*
 * Declares an item group named "ghoul" whose overridden stack method returns a fresh
 * ItemList.KanekiKagune2 stack.
 */
package com.dravazo;

import com.dravazo.lists.ItemList;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class GhoulItemGroup extends ItemGroup {
	public GhoulItemGroup() {
		super("ghoul");
	}

	@Override
	public ItemStack func_78016_d() {

		return new ItemStack(ItemList.KanekiKagune2);
	}

}
