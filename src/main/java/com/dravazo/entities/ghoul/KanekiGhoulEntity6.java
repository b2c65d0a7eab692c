/*
 * Defines a hostile MonsterEntity that builds a tree of KanekiKaguneEntity segments the first time
 * func_70071_h_ runs, then drives those segments. The tree is stored in the kagune array and
 * guarded by isActive, so it is built once per instance. Every later call reapplies the
 * EffectList.Kaneki2 effect and adjusts motion and health values before deferring to the
 * superclass. normalAttack, specialAttack and rush all read fixed slots of that array, so they
 * depend on the tree already existing. faceEntity and updateRotation turn the entity toward a
 * target in bounded steps.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.RinkakuKaguneAttackGoal6;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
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

public class KanekiGhoulEntity6 extends MonsterEntity{


	/**
	 * Sparse storage for the segment tree: slot 0 is the root, and six chains occupy 1–11,
	 * 101–111, 201–211, 301–311, 401–411 and 501–511; no higher slot is written.
	 */
	KanekiKaguneEntity kagune[]=new KanekiKaguneEntity[1000];

	/**
	 * Set only after the whole tree has been spawned and never cleared in this class, so the build
	 * branch in func_70071_h_ runs once.
	 */
	boolean isActive=false;

	public KanekiGhoulEntity6(EntityType<? extends MonsterEntity> type, World worldIn) {super(type, worldIn);}
	
	public void func_184651_r() {
	      // Wandering and looking go to field_70714_bg; the targeting goals below go to
	      // field_70715_bh, where a lower number is tried first: retaliation at 1, players at 2,
	      // and the other listed types at 3.
	      this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	      this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	      this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	      this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
	      this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity3.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity4.class, true));
	      // This class is included in the target list, so two instances of it will attack each
	      // other.
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity6.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity8.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiHalfKakujaGhoulEntity.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity1H.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity2H.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity3H.class, true));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity4H.class, true));
	      // The kagune attack goal shares priority 2 with player targeting and gets this entity
	      // with the arguments 1.0, 20 and 8.
	      this.field_70715_bh.func_75776_a(2, new RinkakuKaguneAttackGoal6<>(this, 1.0D, 20,8f));
	      super.func_184651_r();
	   }
	
	public void func_70088_a() {
		super.func_70088_a();
	
	   }
	/**
	 * Sets the base values of four attributes to 35, 0.5, 3 and 20 after the superclass has
	 * registered them.
	 */
	protected void func_110147_ax()
	{
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)0.5F);
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.f);
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
	}
	/**
	 * Extends one chain whose base segment is already in kagune[number], each new segment parented
	 * to the previous slot; for number = 1 it fills slots 2 through 11, and slot 11 becomes the
	 * tip used by the attack methods.
	 */
	private void Substitution(KanekiKaguneEntity[] kagune,int number, float y, World world,ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide,boolean right) {
		
		// The first three links copy the base's yaw and up/down/ySlide flags, filling number+1 to
		// number+3.
		for(int i=0;i<3;i++)
			kagune[number+i+1] = activateKagune(kagune[number+i], y, world, itemstack, player,yaw,front,up,down,ySlide);
		
		// Chains built with right = true bend to yaw -45 at this joint, the others to +45; every
		// call here pairs right = true with base yaw -55.
		int s=1;
		if(right) {s=-1;}
		kagune[number+3+1] = activateKagune(kagune[number+3], y, world, itemstack, player,45*s,true,up,down,ySlide);
		
		// The last six links, number+5 to number+10, use zero offset and zero yaw with only front
		// set, forming a straight tail.
		for(int i=4;i<10;i++)
			kagune[number+i+1] = activateKagune(kagune[number+i], 0, world, itemstack, player,0,true,false,false,false);
	
	}
	/**
	 * Spawns one segment at this entity's block position with SpawnReason.SPAWN_EGG, attaches it
	 * to the given parent and offsets, and fixes its damage at 5 regardless of this entity's
	 * attributes.
	 */
	private KanekiKaguneEntity activateKagune(Entity parent,float y, World world,ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide) {
		
		BlockPos pos = this.func_180425_c();
		// The cast assumes GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE creates KanekiKaguneEntity
		// instances.
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent,y, yaw,front, up,down,ySlide);
		kagune.attackDamage=5.0F;
		return kagune;
	}
	/**
	 * Does nothing until the tree exists; afterwards each chain tip gets the shared array, its
	 * chain's base slot, and a flag that is true for the chains whose base yaw is +55.
	 */
	public void normalAttack() {
		
		if(this.isActive) {
		 	ItemStack itemstack = func_184614_ca();
		 	PlayerEntity player = this.field_70170_p.func_217362_a(this,0D);
		 	// A tip already in a normal or special attack is skipped, so repeated calls do not
		 	// restart an attack in progress.
		 	if(!kagune[11].specialAttack&&!kagune[11].normalAttack)
		 		kagune[11].normalAttack(itemstack, player, kagune,1,false);
		 	if(!kagune[111].specialAttack&&!kagune[111].normalAttack)
		 		kagune[111].normalAttack(itemstack, player, kagune,101,true);
		 	if(!kagune[211].specialAttack&&!kagune[211].normalAttack)
		 		kagune[211].normalAttack(itemstack, player, kagune,201,false);
		 	if(!kagune[311].specialAttack&&!kagune[311].normalAttack)
		 		kagune[311].normalAttack(itemstack, player, kagune,301,true);
		 	if(!kagune[411].specialAttack&&!kagune[411].normalAttack)
		 		kagune[411].normalAttack(itemstack, player, kagune,401,false);
		 	if(!kagune[511].specialAttack&&!kagune[511].normalAttack)
		 		kagune[511].normalAttack(itemstack, player, kagune,501,true);
		}
		
	}
	/**
	 * Mirrors normalAttack with the same busy check, so a tip in either attack is never given a
	 * special attack.
	 */
	public void specialAttack() {
		if(this.isActive) {
		 	ItemStack itemstack = func_184614_ca();
		 	PlayerEntity player = this.field_70170_p.func_217362_a(this,0D);
		 	if(!kagune[11].specialAttack&&!kagune[11].normalAttack)
		 		kagune[11].specialAttack(itemstack, player, kagune,1,false);
		 	if(!kagune[111].specialAttack&&!kagune[111].normalAttack)
		 		kagune[111].specialAttack(itemstack, player, kagune,101,true);
		 	if(!kagune[211].specialAttack&&!kagune[211].normalAttack)
		 		kagune[211].specialAttack(itemstack, player, kagune,201,false);
		 	if(!kagune[311].specialAttack&&!kagune[311].normalAttack)
		 		kagune[311].specialAttack(itemstack, player, kagune,301,true);
		 	if(!kagune[411].specialAttack&&!kagune[411].normalAttack)
		 		kagune[411].specialAttack(itemstack, player, kagune,401,false);
		 	if(!kagune[511].specialAttack&&!kagune[511].normalAttack)
		 		kagune[511].specialAttack(itemstack, player, kagune,501,true);
		}
	}
	/**
	 * Reads kagune[0] without checking isActive, so it expects the tree to have been built; the
	 * push along the look vector (scaled by 0.9) happens only while the root's jump flag is false.
	 */
	public void rush() {

		if(!kagune[0].jump)
		{
			func_213317_d(this.func_70040_Z().func_186678_a(0.9D));
			kagune[0].jump(this);
		}
		
	}
	public void func_70071_h_() {
		
		if(!isActive)
		 {
			
			ItemStack itemstack = func_184614_ca();
		 	PlayerEntity player = this.field_70170_p.func_217362_a(this,0D);

		 	// The root is parented to this entity with offset 0.7; every chain base below hangs
		 	// from it.
		 	kagune[0] = activateKagune(this, 0.7F, field_70170_p, itemstack, player,0,false,false,false,false);

		 	// The six bases pair yaw -55 and +55 with three flag sets (up, down, neither), and
		 	// each pair is mirrored.
		 	kagune[1]= activateKagune(kagune[0], 0.f, field_70170_p, itemstack, player,-55,false,true,false,true);
		 	kagune[101]= activateKagune(kagune[0], 0.f, field_70170_p, itemstack, player,55,false,true,false,true);;
		 	kagune[201]= activateKagune(kagune[0], 0.f, field_70170_p, itemstack, player,-55,false,false,true,true);
		 	kagune[301]= activateKagune(kagune[0], 0.f, field_70170_p, itemstack, player,55,false,false,true,true);
		 	kagune[401]= activateKagune(kagune[0], 0.f, field_70170_p, itemstack, player,-55,false,false,false,true);
		 	kagune[501]= activateKagune(kagune[0], 0.f, field_70170_p, itemstack, player,55,false,false,false,true);;
			
			// Each chain's right argument matches the sign of its base yaw, so the 45-degree joint
			// bends the same way as the base.
			Substitution(kagune,1,0,field_70170_p,itemstack,player,-55,false,true,false,true,true);
			Substitution(kagune,101,0,field_70170_p,itemstack,player,55,false,true,false,true,false);
			Substitution(kagune,201,0,field_70170_p,itemstack,player,-55,false,false,true,true,true);
			Substitution(kagune,301,0,field_70170_p,itemstack,player,55,false,false,true,true,false);
			Substitution(kagune,401,0,field_70170_p,itemstack,player,-55,false,false,false,true,true);
			Substitution(kagune,501,0,field_70170_p,itemstack,player,55,false,false,false,true,false);
		 	
		 	// The health comparison is taken before the effect is applied; if func_110143_aJ was
		 	// at least func_110138_aP, func_70606_j restores it to func_110138_aP afterwards.
		 	boolean full = this.func_110143_aJ() >= this.func_110138_aP();
		 	this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
		 	if (full) this.func_70606_j(this.func_110138_aP());
			
			// Set last, so the spawning above is never repeated even if another call arrives.
			isActive=true;
		
		}
		else if(isActive) {

		}
		// Reapplied on every call with duration 10 and amplifier 0, so the effect never lapses
		// while this method keeps running.
		this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));

		
	   	this.field_70747_aH = 0.065f;
	   	field_70143_R = 0.0f;
	   	// Adds 1.15 via func_70691_i only when field_70173_aa is a multiple of 10 and
	   	// func_110143_aJ is below func_110138_aP.
	   	if(func_110143_aJ()<func_110138_aP()&&field_70173_aa%10==0)
	   		this.func_70691_i(1.15F);
		// Adds 0.01 to the y component through func_70024_g on every call, before the superclass
		// update.
		func_70024_g(0.0D, 0.01D, 0.0D);
		super.func_70071_h_();
	}
	/**
	 * Horizontal offsets come from the block position, but the vertical offset compares the eye
	 * heights of livingentity and this entity, so the two inputs may describe different points.
	 */
	public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
	      double d0 = pos.func_177958_n() - this.field_70165_t;
	      double d1 = pos.func_177952_p() - this.field_70161_v;
	      double d2 = livingentity.field_70163_u + (double)livingentity.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e());
	

	      double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1);
	      // The angle is converted from radians to degrees and shifted by -90 to give the yaw
	      // target.
	      float f = (float)(MathHelper.func_181159_b(d1, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
	      
	      float f1 = (float)(-(MathHelper.func_181159_b(d2, d3) * (double)(180F / (float)Math.PI)));
	      // Pitch and yaw are each moved toward their targets by at most their own limit per call.
	      this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
	      this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
	      
	   }
	   /**
	    * If the wrapped difference comes back as 40 and maxIncrease is 30, f is clamped to 30 and
	    * the result is angle + 30; a difference of -40 gives angle - 30.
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
	
	public void func_70664_aZ() {
		super.func_70664_aZ();
	}
}
