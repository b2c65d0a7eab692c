/*
 * Builds a branching set of tentacle segments for a hostile mob on the first call of its
 * func_70071_h_ override, and fires attacks from fixed slots of the public kagune array. That call
 * creates the root kagune[0]. activateKagune then hangs a branched group of segments from the root
 * on one side and a four-segment group on the other, and a random pick decides which side is
 * which. normalAttack and shot act on the three front-facing tips at slots 30, 31 and 32, while
 * specialAttack acts on kagune[2]. Every call of that override also renews the Kirishima effect
 * and heals in steps. faceEntity turns the mob toward a position by a capped amount per call.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.UkakuKaguneAttackGoal;
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.entities.others.MobGhoulEntity1H;
import com.dravazo.entities.others.MobGhoulEntity2H;
import com.dravazo.entities.others.MobGhoulEntity3H;
import com.dravazo.entities.others.MobGhoulEntity4H;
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

public class KirishimaGhoulEntity extends MonsterEntity {
	/**
	 * Only the slots that func_70071_h_ and activateKagune fill ever hold segments. Every other
	 * slot stays null, and all slots are null before the first func_70071_h_ call.
	 */
	public KirishimaKaguneEntity[] kagune = new KirishimaKaguneEntity[1000];
	/**
	 * Set once the segments exist. Each attack method checks it first, because the slots it reads
	 * are null before then.
	 */
	boolean isActive = false;
	
	public KirishimaGhoulEntity(final EntityType<? extends MonsterEntity> type, final World world) {
		super(type, world);
	}

	@Override
	public void func_184651_r() {
		// Targets include players, iron golems, villagers and several ghoul classes, including
		// this class itself. The ukaku attack goal is added with the number 2, the same number as
		// the player target goal.
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this,1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this,PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, NishioGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KirishimaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, TsukiyamaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity1H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity2H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity3H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity4H.class, true));
		this.field_70715_bh.func_75776_a(2, new UkakuKaguneAttackGoal<>(this, 1.0d, 20, 16F));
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
	 * The main side runs 0→1→2 and branches into 11→12→13→19, 14→15→16→20, 15→17→21→26 and
	 * 12→18→22→25. The tips 30, 31 and 32 hang off slots 12, 16 and 25 with yaw 0, front set and
	 * up forced true. The other side runs 101→102, with 103 and 104 both off 102. Each slot is
	 * filled before any link that reads it as a parent.
	 */
	private void activateKagune(float y,World world,ItemStack itemstack,PlayerEntity player,boolean front,boolean up,boolean down,boolean ySlide,boolean right){
		// right true keeps sign at 1, which puts the main side at yaw -55 and the other side at
		// 55. right false mirrors both sides.
		int sign=1;
		if(!right){
			sign=-1;
		}
		kagune[1]=createKagune(kagune[0],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[2]=createKagune(kagune[1],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[11]=createKagune(kagune[2],0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[12]=createKagune(kagune[11],0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[13]=createKagune(kagune[12],0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[19]=createKagune(kagune[13],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[30]=createKagune(kagune[12],-0.2f,world,itemstack,player,0f,true,true,down,ySlide);
		kagune[14]=createKagune(kagune[2],-0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[15]=createKagune(kagune[14],-0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[16]=createKagune(kagune[15],-0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[20]=createKagune(kagune[16],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[31]=createKagune(kagune[16],-0.2f,world,itemstack,player,0f,true,true,down,ySlide);
		kagune[17]=createKagune(kagune[15],0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[21]=createKagune(kagune[17],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[26]=createKagune(kagune[21],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[18]=createKagune(kagune[12],-0.1f,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[22]=createKagune(kagune[18],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[25]=createKagune(kagune[22],y,world,itemstack,player, -55 * sign,false,up,down,ySlide);
		kagune[32]=createKagune(kagune[25],0.2f,world,itemstack,player,0f,true,true,down,ySlide);
		kagune[101]=createKagune(kagune[0],y,world,itemstack,player, 55 * sign,false,up,down,ySlide);
		kagune[102]=createKagune(kagune[101],y,world,itemstack,player, 55 * sign,false,up,down,ySlide);
		kagune[103]=createKagune(kagune[102],0.1f,world,itemstack,player, 55 * sign,false,up,down,ySlide);
		kagune[104]=createKagune(kagune[102],-0.1f,world,itemstack,player, 55 * sign,false,up,down,ySlide);
		// Marks attackable every filled slot from 3 to 99, which here means slots 11 to 32. Slots
		// 1, 2 and 101 to 104 stay unmarked.
		for(int j=3;j<100;j++){
			if(kagune[j]!=null){
				kagune[j].attackable=true;
			}
		}
	}

	/**
	 * Spawns one segment through func_220331_a at the position from func_180425_c and links it
	 * with setUp. It sets no pitch or damage on the segment.
	 */
	private KirishimaKaguneEntity createKagune(Entity parent,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide){
		BlockPos pos=func_180425_c();
		KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent,y,yaw,front,up,down,ySlide);
		return kagune;
	}

	/**
	 * Calls all three front tips with the same player, world and this mob. No busy flag is checked
	 * here, unlike in specialAttack.
	 */
	public void normalAttack() {
		if(isActive){
			this.func_184614_ca();
			PlayerEntity player = this.field_70170_p.func_217362_a(this,0.0D);
			kagune[30].normalAttack(player,field_70170_p,this);
			kagune[31].normalAttack(player,field_70170_p,this);
			kagune[32].normalAttack(player,field_70170_p,this);
		}
	}

	/**
	 * Starts only while kagune[2] has neither attack flag set. The velocity is the func_70040_Z
	 * vector scaled by 0.9, and kagune[2] receives the whole array.
	 */
	public void specialAttack(){
		if(isActive) {
			this.func_184614_ca();
			this.field_70170_p.func_217362_a(this, 0.0D);
			if (!kagune[2].normalAttack && !kagune[2].specialAttack) {
				this.func_213317_d(this.func_70040_Z().func_186678_a(0.9D));
				kagune[2].specialAttack(this,kagune);
			}
		}
	}

	public void shot(){
		if(isActive){
			// Three passes over three tips make nine shot calls per call of this method. The
			// player lookup is repeated on every pass.
			for(int i=0;i<3;i++) {
				this.func_184614_ca();
				PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0D);
				kagune[30].shot(player, field_70170_p, this);
				kagune[31].shot(player, field_70170_p, this);
				kagune[32].shot(player, field_70170_p, this);
			}
		}
	}
	
	@Override
	public void func_70071_h_() {
		if(!isActive) {
			ItemStack itemstack = this.func_184614_ca();
			PlayerEntity player = this.field_70170_p.func_217362_a(this,0.0D);
			// The root hangs directly off this mob at y 1.1. Every later segment descends from it.
			kagune[0]=createKagune(this,1.1f,this.field_70170_p,itemstack,player,0f,false,false,false,false);
			// r is 0 or 1. A value of 0 passes right true, so the main side sits at yaw -55; a
			// value of 1 mirrors the whole layout. The other arguments (y 0, front, up and down
			// false, ySlide true) reach every segment unless activateKagune overrides them.
			int r = new Random().nextInt(2);
			if(r==0) {
				activateKagune(0.0f,this.field_70170_p,itemstack,player,false,false,false,true,true);
			}
			else if(r==1) {
				activateKagune(0.0f,this.field_70170_p,itemstack,player,false,false,false,true,false);
			}
			// The comparison is taken before the effect is added. If it held, func_70606_j
			// receives func_110138_aP afterwards.
			boolean full = func_110143_aJ() >= func_110138_aP();
			func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
			if (full) func_70606_j(func_110138_aP());
			isActive = true;
		}
		else if(isActive) {
		}
		// Runs on every call, including the first, and renews the effect with duration 10 and
		// amplifier 0.
		func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
		this.field_70747_aH = 0.06f;
		this.field_70143_R = 0F;
		// Heals 0.85 only at multiples of 10 of field_70173_aa, and only while func_110143_aJ is
		// below func_110138_aP.
		if(this.func_110143_aJ()<this.func_110138_aP() && this.field_70173_aa%10==0) {
			this.func_70691_i(0.85F);
		}
		this.func_70024_g(0,0.01,0);
		super.func_70071_h_();
	}

	/**
	 * Yaw comes from the x and z offsets to pos, while pitch uses the eye-height difference to
	 * livingentity and the horizontal distance to pos. Each angle moves at most its max increase
	 * per call.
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
	 * difference of -30 and maxIncrease 10, the result is -10; a difference of 4 gives 4.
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
