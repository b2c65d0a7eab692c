/*
 * A hostile mob that, on its first func_70071_h_ call, spawns three chained TsukiyamaKaguneEntity
 * segments and one HitBoxEntityG, then routes its attacks to the first segment. normalAttack and
 * specialAttack do nothing until that activation sets isActive, and kimigasekininwotoritamae
 * forwards to kagune[0] without that check. The kagune array is handed to every segment as parts,
 * so the mob and its segments share one chain. Every func_70071_h_ call also renews the Tsukiyama
 * effect, heals in small steps and adds a slight upward push.
 */
package com.dravazo.entities.others;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.FueguchiGhoulEntity;
import com.dravazo.entities.ghoul.KanekiGhoulEntity3;
import com.dravazo.entities.ghoul.KanekiGhoulEntity4;
import com.dravazo.entities.ghoul.KanekiGhoulEntity6;
import com.dravazo.entities.ghoul.KanekiGhoulEntity8;
import com.dravazo.entities.ghoul.KanekiHalfKakujaGhoulEntity;
import com.dravazo.entities.ghoul.KirishimaGhoulEntity;
import com.dravazo.entities.ghoul.NishioGhoulEntity;
import com.dravazo.entities.ghoul.TsukiyamaGhoulEntity;
import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal4H;
import com.dravazo.lists.EffectList;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class MobGhoulEntity4H extends MonsterEntity
{	

	/**
	 * Only indices 0 to 2 are ever filled in this class, and all of them stay null until the first
	 * func_70071_h_ call.
	 */
	public TsukiyamaKaguneEntity[] kagune = new TsukiyamaKaguneEntity[1000];
	private HitBoxEntityG[] hitBox = new HitBoxEntityG[kagune.length];
	
	
	/**
	 * Set once activation has spawned the parts, so that block runs a single time and the attack
	 * methods stop ignoring calls.
	 */
	private boolean isActive;
	
	public MobGhoulEntity4H(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		
		int chance = new Random().nextInt(2);	
		
		isActive = false;
		
	}
	
	@Override
	public void func_184651_r()
	{	
		
		
		// Target goals on field_70715_bh rank retaliation at 1 and players at 2, above a rank-3
		// list of golems, villagers and the mod's other ghoul types.
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity3.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity4.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity6.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity8.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, NishioGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KirishimaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, TsukiyamaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, FueguchiGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiHalfKakujaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity1H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity2H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity3H.class, true));
		// The attack goal is added to field_70715_bh at rank 2, beside the player target.
		this.field_70715_bh.func_75776_a(2, new MobKaguneAttackGoal4H<MonsterEntity>(this, 1.0D, 20, 4.0F));
		
		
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
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		
	}
	
	private TsukiyamaKaguneEntity activateKagune(Entity parent, World world, ItemStack itemstack, PlayerEntity player) 
	{
		// Each segment spawns at this mob's position offset by 0.7, whatever parent is passed, so
		// only the parent link differs between segments.
		BlockPos pos = func_180425_c();
		pos = pos.func_177963_a(0, 0.7, 0);
		
		TsukiyamaKaguneEntity kagune;	
		
		kagune = GhoulMod.KAGUNE_TSUKIYAMA_ENTITY_TYPE.func_220331_a
				(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.parent = parent;
		kagune.isNotPlayer = true;
		kagune.attackDamage = 3;
		kagune.shieldTickLimit = 9;
		// All segments share this one array, so indices filled after this segment spawns are still
		// visible to it.
		kagune.parts = this.kagune;
		kagune.attackable = true;
		
		
		return kagune;
		
	}
	
	private HitBoxEntityG createHitBox(Entity parent, World world, ItemStack itemstack, PlayerEntity player) 
	{
		// The box spawns at its parent's position instead, one block up, so it starts at
		// kagune[2].
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177982_a(0, 1, 0);
		
		HitBoxEntityG box = GhoulMod.HIT_BOX_ENTITY_TYPE_G.func_220331_a
				(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);		
		box.attackable = true;
		box.parent = parent;
		
		return box;
	}
	
	public void normalAttack() {
		if(isActive) {
			this.func_184614_ca();
			field_70170_p.func_217362_a(this, 0);
			
			// Skipped while segment 0 is in a special attack, so the two never begin together from
			// here.
			if(!kagune[0].specialAttack)
				kagune[0].normalAttack();
			
			this.field_70143_R = 0;
		}
	}
	
	public void specialAttack() {
		if(isActive) {
			this.func_184614_ca();
			field_70170_p.func_217362_a(this, 0);
			// Starts only when segment 0 is in neither attack, and the motion first gains
			// func_70040_Z scaled by 0.75.
			if(!kagune[0].normalAttack && !kagune[0].specialAttack) {
				this.func_213317_d(this.func_213322_ci().func_178787_e(this.func_70040_Z().func_186678_a(0.75)));
				kagune[0].specialAttack(this);
			}
			
			this.field_70143_R = 0;
		}
	}
	
	/**
	 * Call this only after activation: before the first func_70071_h_, kagune[0] is null and this
	 * throws a NullPointerException.
	 */
	public void kimigasekininwotoritamae() {
		kagune[0].kimigasekininwotoritamae(this);
	}
	
	 @Override
	 public void func_70071_h_() {
		 // Activation runs once. Health is refilled to the maximum right after the segments spawn,
		 // unless the mob is hurt.
		 if(!isActive) {
			 ItemStack itemstack = this.func_184614_ca();
			 PlayerEntity player = field_70170_p.func_217362_a(this, 0);
			 
			 // Three chained kagune segments, with a hitbox on the last one
			 kagune[0] = activateKagune(this, field_70170_p, itemstack, player);
			 kagune[1] = activateKagune(kagune[0], field_70170_p, itemstack, player);
			 kagune[2] = activateKagune(kagune[1], field_70170_p, itemstack, player);
			 
			 hitBox[0] = createHitBox(kagune[2], field_70170_p, itemstack, player);
			 // full is read before the effect is added, while the refill reads func_110138_aP
			 // after it, so the refill uses the value in force once the effect is on.
			 boolean full = this.func_110143_aJ() >= this.func_110138_aP();
			 func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
			 if (full) this.func_70606_j(this.func_110138_aP());
			 isActive = true;
		 }else if(isActive) {
			 
		 }

		 	// Renewed on every call with duration 10 and amplifier 0, rather than left to run out.
		 	func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
		    this.field_70747_aH = 0.03F;
		    this.field_70143_R = 0.0F;
		    
		    // Heals 0.6 only while below func_110138_aP and when field_70173_aa is a multiple of
		    // 10, for example at 20 but not at 25.
		    if(this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 10 == 0) {
		    	
		    	this.func_70691_i(0.6F);
		    	
		    }
		    
		    this.func_70024_g(0, 0.010, 0);
		    
		    super.func_70071_h_();
		    
	}
	 
	/**
	 * Yaw aims at pos on the horizontal plane, while pitch uses the gap between target's and this
	 * mob's field_70163_u plus func_70047_e; each moves by at most its limit per call.
	 */
	public void faceEntity(LivingEntity target, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
        double d0 = pos.func_177958_n() - this.field_70165_t;
        double d1 = pos.func_177952_p() - this.field_70161_v;
        double d2 = (target.field_70163_u + (double)target.func_70047_e()) - (field_70163_u + (double)func_70047_e());
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1);
        float f = (float)(MathHelper.func_181159_b(d1, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
        float f1 = (float)(-(MathHelper.func_181159_b(d2, d3) * (double)(180F / (float)Math.PI)));
        field_70125_A = this.updateRotation(field_70125_A, f1, maxPitchIncrease);
        field_70177_z = this.updateRotation(field_70177_z, f, maxYawIncrease);
    }

    /**
     * Clamps the step toward targetAngle to ±maxIncrease; for example, with angle 10, target 50
     * and max 15, a difference of 40, if func_76142_g keeps it, is cut to 15 and 25 is returned.
     */
    private float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float f = MathHelper.func_76142_g(targetAngle - angle);
        if (f > maxIncrease) {
            f = maxIncrease;
        }
        if (f < -maxIncrease) {
            f = -maxIncrease;
        }
        return angle + f;
    }
	
	@Override
	public void func_70664_aZ()
	{
		super.func_70664_aZ();
	} 

}
