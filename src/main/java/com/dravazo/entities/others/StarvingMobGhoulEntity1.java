/*
 * A melee mob that attacks players and villagers and keeps itself topped up: every func_70071_h_
 * call renews the Kaneki2 effect, adds a slight upward push and heals slowly, and onAddedToWorld
 * applies the effect and refills health if it was already full.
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

public class StarvingMobGhoulEntity1 extends MonsterEntity
{	
	
	public StarvingMobGhoulEntity1(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		
	}
	
	@Override
	public void func_184651_r()
	{	
		
		// Melee chasing sits on field_70714_bg at rank 2, ahead of wandering at 5 and looking at
		// 6.
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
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
		
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16);
		
	}
	
	 @Override
	 public void func_70071_h_() {

		 	// Renewed each call with duration 10, so it is kept on rather than left to expire.
		 	func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
		    this.field_70747_aH = 0.03F;
		    this.field_70143_R = 0.0F;
		    this.func_70024_g(0, 0.005, 0);
		    
		    // Heals 0.4 while below func_110138_aP when field_70173_aa is a multiple of 20, for
		    // example at 40 but not at 50.
		    if(this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 20 == 0)
		    	this.func_70691_i(0.4F);
		    
		    super.func_70071_h_();
		    
	}
	 
	@Override
	public void onAddedToWorld() {
		// full is read before the effect goes on and the refill reads func_110138_aP after it, so
		// a hurt mob keeps its health.
		boolean full = this.func_110143_aJ() >= this.func_110138_aP();
		func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
		if (full) this.func_70606_j(this.func_110138_aP());
		super.onAddedToWorld();
	}
	


}
