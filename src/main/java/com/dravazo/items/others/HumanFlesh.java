/*
 * Defines an edible item that restores 6 hunger with a 0.8 saturation modifier, and gives a player
 * who eats it while holding a kagune item an extra effect.
 */
package com.dravazo.items.others;

import com.dravazo.GhoulMod;
import com.dravazo.items.kagune.AbstractKaguneItem;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class HumanFlesh extends Item {
	public HumanFlesh() {
		super(new Item.Properties().func_200916_a(GhoulMod.ITEMGROUP_GHOUL)
				.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.8f).func_221451_a()
						.func_221455_b().func_221453_d()));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		// Only players get the bonus. Each hand holding an AbstractKaguneItem adds a 200-tick,
		// level-one effect, so with a kagune in both hands the effect is added twice.
		if (entityLiving instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entityLiving;
			ItemStack main = player.func_184614_ca();
			if (main != null) {
				if (main.func_77973_b() instanceof AbstractKaguneItem) {
					player.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 0));
				}
			}
			ItemStack off = player.func_184592_cb();
			if (off != null) {
				if (off.func_77973_b() instanceof AbstractKaguneItem) {
					player.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 0));
				}
			}
		}
		// The super call still does the normal eating.
		return super.func_77654_b(stack, worldIn, entityLiving);
	}
}
