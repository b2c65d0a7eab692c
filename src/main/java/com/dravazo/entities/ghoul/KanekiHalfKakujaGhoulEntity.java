/*
 * Builds and drives a two-armed chain of tentacle segments for a hostile mob. On the first call of
 * the func_70071_h_ override it spawns a root segment, two base links and two ten-link chains into
 * the kagune and kagune2 arrays, then sets isActive. The attack methods read fixed slots of those
 * arrays: kagune[0] is the root, and kagune[11] and kagune[111] are the chain tips. Every call of
 * that override also renews the KanekiHalfKakuja effect and heals in steps. faceEntity turns the
 * mob toward a position at a capped rate.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.KanekiHalfKakujaKaguneAttackGoal;
import com.dravazo.entities.kagune.KanekiHalfKakujaKaguneEntity;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class KanekiHalfKakujaGhoulEntity extends MonsterEntity {
	/**
	 * Holds the root at slot 0 and the half-kakuja links at the odd slots 1..11 and 101..111.
	 * Every slot is null until the first func_70071_h_ call.
	 */
	KanekiHalfKakujaKaguneEntity[] kagune = new KanekiHalfKakujaKaguneEntity[1000];
	/**
	 * Holds the alternating KanekiKaguneEntity links at the even slots between them, 2..10 and
	 * 102..110.
	 */
	KanekiKaguneEntity[] kagune2 = new KanekiKaguneEntity[1000];
	/**
	 * Becomes true only after all segments exist. Every attack method checks it first, because the
	 * slots it reads are null before then.
	 */
	boolean isActive = false;
	
	public KanekiHalfKakujaGhoulEntity(final EntityType<? extends MonsterEntity> type, final World world) {
		super(type, world);
	}

	@Override
	public void func_184651_r() {
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this,1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this,PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new KanekiHalfKakujaKaguneAttackGoal<>(this, 1.0, 20, 16F));
		super.func_184651_r();
	}

	@Override
	public void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
	}

	/**
	 * Extends the chain from kagune[number] by ten links of alternating type, each parented on the
	 * previous link. For number 1 it fills kagune2[2], kagune[3], kagune2[4], kagune[5] and so on
	 * up to kagune[11]. The parity of i chooses the arrays, which only lines up because number is
	 * odd. Links 1 to 3 copy the caller's y, yaw and flags. Link 4 turns 45 degrees, negated when
	 * right is true, and sets front. The last six use y 0, yaw 0 and front only.
	 */
	private void Substitution(KanekiHalfKakujaKaguneEntity[] kagune, int number, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide, boolean right) {
		for(int i=0;i<3;i++) {
			if(i%2!=0) {
				kagune[number+i+1]=activateKagune(kagune2[number+i],y,world,itemstack,player,yaw,front,up,down,ySlide);
			}
			else if(i%2==0) {
				kagune2[number+i+1]=activateKagune2(kagune[number+i],y,world,itemstack,player,yaw,front,up,down,ySlide);
			}
		}
		int s = 1;
		if(right) {
			s=-1;
		}
		kagune[number+3+1]=activateKagune(kagune2[number+3],y,world,itemstack,player, 45*s, true, up, down, ySlide);
		for(int i=4;i<10;i++) {
			if(i%2!=0) {
				kagune[number+i+1]=activateKagune(kagune2[number+i],0.0f,world,itemstack,player,0f,true,false,false,false);
			}
			else if(i%2==0) {
				kagune2[number+i+1]=activateKagune2(kagune[number+i],0.0f,world,itemstack,player,0f,true,false,false,false);
			}
		}
	}
	
	/**
	 * Spawns one segment through func_220331_a at the position from func_180425_c, links it to
	 * parent with setUp, zeroes its pitch and sets attackDamage to 7.
	 */
	private KanekiHalfKakujaKaguneEntity activateKagune(Entity parent,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide){
		BlockPos pos=func_180425_c();
		KanekiHalfKakujaKaguneEntity kagune = (KanekiHalfKakujaKaguneEntity) GhoulMod.KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent,y,yaw,front,up,down,ySlide);
		kagune.setPitch(0);
		kagune.attackDamage=7;
		return kagune;
	}

	private KanekiKaguneEntity activateKagune2(Entity parent,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide){
		BlockPos pos=func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent,y,yaw,front,up,down,ySlide);
		kagune.setPitch(0);
		kagune.attackDamage=7;
		return kagune;
	}

	/**
	 * Starts an attack on at most one arm per call. It uses kagune[11] if neither of its attack
	 * flags is set, and otherwise kagune[111] if that tip is idle. The tip receives its chain's
	 * start slot, 1 or 101.
	 */
	public void normalAttack() {
		if(isActive){
			ItemStack itemstack = this.func_184614_ca();
			PlayerEntity player = this.field_70170_p.func_217362_a(this,0.0D);
			if(!kagune[11].normalAttack&&!kagune[11].specialAttack){
				kagune[11].normalAttack(itemstack,player,kagune,kagune2,1,false);
			}
			else if(!kagune[111].normalAttack&&!kagune[111].specialAttack){
				kagune[111].normalAttack(itemstack,player,kagune,kagune2,101, true);
			}
		}
	}

	/**
	 * Unlike normalAttack, this checks the two tips independently, so one call can start both
	 * arms.
	 */
	public void normalAttack2() {
		if(isActive){
			ItemStack itemstack = this.func_184614_ca();
			PlayerEntity player = this.field_70170_p.func_217362_a(this,0.0D);

			if(!kagune[11].specialAttack&&!kagune[11].normalAttack){
				kagune[11].specialAttack(itemstack,player,kagune,kagune2,1, false);
			}
			if(!kagune[111].specialAttack&&!kagune[111].normalAttack){
				kagune[111].specialAttack(itemstack,player,kagune,kagune2,101, true);
			}
		}
	}

	public void specialAttack(){
		if(isActive) {
			this.func_184614_ca();

			// Fires only while the root's jump flag is clear.
			if (!kagune[0].jump) {
				this.func_213317_d(this.func_70040_Z().func_186678_a(1.0D));
				kagune[0].jump(this);
			}
		}
	}
	
	@Override
	public void func_70071_h_() {
		// The order is required because each setUp needs its parent to exist first: the root, then
		// the base links at yaw -55 and 55, then the chains.
		if(!isActive) {
			ItemStack itemstack = this.func_184614_ca();
			PlayerEntity player = this.field_70170_p.func_217362_a(this,0.0D);
			kagune[0]=activateKagune(this,0.7f,this.field_70170_p,itemstack,player,0f,false,false,false,false);
			kagune[1]=activateKagune(kagune[0],0.0f,this.field_70170_p,itemstack,player, -55f,false,true,false,true);
			kagune[101]=activateKagune(kagune[0],0.0f,this.field_70170_p,itemstack,player, 55f,false,true,false,true);
			Substitution(kagune,1,0.0f,this.field_70170_p,itemstack,player, -55f,false,true,false,true,true);
			Substitution(kagune,101,0.0f,this.field_70170_p,itemstack,player, 55f,false,true,false,true,false);
			// The comparison is taken before the effect is added. If it held, func_70606_j
			// receives func_110138_aP afterwards.
			boolean full = func_110143_aJ() >= func_110138_aP();
			func_195064_c(new EffectInstance(EffectList.KanekiHalfKakuja, 10, 0));
			if (full) func_70606_j(func_110138_aP());
			isActive = true;
		}
		else if(isActive) {
		}
		func_195064_c(new EffectInstance(EffectList.KanekiHalfKakuja, 10, 0));
		this.field_70747_aH = 0.08f;
		this.field_70143_R = 0F;
		// Heals only at multiples of 10 of field_70173_aa (10, 20, 30 and so on), and only while
		// below func_110138_aP.
		if(this.func_110143_aJ()<this.func_110138_aP() && this.field_70173_aa%10==0) {
			this.func_70691_i(1.3F);
		}
		this.func_70024_g(0,0.01,0);
		super.func_70071_h_();
	}

	/**
	 * Yaw uses the x and z offsets to pos, while pitch uses the eye-height difference to
	 * livingentity, so the two can aim at different points.
	 */
	public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease){
		double d0 = (double)pos.func_177958_n() - this.field_70165_t;
		double d2 = (double)pos.func_177952_p() - this.field_70161_v;
		double d1 = livingentity.field_70163_u + (double)livingentity.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e());
		double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		float f = (float)(MathHelper.func_181159_b(d2, d0) * (180.0F / (float)Math.PI)) - 90.0F;
		float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * (180.0F / (float)Math.PI)));
		this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
		this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
	}

	/**
	 * Clamps the difference from func_76142_g to plus or minus maxIncrease. With angle 0, a
	 * difference of 30 and maxIncrease 10, the result is 10.
	 */
	private float updateRotation(float angle, float targetAngle, float maxIncrease)
	{
		float f = MathHelper.func_76142_g(targetAngle - angle);

		if (f > maxIncrease)
		{
			f = maxIncrease;
		}

		if (f < -maxIncrease)
		{
			f = -maxIncrease;
		}

		return angle + f;
	}

	@Override
	public void func_70664_aZ() {
		super.func_70664_aZ();
	}
}
