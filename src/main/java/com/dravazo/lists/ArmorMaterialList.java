/*
 * Supplies armor material constants whose stored values are returned through the IArmorMaterial
 * getters, with durability computed per slot.
 */
package com.dravazo.lists;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public enum ArmorMaterialList implements IArmorMaterial {

	/**
	 * Every damage reduction value is 0. RcRinkaku is read from ItemList when this enum
	 * initializes, so a field still unassigned then stays null here.
	 */
	MATERIAL_KAGUNE_KANEKI_3("kaneki_3", 33, new int[] { 0, 0, 0, 0 }, 0, SoundEvents.field_187719_p, 0, ItemList.RcRinkaku),
	MATERIAL_QUINQUE("quinque_steel", 33, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187719_p, 2, null);

	/**
	 * Base durability per slot, indexed by func_188454_b. func_200896_a multiplies it by
	 * maxDamageFactor.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
	private final String name;
	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;
	private SoundEvent soundEvent;
	private final float toughness;
	private final net.minecraft.item.Item repairMaterial;

	private ArmorMaterialList(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn, int enchantabilityIn,
			SoundEvent soundEventIn, float toughness, net.minecraft.item.Item repairMaterialIn) {
		this.name = nameIn;
		this.maxDamageFactor = maxDamageFactorIn;
		this.damageReductionAmountArray = damageReductionAmountsIn;
		this.enchantability = enchantabilityIn;
		this.soundEvent = soundEventIn;
		this.toughness = toughness;
		this.repairMaterial = repairMaterialIn;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slotIn) {
		// For example, the slot with index 2 gives 16 * 33 = 528 for either constant.
		return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slotIn) {
		return this.damageReductionAmountArray[slotIn.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return this.enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		return this.soundEvent;
	}

	@Override
	public Ingredient func_200898_c() {
		// The repair ingredient wraps the stored item as the only entry of an IItemProvider array.
		return Ingredient.func_199804_a(new IItemProvider[] { this.repairMaterial });
	}

	@Override
	public String func_200897_d() {
		// The stored name is returned with the prefix "ghoul:".
		return "ghoul:" + this.name;
	}

	@Override
	public float func_200901_e() {
		return this.toughness;
	}
}
