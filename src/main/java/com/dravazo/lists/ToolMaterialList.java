/*
 * Defines tool materials as enum constants whose six constructor values are stored and returned
 * unchanged by the IItemTier getters. Every constant passes 0 for harvest level, efficiency,
 * attack damage and enchantability, so they differ only in durability and repair item.
 */
package com.dravazo.lists;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;

public enum ToolMaterialList implements IItemTier {
	/**
	 * Arguments go in order: harvest level, durability, efficiency, attack damage, enchantability,
	 * repair item. The repair item is read from ItemList when the enum initializes.
	 */
	MATERIAL_KAGUNE_KANEKI_3(0, 500, 0, 0, 0, ItemList.RcRinkaku),
	MATERIAL_KAGUNE_KANEKI_4(0, 600, 0, 0, 0, ItemList.RcRinkaku),
	MATERIAL_KAGUNE_KANEKI_6(0, 700, 0, 0, 0, ItemList.RcRinkaku),
	MATERIAL_KAGUNE_KANEKI_8(0, 800, 0, 0, 0, ItemList.RcRinkaku),
	MATERIAL_KAGUNE_KANEKI_HALF_KAKUJA(0, 1000, 0, 0, 0, ItemList.RcRinkaku),
	MATERIAL_KAGUNE_NISHIO(0, 700, 0, 0, 0, ItemList.RcBikaku),
	MATERIAL_KAGUNE_KIRISHIMA(0, 500, 0, 0, 0, ItemList.RcUkaku),
	MATERIAL_KAGUNE_TSUKIYAMA(0, 800, 0, 0, 0, ItemList.RcKoukaku),
	MATERIAL_KAGUNE_FUEGUCHI(0, 800, 0, 0, 0, ItemList.RcKoukakuWhite),
	/**
	 * SasoriQuinqueItem's constructor reads this constant's durability of 1000.
	 */
	MATERIAL_QUINQUE_SASORI(0, 1000, 0, 0, 0, ItemList.QuinqueSteelIngot);

	private float attackDamage;
	private float efficiency;
	private int maxUses;
	private int harvestLevel;
	private int enchantability;
	private Item repairMaterial;

	private ToolMaterialList(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn,
			Item repairMaterialIn) {
		this.harvestLevel = harvestLevelIn;
		this.maxUses = maxUsesIn;
		this.efficiency = efficiencyIn;
		this.attackDamage = attackDamageIn;
		this.enchantability = enchantabilityIn;
		this.repairMaterial = repairMaterialIn;
	}

	@Override
	public float func_200929_c() {
		return this.attackDamage;
	}

	@Override
	public float func_200928_b() {
		return this.efficiency;
	}

	@Override
	public int func_200926_a() {
		return this.maxUses;
	}

	@Override
	public int func_200925_d() {
		return this.harvestLevel;
	}

	@Override
	public int func_200927_e() {
		return this.enchantability;
	}

	@Override
	public Ingredient func_200924_f() {
		// The stored item becomes the only entry of an IItemProvider array to build the repair
		// ingredient.
		return Ingredient.func_199804_a(new IItemProvider[] { this.repairMaterial });
	}
}
