/*
 * Defines an edible item worth 6 hunger with a 0.8 saturation modifier. Eating it gives a player
 * who holds an AbstractKaguneItem an extra effect.
 */
package com.dravazo.items.others;

import com.dravazo.GhoulMod;
import com.dravazo.items.kagune.AbstractKaguneItem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class HumanMeat extends Item
{
	public HumanMeat()
	{
		super(new Item.Properties().func_200916_a(GhoulMod.ITEMGROUP_GHOUL)
				.func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.8f).func_221451_a().func_221455_b().func_221453_d()));
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
	{
		// Only players get the bonus, so other living entities eat it as plain food.
		if(entityLiving instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) entityLiving;
			ItemStack main = player.func_184614_ca();
			// The effect lasts 200 ticks, which is 10 seconds at 20 ticks per second, at amplifier
			// 0.
			if(main != null && main.func_77973_b() instanceof AbstractKaguneItem) player.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 0));
			
			ItemStack off = player.func_184592_cb();
			// Each hand is checked on its own, so a kagune in both hands applies the same effect
			// twice rather than stacking a stronger one.
			if(off != null && off.func_77973_b() instanceof AbstractKaguneItem) player.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 0));
		}
		return super.func_77654_b(stack, worldIn, entityLiving);
	}
}
