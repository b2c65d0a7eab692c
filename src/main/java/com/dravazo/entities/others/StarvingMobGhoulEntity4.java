/*
 * Defines a melee monster that hunts players and villagers, keeps an EffectList.Tsukiyama effect
 * on itself and regenerates slowly. It matches StarvingMobGhoulEntity3 except for the effect it
 * applies and field_70747_aH being 0.02F rather than 0.04F. func_70071_h_ reapplies the effect and
 * heals before the superclass runs, and onAddedToWorld applies the effect on entry.
 */
package com.dravazo.entities.others;

import com.dravazo.lists.EffectList;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class StarvingMobGhoulEntity4 extends MonsterEntity
{
	public StarvingMobGhoulEntity4(EntityType<? extends MonsterEntity> type, World worldIn) 
	{
		super(type, worldIn);
	}

	@Override
	public void func_184651_r() 
	{
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.D, false));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));

		// The target goals rank whatever hurt the mob first, then the nearest player, then the
		// nearest villager.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));

		super.func_184651_r();
	}
	
	@Override
	public void func_70088_a() 
	{
		super.func_70088_a();
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Set after the superclass call, so these base values replace the inherited ones.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.00D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.00D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.00D);
	}
	
	@Override
	public void func_70071_h_()
	{
		// A 10-long effect reapplied on every call, so it lapses soon after this method stops
		// being called.
		this.func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
		this.field_70747_aH = 0.02F;
		this.field_70143_R = 0;
		// With field_70173_aa stepping by one, healing happens once per 20 counts: 0.30 each time,
		// 1.5 over 100 counts.
		if(this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 20 == 0)
		{
			this.func_70691_i(0.30F);
		}
		
		// Upward push of 0.005 added before super, on every call.
		this.func_70024_g(0D, 0.005D, 0D);
		
		super.func_70071_h_();
	}
	
	@Override
	public void onAddedToWorld() 
	{
		// full is read before the effect is applied, and only a mob that was at or above
		// func_110138_aP is reset to that value; a damaged one keeps its own.
		boolean full = this.func_110143_aJ() >= this.func_110138_aP();
		this.func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
		if (full) this.func_70606_j(this.func_110138_aP());

		super.onAddedToWorld();
	}
}
