/*
 * A hostile mob that, on its first tick, spawns two chains of KanekiKaguneEntity segments rooted
 * on itself and then drives them from normalAttack, specialAttack and rush. The kagune array holds
 * the root at slot 0 and the chains at slots 1 to 11 and 101 to 111, with each segment parented to
 * the slot before it. isActive records whether the chains exist: func_70071_h_ builds them while
 * it is false, the attack methods need it true, and deactivate removes every segment and clears it
 * so that the next tick rebuilds them.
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
import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal1H;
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

public class MobGhoulEntity1H extends MonsterEntity
{

	/**
	 * Slots are addressed by fixed index, and the attack methods read the chain tips at 11 and 111
	 * directly.
	 */
	KanekiKaguneEntity[] kagune = new KanekiKaguneEntity[1000];
	private boolean isActive;
	
	public MobGhoulEntity1H(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		new Random().nextInt(2);
		isActive = false;
	}

	/**
	 * Lower numbers run first. Retaliation is 1, players and MobKaguneAttackGoal1H share 2, and
	 * each other listed class sits at 3, including the 2H, 3H and 4H variants but not this class.
	 */
	public void func_184651_r()
	{

		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiGhoulEntity3.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiGhoulEntity4.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiGhoulEntity6.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiGhoulEntity8.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, NishioGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KirishimaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, TsukiyamaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, FueguchiGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiHalfKakujaGhoulEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity2H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity3H.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity4H.class, true));
		this.field_70715_bh.func_75776_a(2, new MobKaguneAttackGoal1H<>(this, 1.00D, 20, 8.0F));
		
		super.func_184651_r();
	}

	public void func_70088_a()
	{
		super.func_70088_a();
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();

		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.00D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
	}
	
	/**
	 * Adds ten segments after kagune[number], each parented to the one before it. The first three
	 * copy the given y, yaw and flags, and the fourth takes yaw 45 (negated when right is true)
	 * with front on. The last six follow with yaw 0 and the other flags off. Slots number to
	 * number+10 must fit in the array.
	 */
	private void Substitution(KanekiKaguneEntity[] kagune,int number,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide,boolean right) 
	{
		for(int i = 0;i<3;i++) 
		{
			kagune[number+i+1]=activateKagune(kagune[number+i],y, world, itemstack, player, yaw, front,  up,  down,  ySlide);
		}
		int s = 1;
		if(right) 
		{
			s=-1;
		}
		kagune[number+3+1]=activateKagune(kagune[number+3],y, world, itemstack, player, 45*s, true,  up,  down,  ySlide);
		for(int i = 4;i<10;i++) 
		{
			kagune[number+i+1]=activateKagune(kagune[number+i], 0, world, itemstack, player, 0, true,  false,  false,  false);
		}
	}
	
	/**
	 * Uses the same layout as Substitution but builds with activateKagunePitch. With number 1 and
	 * right true it fills slots 2 to 11: slot 5 takes yaw -45, and slot 11 becomes the tip that
	 * the attacks use.
	 */
	private void SubstitutionPitch(KanekiKaguneEntity[] kagune,int number,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide,boolean right) 
	{
		for(int i = 0;i<3;i++) 
		{
			kagune[number+i+1]=activateKagunePitch(kagune[number+i],y, world, itemstack, player, yaw, front,  up,  down,  ySlide);
		}
		int s = 1;
		if(right) 
		{
			s=-1;
		}
		kagune[number+3+1]=activateKagunePitch(kagune[number+3],y, world, itemstack, player, 45*s, true,  up,  down,  ySlide);
		for(int i = 4;i<10;i++) 
		{
			kagune[number+i+1]=activateKagunePitch(kagune[number+i], 0, world, itemstack, player, 0, true,  false,  false,  false);
		}
	}
	

	/**
	 * Spawns one segment at this mob's block position, attaches it to parent with the given
	 * offsets, and gives it damage 2.0 and pitch 0.1. Only the root at slot 0 is made here.
	 */
	private KanekiKaguneEntity activateKagune(Entity parent,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide) 
	{
		 BlockPos pos = this.func_180425_c();
         KanekiKaguneEntity kagune = (KanekiKaguneEntity)GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
         kagune.setUp(parent,y,yaw, front, up, down, ySlide);
         kagune.isFirstType=true;
         kagune.attackDamage=2.0F;
         kagune.setPitch(0.1F);
         return kagune;
	}
	
	/**
	 * Differs only in damage 3.0 and pitch 0.0. Every chain segment past the root comes from here.
	 */
	private KanekiKaguneEntity activateKagunePitch(Entity parent,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide) 
	{
		 BlockPos pos = this.func_180425_c();
         KanekiKaguneEntity kagune = (KanekiKaguneEntity)GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
         kagune.setUp(parent,y,yaw, front, up, down, ySlide);
         kagune.isFirstType=true;
         kagune.attackDamage=3.0F;
         kagune.setPitch(0.0F);
         return kagune;
	}
	
	/**
	 * At most one chain attacks per call. The tip at slot 11 is tried first, and the tip at 111
	 * only if slot 11 is null, not alive or already in either attack. Each tip gets the whole
	 * array and its chain's start index, 1 or 101.
	 */
	public void normalAttack() 
	{
		if(isActive) 
		{
	
		ItemStack itemstack = func_184614_ca();
        PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
        switch(0) 
        {
        case 0:
        	if(kagune[11]!=null&&!kagune[11].normalAttack&&!kagune[11].specialAttack&&kagune[11].func_70089_S()) 
        	{
        		 kagune[11].normalAttack(itemstack,player, kagune,1,false);
        		 break;
        	}
        	if(kagune[111]!=null&&!kagune[111].normalAttack&&!kagune[111].specialAttack&&kagune[111].func_70089_S()) 
        	{
        		 kagune[111].normalAttack(itemstack,player, kagune,101,true);
        	}
        }
        
		}
	}
	
	/**
	 * Both tips are checked independently, so one call can start special attacks on both chains.
	 */
	public void specialAttack()
	{
		if(isActive) 
		{

        ItemStack itemstack = func_184614_ca();
        PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
    	if(kagune[11]!=null&&!kagune[11].specialAttack&&!kagune[11].normalAttack&&kagune[11].func_70089_S()) 
    	{
    		 kagune[11].specialAttack(itemstack,player, kagune,1,false);
    	}
    	if(kagune[111]!=null&&!kagune[111].specialAttack&&!kagune[111].normalAttack&&kagune[111].func_70089_S()) 
    	{
    		 kagune[111].specialAttack(itemstack,player, kagune,101,true);
    	}
        
		}
	}
	
	/**
	 * Adds the look direction, scaled by 0.55, to the motion and makes the root jump, but only
	 * while the root's jump flag is false. kagune[0] must already exist, so this needs the first
	 * tick to have run.
	 */
	public void rush() 
	{
		if(!kagune[0].jump) 
		{
			this.func_213317_d(this.func_213322_ci().func_178787_e(this.func_70040_Z().func_186678_a(0.55D)));
			kagune[0].jump(this);
		}
	}
	
    /**
     * The build runs once per activation. It creates the root at slot 0 raised by 0.7, then
     * mirrored chains at 1 and 101 with yaw -55 and 55, for 23 segments in all. After that, every
     * tick renews the Kaneki2 effect for 10 ticks, zeroes field_70143_R, heals while hurt and adds
     * a 0.01 upward push before super runs.
     */
    public void func_70071_h_() 
    {
    	if(!isActive) 
    	{
    		ItemStack itemstack = func_184614_ca();
            PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
        	kagune[0]=activateKagune(this,0.7F, this.field_70170_p, itemstack, player, 0,false,  false,  false,  false);
        	kagune[1]=activateKagunePitch(kagune[0],0, this.field_70170_p, itemstack, player, -55,false, true,  false,  true);
        	SubstitutionPitch(kagune,1,0F,this.field_70170_p, itemstack, player,-55F,false, true,  false,  true,true);
        	kagune[101]=activateKagunePitch(kagune[0],0, this.field_70170_p, itemstack, player, 55,false, true,  false,  true);
        	SubstitutionPitch(kagune,101,0F,this.field_70170_p, itemstack, player,55F,false, true,  false,  true,false);
            // full is read before the effect is applied, so the reset depends only on health as it
            // was before the effect.
            boolean full = this.func_110143_aJ() >= this.func_110138_aP();
            this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
            // Health is reset to the maximum once, when the chains are built, unless the mob is hurt.
            if (full) this.func_70606_j(this.func_110138_aP());
            isActive=true;
    	}else if(isActive) 
    	{
    		
    	}
    	
    	this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
    	
    	super.field_70747_aH = 0.04f;
    	field_70143_R = 0;
    	// The mod 10 test on field_70173_aa limits healing to one tick in ten. At 20 ticks a
    	// second that gives 1.7 health a second, and it stops once health reaches the maximum.
    	if(this.func_110143_aJ()< this.func_110138_aP()&&this.field_70173_aa%10==0) 
    	{
    		this.func_70691_i(0.85f);
    	}
    	this.func_70024_g(0.0D, 0.01D, 0.0D);
		super.func_70071_h_();
    	
	}
    
 // Method to rotate the entity to look at the target
    public void faceEntity(LivingEntity target, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
        // Horizontal offsets come from pos and the vertical offset from target, with each side
        // raised by func_70047_e. 57.2957763671875 converts radians to degrees. A target at d0 10,
        // d1 0 gives yaw -90, and d2 2 over d3 2 gives pitch -45.
        double d0 = pos.func_177958_n() - this.field_70165_t;
        double d1 = pos.func_177952_p() - this.field_70161_v;
        double d2 = target.field_70163_u + (double) target.func_70047_e() - (this.field_70163_u + (double) this.func_70047_e());
        double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1);
        float targetYaw = (float) (MathHelper.func_181159_b(d1, d0) * 57.2957763671875D) - 90.0F;
        float targetPitch = (float) (-(MathHelper.func_181159_b(d2, d3) * 57.2957763671875D));

        // Update the rotation of the entity
        this.field_70125_A = updateRotation(this.field_70125_A, targetPitch, maxPitchIncrease);
        this.field_70177_z = updateRotation(this.field_70177_z, targetYaw, maxYawIncrease);
    }

    // Helper method to update the rotation gradually
    private float updateRotation(float currentAngle, float targetAngle, float maxIncrease) {
        // The difference goes through func_76142_g and is then clamped. Moving from 0 toward 30
        // with maxIncrease 10 returns 10, and moving toward -30 returns -10.
        float f = MathHelper.func_76142_g(targetAngle - currentAngle);

        // Limit the amount the angle changes
        if (f > maxIncrease) {
            f = maxIncrease;
        }

        if (f < -maxIncrease) {
            f = -maxIncrease;
        }

        return currentAngle + f;
    }
    
    /**
     * Removes every non-null slot among all 1000 and clears isActive. The next tick then builds
     * new chains over the old references.
     */
    public void deactivate() 
    {
    	for(int i=0;i<kagune.length;i++) 
    	{
    		if(kagune[i]!=null) 
        	{
        	kagune[i].func_70106_y();
        	}
    	}
    	isActive=false;
    }
    
    public void func_70664_aZ()
	{
		super.func_70664_aZ();
	}
}
