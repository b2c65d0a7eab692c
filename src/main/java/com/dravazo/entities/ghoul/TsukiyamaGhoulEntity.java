/*
 * Defines a hostile mob that, on its first update, spawns three chained segments and one hit box,
 * then routes its attacks through the first segment, kagune[0]. Every segment receives the whole
 * kagune array as parts, so the segments share one view of the chain. Goals are registered through
 * func_175456_n, which func_184651_r calls. After the build, every update re-applies an effect,
 * resets field_70143_R, calls func_70691_i with 0.85 on every tenth counter value and adds a small
 * vertical push. faceEntity turns the mob by capped steps.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.KoukakuKaguneAttackGoal;
import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.others.HitBoxEntityG;
import com.dravazo.entities.others.MobGhoulEntity1H;
import com.dravazo.entities.others.MobGhoulEntity2H;
import com.dravazo.entities.others.MobGhoulEntity3H;
import com.dravazo.entities.others.MobGhoulEntity4H;
import com.dravazo.lists.EffectList;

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

public class TsukiyamaGhoulEntity extends MonsterEntity {
	/**
	 * Only slots 0 to 2 are filled. The array object itself is handed to every segment as parts.
	 */
	TsukiyamaKaguneEntity[] kagune = new TsukiyamaKaguneEntity[1000];
	/**
	 * Sized to match kagune, but only slot 0 is set, to a box whose parent is kagune[2].
	 */
	private HitBoxEntityG[] hitBox = new HitBoxEntityG[this.kagune.length];
	boolean isActive = false;
	
	public TsukiyamaGhoulEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}
	
	@Override
	protected void func_184651_r() {
	    this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	    this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
	    func_175456_n();
	}
	  
	@SuppressWarnings("unchecked")
	protected void func_175456_n() {
	    // KoukakuKaguneAttackGoal sits on field_70714_bg at 2, with wandering at 7. The target
	    // goals on field_70715_bh include this mob's own class and the other ghoul types.
	    this.field_70714_bg.func_75776_a(2, new KoukakuKaguneAttackGoal<>(this, 1.0D, 20, 4.0F));
	    this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	    this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiGhoulEntity3.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, NishioGhoulEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KirishimaGhoulEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, TsukiyamaGhoulEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity1H.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity2H.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity3H.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity4H.class, true));
	}
	
	@Override
	public void func_70088_a() {
		super.func_70088_a();
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.50);
	    func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
	    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
	}
	
	/**
	 * Spawns at the ghoul's block position shifted by 0.7 on y through func_177963_a. Unlike the
	 * other ghoul, no yaw or layout flags are set. The segment only gets its parent, the shared
	 * array, and attackable and isNotPlayer set to true.
	 */
	private TsukiyamaKaguneEntity activateKagune(Entity parent, World world, ItemStack itemstack, PlayerEntity player) {
		BlockPos pos = this.func_180425_c();
		pos = pos.func_177963_a(0.0, 0.7, 0.0);
		TsukiyamaKaguneEntity kagune = (TsukiyamaKaguneEntity)GhoulMod.KAGUNE_TSUKIYAMA_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.parent = parent;
		kagune.parts = this.kagune;
		kagune.attackable = true;
		kagune.isNotPlayer = true;
		return kagune;
	}
    
	/**
	 * Placed one block above the parent's position rather than the ghoul's, and marked attackable
	 * with that parent.
	 */
	private HitBoxEntityG createHitBox(Entity parent, World world, ItemStack itemstack, PlayerEntity player) {
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177982_a(0, 1, 0);
		HitBoxEntityG box = (HitBoxEntityG)GhoulMod.HIT_BOX_ENTITY_TYPE_G.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		box.attackable = true;
		box.parent = parent;
		return box;
    }
    
	/**
	 * Starts a normal attack on kagune[0] unless its special attack is running. Unlike
	 * specialAttack, there is no check of normalAttack, so the call repeats during a running
	 * normal attack.
	 */
	public void normalAttack() {
		if(isActive) {
			ItemStack itemstack = this.func_184614_ca();
			final PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0);
			if(!kagune[0].specialAttack) {
				kagune[0].normalAttack();
			}
			this.field_70143_R = 0.00f;
		}
	}
	
	/**
	 * Only when kagune[0] has neither flag set, the vector from func_70040_Z, scaled by 0.8, goes
	 * to func_213317_d. kagune[0].specialAttack then receives this mob.
	 */
	public void specialAttack() {
		if(isActive) {
			ItemStack itemstack = this.func_184614_ca();
			final PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0);
			if(!kagune[0].normalAttack && !kagune[0].specialAttack) {
				this.func_213317_d(this.func_70040_Z().func_186678_a(0.8));
				kagune[0].specialAttack(this);
			}
			this.field_70143_R = 0.00f;
		}
	}
	
	/**
	 * Forwards to kagune[0] without an isActive check, so the chain has to be built first.
	 */
	public void kimigasekininwotoritamae() {
		kagune[0].kimigasekininwotoritamae(this);
	}
	
	@Override
	public void func_70071_h_() {
		// One-time build: segments 0, 1 and 2 are each parented to the previous one (0 to the
		// ghoul), then the hit box goes on 2, then health is set to full unless the ghoul is hurt.
		// Nothing in this class clears isActive, so this runs once per entity.
		if(!isActive) {
			ItemStack itemstack = this.func_184614_ca();
			final PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0);
			
			kagune[0] = activateKagune(this, this.field_70170_p, itemstack, player);
			kagune[1] = activateKagune(kagune[0], this.field_70170_p, itemstack, player);
			kagune[2] = activateKagune(kagune[1], this.field_70170_p, itemstack, player);
			hitBox[0] = createHitBox(kagune[2], this.field_70170_p, itemstack, player);
			
			// Taken before the effect below is applied, so the reset uses the values from before
			// it.
			boolean full = this.func_110143_aJ() >= this.func_110138_aP();
			this.func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
			if (full) this.func_70606_j(this.func_110138_aP());
			isActive = true;
		} else if(isActive) {
			
		}
		// Re-applied on every call with duration 10 and amplifier 0.
		this.func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
		this.field_70747_aH = 0.05F;
		this.field_70143_R = 0.00f;
		// Runs only when field_70173_aa is a multiple of 10, for example 0, 10 and 20.
		if(this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 10 == 0) {
			this.func_70691_i(0.85f);
		}
		this.func_70024_g(0.0, 0.01, 0.0);
		super.func_70071_h_();
	}
	
	@SuppressWarnings("deprecation")
	public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
		double d0 = (double)pos.func_177958_n() - this.field_70165_t;
		double d2 = (double)pos.func_177952_p() - this.field_70161_v;
		double d1 = livingentity.field_70163_u + (double)livingentity.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e());
		double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		float f = (float)(MathHelper.func_181159_b(d2, d0) * 57.2957763671875D) - 90.0F;
		float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * 57.2957763671875D));
		this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
		this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
	}
	
	/**
	 * The difference passes through func_76142_g and is then clamped. Example: 90 with a maximum
	 * of 30 becomes 30.
	 */
	private float updateRotation(float angle, float targetAngle, float maxIncrease) {
		float delta = MathHelper.func_76142_g(targetAngle - angle);
		if (delta > maxIncrease) {
			delta = maxIncrease;
		}
		if (delta < -maxIncrease) {
			delta = -maxIncrease;
		}
		return angle + delta;
	}
	
	@Override
	public void func_70664_aZ() {
		super.func_70664_aZ();
	}
	
	@Override
	public float func_70689_ay() {
		return super.func_70689_ay();
	}
}
