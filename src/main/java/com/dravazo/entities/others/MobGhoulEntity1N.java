/*
 * A hostile mob whose two chains of KanekiKaguneEntity segments are built only once the public
 * attacking flag is true, and are then driven from normalAttack, specialAttack and rush. In the
 * kagune array, slot 0 is the root and slots 1 to 11 and 101 to 111 are the two chains, with each
 * segment parented to the slot before it. Both attack methods need isActive and attacking
 * together. deactivate removes all segments and clears isActive, so the chains are rebuilt on the
 * next tick that finds attacking set.
 */
package com.dravazo.entities.others;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal1N;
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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class MobGhoulEntity1N extends MonsterEntity
{

	KanekiKaguneEntity[] kagune = new KanekiKaguneEntity[1000];
	private boolean isActive;
	/**
	 * Nothing in this class sets this to true. While it is false, func_70071_h_ builds nothing and
	 * both attacks return at once.
	 */
	public boolean attacking;
	
	public MobGhoulEntity1N(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		
		new Random().nextInt(2);
		attacking=false;
		isActive = false;
	}

	/**
	 * The only targeting goals are retaliation at priority 1 and MobKaguneAttackGoal1N at 2, so no
	 * nearest-target goal picks any class on sight.
	 */
	public void func_184651_r()
	{

		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new MobKaguneAttackGoal1N<>(this, 1.00D, 20, 8.0F));
		super.func_184651_r();
	}

	public void func_70088_a()
	{	
		super.func_70088_a();
	}

	/**
	 * After super runs, the four attributes get base values of 35, 0.3, 3 and 20.
	 */
	protected void func_110147_ax()
	{
		super.func_110147_ax();

		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.00D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
	}
	
	/**
	 * Appends ten segments after kagune[number] with activateKagune. The fourth bends to yaw 45,
	 * or -45 when right is true, and the last six run straight with yaw 0.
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
	 * The pitch-built counterpart used by func_70071_h_. For number 101 with right false it fills
	 * slots 102 to 111 and turns slot 105 to yaw 45.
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
	 * Both builders here give damage 2.0 and differ only in pitch: 0.1 for the root made by
	 * activateKagune, and 0.0 for every chain segment made here.
	 */
	private KanekiKaguneEntity activateKagunePitch(Entity parent,float y,World world,ItemStack itemstack,PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide) 
	{
		 BlockPos pos = this.func_180425_c();
         KanekiKaguneEntity kagune = (KanekiKaguneEntity)GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
         kagune.setUp(parent,y,yaw, front, up, down, ySlide);
         kagune.isFirstType=true;
         kagune.attackDamage=2.0F;
         kagune.setPitch(0.0F);
         return kagune;
	}
	
	/**
	 * The break skips the second chain once the first fires, so slot 111 attacks only when slot 11
	 * is null, not alive or busy. The start indices 1 and 101 tell each tip where its chain
	 * begins.
	 */
	public void normalAttack() 
	{
		if(isActive&&attacking) 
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
	 * Each tip is tried independently, so both chains can start special attacks in one call.
	 */
	public void specialAttack()
	{
		if(isActive&&attacking) 
		{

        ItemStack itemstack = func_184614_ca();
        PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
        boolean success = false;
    	if(kagune[11]!=null&&!kagune[11].specialAttack&&!kagune[11].normalAttack&&kagune[11].func_70089_S()) 
    	{
    		 kagune[11].specialAttack(itemstack,player, kagune,1,false);
    		 success = true;
    	}
    	if(kagune[111]!=null&&!kagune[111].specialAttack&&!kagune[111].normalAttack&&kagune[111].func_70089_S()) 
    	{
    		 kagune[111].specialAttack(itemstack,player, kagune,101,true);
    	}
        
		}
	}
	
	/**
	 * Pushes the mob along its look direction by 0.55 and makes the root jump unless its jump flag
	 * is set. This needs kagune[0] to be built.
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
     * The build waits until attacking is true, then creates 23 segments and sets isActive, and it
     * does not run again until deactivate. Whatever the state, each tick renews Kaneki2 for 10
     * ticks, clears field_70143_R, heals 0.85 on every tenth tick while hurt, and adds a 0.01
     * upward push.
     */
    public void func_70071_h_() 
    {
    	if(!isActive&&attacking) 
    	{
    		ItemStack itemstack = func_184614_ca();
            PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
        	kagune[0]=activateKagune(this,0.7F, this.field_70170_p, itemstack, player, 0,false,  false,  false,  false);
        	kagune[1]=activateKagunePitch(kagune[0],0, this.field_70170_p, itemstack, player, -55,false, true,  false,  true);
        	SubstitutionPitch(kagune,1,0F,this.field_70170_p, itemstack, player,-55F,false, true,  false,  true,true);
        	kagune[101]=activateKagunePitch(kagune[0],0, this.field_70170_p, itemstack, player, 55,false, true,  false,  true);
        	SubstitutionPitch(kagune,101,0F,this.field_70170_p, itemstack, player,55F,false, true,  false,  true,false);
            this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
            isActive=true;
    	}else if(isActive) 
    	{
    		
    	}
    	
    	this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
    	
    	super.field_70747_aH = 0.04f;
    	field_70143_R = 0;
    	if(this.func_110143_aJ()< this.func_110138_aP()&&this.field_70173_aa%10==0) 
    	{
    		this.func_70691_i(0.85f);
    	}
    	this.func_70024_g(0.0D, 0.01D, 0.0D);
		super.func_70071_h_();
    	
	}
    
 // Method to rotate the entity to look at the target
    public void faceEntity(LivingEntity target, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
        // pos supplies the horizontal offset and target the vertical one. For example, d0 0 and d1
        // 5 give atan2 of 90 degrees and so yaw 0, while d2 -3 over d3 3 gives pitch 45.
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
        // Clamps the result of func_76142_g to plus or minus maxIncrease. Current 10, target 12
        // and limit 5 return 12, because the step of 2 is within range.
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
     * Removes every non-null slot and clears isActive. If attacking is still true, the next tick
     * rebuilds both chains.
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

    /**
     * Health is filled when the mob is added to the world at full health, because here the chain
     * build can happen much later. A hurt mob keeps its health.
     */
    public void onAddedToWorld()
    {
      // full is captured before the effect is added, so the fill depends on health as it was
      // beforehand. super runs last.
      boolean full = this.func_110143_aJ() >= this.func_110138_aP();
      this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
      if (full) this.func_70606_j(this.func_110138_aP());
      super.onAddedToWorld();
    }
}
