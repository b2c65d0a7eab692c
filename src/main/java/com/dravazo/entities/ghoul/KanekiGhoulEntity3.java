/*
 * Defines a hostile mob that, once its attacking flag is set, builds a set of kagune segment
 * entities and drives its attacks through them. On the first update after attacking becomes true,
 * func_70071_h_ puts a root segment in kagune[0]. It then builds three of four eleven-segment
 * arms, based at indices 1, 101, 201 and 301, with each link parented to the one before it.
 * normalAttack, specialAttack and rush then act through the arm tips at 11, 111, 211 and 311 or
 * through the root. deactivate removes every stored segment and clears isActive so that a later
 * update can rebuild them.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.RinkakuKaguneAttackGoal3;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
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

public class KanekiGhoulEntity3 extends MonsterEntity 
{
	/**
	 * Segment storage shared by the build and attack methods; only index 0 and the ranges 1..11,
	 * 101..111, 201..211 and 301..311 are written, so most of the 1000 slots stay null.
	 */
	KanekiKaguneEntity[] kagune = new KanekiKaguneEntity[1000]; 
	/**
	 * Set true only at the end of the build branch of func_70071_h_ and back to false by
	 * deactivate; it gates both attack methods and keeps the arms from being rebuilt on every
	 * update.
	 */
	private boolean isActive = false;
	/**
	 * Public and never assigned in this class; until other code sets it true, no segments are
	 * built and both attack methods do nothing.
	 */
	public boolean attacking = false;
	
	public KanekiGhoulEntity3(EntityType<? extends MonsterEntity> type, World worldIn) 
	{
		super(type, worldIn);	
	}
	
	
	/**
     * Adds the AI goals for this mob.
     */
	
	   @Override
	    public void func_184651_r()
	    {

	        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	        // The target selector gets only HurtByTargetGoal at priority 1 and the kagune attack
	        // goal at priority 2, where the lower number runs first.
	        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
	        this.field_70715_bh.func_75776_a(2, new RinkakuKaguneAttackGoal3<KanekiGhoulEntity3>(this, 1.0D, 20, 8.0F));
	        super.func_184651_r();;
	    }
	    
	    

	    /**
	     * Entity initialization method. Is called by all Entity classes during their
	     * constructor, allowing them to register and set up their DataParameters.
	     */
	    @Override
	    public void func_70088_a()
	    {
	        super.func_70088_a();
	    }
	    
	    /**
	     * Sets the base attribute values.
	     */
	    
	    @Override
	    protected void func_110147_ax()
	    {
	    	// super must run first so the attributes exist before base values 35, 0.5, 3 and 20
	    	// are set on them.
	    	super.func_110147_ax();
	    	 this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		     this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);	
	    }
	    
		/**
		 * Extends the arm based at kagune[number] by ten links, each parented to the previous
		 * slot: number+1..number+3 copy the given y, yaw and flags, number+4 uses yaw 45 times
		 * sign with front set, and number+5..number+10 go straight with y and yaw 0 and front
		 * true. For number 101 the arm ends at kagune[111], the tip the attack methods use;
		 * kagune[number] must already be filled, since it parents the first link.
		 */
		private void Substitution(KanekiKaguneEntity[] kagune, int number, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide, boolean right)
		{
			for(int i = 0; i < 3; ++i)
			{kagune[number + 1+i] = activateKagune(kagune[number+i], y, world, itemstack, player, yaw, front, up, down, ySlide);}
			
			// right true gives sign -1, so the bent link gets yaw -45; func_70071_h_ passes true
			// for the arms based at 1 and 201 and false for 101 and 301.
			int sign = 1;
			if (right)
			{sign = -1;}
			
			kagune[number + 1+3] = activateKagune(kagune[number+3], y, world, itemstack, player, 45*sign, true, up, down, ySlide);
			for(int i = 4; i < 10; ++i)
			{kagune[number + 1+i] = activateKagune(kagune[number+i], 0, world, itemstack, player, 0, true, false, false, false);}
			
		}
		
		/**
		 * Same link layout as Substitution, but every link comes from activateKagunePitch, so the
		 * whole arm gets pitch 0 instead of 0.1.
		 */
		private void SubstitutionPitch(KanekiKaguneEntity[] kagune, int number, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide, boolean right)
		{
			for(int i = 0; i < 3; ++i)
			{kagune[number + 1+i] = activateKagunePitch(kagune[number+i], y, world, itemstack, player, yaw, front, up, down, ySlide);}
			
			int sign = 1;
			if (right)
			{sign = -1;}
			
			kagune[number + 1+3] = activateKagunePitch(kagune[number+3], y, world, itemstack, player, 45*sign, true, up, down, ySlide);
			for(int i = 4; i < 10; ++i)
			{kagune[number + 1+i] = activateKagunePitch(kagune[number+i],0,world, itemstack, player, 0, true, false, false, false);}
			
		}
		
		/**
		 * Creates one segment at this mob's BlockPos through func_220331_a on
		 * GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE with SpawnReason.SPAWN_EGG, attaches it to parent
		 * through setUp with the given offset and direction flags, and marks it first type with
		 * attack damage 4 and pitch 0.1.
		 */
		private KanekiKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide)
		{	
			KanekiKaguneEntity kagune = null;
			BlockPos pos = this.func_180425_c();
			
			kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			kagune.isFirstType = true;
			kagune.attackDamage = 4.0f;
			kagune.setPitch(0.1f);
			return kagune;		
		}
		
		/**
		 * Differs from activateKagune only in setting pitch 0 rather than 0.1.
		 */
		private KanekiKaguneEntity activateKagunePitch(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide)
		{	
			KanekiKaguneEntity kagune = null;
			BlockPos pos = this.func_180425_c();
			
			kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			kagune.isFirstType = true;
			kagune.attackDamage = 4.0f;
			kagune.setPitch(0.0f);
			return kagune;
		}

		/**
		 * Starts a normal attack on at most one arm per call: tips 11, 111, 211 and 311 are tried
		 * in that order. The first one that exists, passes func_70089_S and is in neither attack
		 * starts, receiving the array, its arm's base index, and true for the arms at 101 and 301.
		 * For example, if tip 11 is mid attack and tip 111 is idle, only tip 111 attacks.
		 */
		public void normalAttack()
		{
			if(isActive)
			{
				if(attacking)
				{	
					ItemStack itemstack = this.func_184614_ca();
					PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
					
					// Switching on the constant 0 always enters case 0; each break then ends the
					// checks after the first arm that attacks.
					switch (0)
					{
					case 0:
						// Slots of the arm left out at build time can be null, and after
						// deactivate the slots still reference removed segments until a rebuild
						// overwrites them, so both null and func_70089_S are checked.
						if(kagune[11] != null && !kagune[11].normalAttack && !kagune[11].specialAttack && kagune[11].func_70089_S()) 
							{kagune[11].normalAttack(itemstack, player, kagune, 1, false); break;}
						if(kagune[111] != null && !kagune[111].normalAttack && !kagune[111].specialAttack && kagune[111].func_70089_S())
							{kagune[111].normalAttack(itemstack, player, kagune, 101, true); break;}
						if(kagune[211] != null && !kagune[211].normalAttack && !kagune[211].specialAttack && kagune[211].func_70089_S())
							{kagune[211].normalAttack(itemstack, player, kagune, 201, false);break;}
						if(kagune[311] != null && !kagune[311].normalAttack && !kagune[311].specialAttack && kagune[311].func_70089_S())
							{kagune[311].normalAttack(itemstack, player, kagune, 301, true);break;}
					}
				}
			}
			
			
		}
		
		/**
		 * Unlike normalAttack, each tip is checked on its own, so every existing tip that passes
		 * func_70089_S and is in neither attack starts a special attack in the same call, at most
		 * three given the arm left out.
		 */
		public void specialAttack()
		{
			if(isActive)
			{
				if(attacking)
				{	
					ItemStack itemstack = this.func_184614_ca();
					PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
					
					if(kagune[11] != null && !kagune[11].specialAttack && !kagune[11].normalAttack && kagune[11].func_70089_S()) 
					{kagune[11].specialAttack(itemstack, player, kagune, 1, false);}
					if(kagune[111] != null && !kagune[111].specialAttack && !kagune[111].normalAttack && kagune[111].func_70089_S())
					{kagune[111].specialAttack(itemstack, player, kagune, 101, true);}
					if(kagune[211] != null && !kagune[211].specialAttack && !kagune[211].normalAttack && kagune[211].func_70089_S())
					{kagune[211].specialAttack(itemstack, player, kagune, 201, false);}
					if(kagune[311] != null && !kagune[311].specialAttack && !kagune[311].normalAttack && kagune[311].func_70089_S())
					{kagune[311].specialAttack(itemstack, player, kagune, 301, true);}
				}
			}
		}
		
		/**
		 * Sets motion from func_70040_Z scaled by 0.8 and has the root jump, unless kagune[0].jump
		 * is already set; needs kagune[0], which exists only once the build branch of
		 * func_70071_h_ has run.
		 */
		public void rush()
		{
			if(!kagune[0].jump)
			{
				this.func_213317_d(this.func_70040_Z().func_186678_a(0.8D));
				kagune[0].jump(this);
			}
			
			
		}
			
		
		
		@Override
		public void func_70071_h_() 
		{
			// The build needs attacking set and isActive clear, and setting isActive at its end
			// keeps later updates out until deactivate clears it.
			if(!isActive && attacking)
			{
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
				
				// Root segment, parented to this mob with y 0.7 and no direction flags; every arm
				// base built below hangs from it.
				kagune[0] = activateKagune(this, 0.7f, field_70170_p, itemstack, player, 0, false, false, false, false);

				// one randomly chosen arm is left out, one of the others uses the pitch variant
				{ int r =new Random().nextInt(4);  
				  // r picks the arm left out in the order of these four lines: 0 skips the base at
				  // 1, 1 skips 101, 2 skips 201 and 3 skips 301. The pitch arm is 1 for r 2, 101
				  // for r 3, 201 for r 0 and 301 for r 1. For r = 2, arms 1 (pitch), 101 and 301
				  // are built, and slots 201..211 keep whatever they held.
				  if(r != 0) { if(r == 2) { kagune[1] = activateKagunePitch(kagune[0], 0, field_70170_p, itemstack, player, -55, false, true, false, true); SubstitutionPitch(kagune, 1, 0, field_70170_p, itemstack, player, -55, false, true, false, true, true);} else { kagune[1] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, -55, false, true, false, true); Substitution(kagune, 1, 0, field_70170_p, itemstack, player, -55, false, true, false, true, true);} } //up left 
				  if(r != 1) { if(r == 3) { kagune[101] = activateKagunePitch(kagune[0], 0, field_70170_p, itemstack, player, 55, false, true, false, true); SubstitutionPitch(kagune, 101, 0, field_70170_p, itemstack, player, 55, false, true, false, true, false);} else { kagune[101] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, 55, false, true, false, true); Substitution(kagune, 101, 0, field_70170_p, itemstack, player, 55, false, true, false, true, false);} } //up right 
				  if(r != 2) { if(r == 0) { kagune[201] = activateKagunePitch(kagune[0], 0, field_70170_p, itemstack, player, -55, false, false, true, true); SubstitutionPitch(kagune, 201, 0, field_70170_p, itemstack, player, -55, false, false, true, true, true);} else { kagune[201] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, -55, false, false, true, true); Substitution(kagune, 201, 0, field_70170_p, itemstack, player, -55, false, false, true, true, true);} } //down left 
				  if(r != 3) { if(r == 1) { kagune[301] = activateKagunePitch(kagune[0], 0, field_70170_p, itemstack, player, 55, false, false, true, true); SubstitutionPitch(kagune, 301, 0, field_70170_p, itemstack, player, 55, false, false, true, true, false);} else { kagune[301] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, 55, false, false, true, true); Substitution(kagune, 301, 0, field_70170_p, itemstack, player, 55, false, false, true, true, false);} } //down right 
				} 
				
				
				
				this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
				isActive = true;
			}
			
			
			
			else if(isActive) 
			{
				
				
			}
			//Always Active at any time
			this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
			
			// Reapplying the 10-tick Kaneki2 effect each update keeps it from running out; these
			// two fields are likewise overwritten every update with 0.055 and 0, so values set
			// elsewhere last at most until the next call.
			this.field_70747_aH = 0.055f;
			this.field_70143_R = 0;
			
			//Health regen
			if((this.func_110143_aJ() < this.func_110138_aP()) && (this.field_70173_aa % 10 == 0)){this.func_70691_i(1.05f);}
			
			// The regen check above heals 1.05 on every tenth value of field_70173_aa while health
			// is below func_110138_aP, so 10.5 over 100 updates. After it, a y of 0.01 goes to
			// func_70024_g on every update before super.func_70071_h_ runs.
			this.func_70024_g(0, +0.01, 0);
			super.func_70071_h_();
			}

		
		/**
		 * Horizontal offsets come from pos and vertical from target's field_70163_u plus
		 * func_70047_e minus the same sum for this mob. The angles are converted from radians with
		 * 180/π, and yaw is shifted by -90. Pitch and yaw are then each moved by updateRotation by
		 * at most maxPitchIncrease or maxYawIncrease per call.
		 */
		public void faceEntity(LivingEntity target, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
	        double d0 = pos.func_177958_n() - this.field_70165_t;
	        double d2 = pos.func_177952_p() - this.field_70161_v;
	        double d1 = target.field_70163_u + (double)target.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e());
	        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
	        float f = (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
	        float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * (double)(180F / (float)Math.PI)));
	        this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
	        this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
	    }
		
		
		/**
	     * Arguments: current rotation, intended rotation, max increment.
	     */
	    private float updateRotation(float angle, float targetAngle, float maxIncrease) {
	        // The difference, passed through func_76142_g, is clamped to ±maxIncrease: with angle
	        // 10, a difference of 40 and max 15, the step is cut to 15 and 25 is returned.
	        float f = MathHelper.func_76142_g(targetAngle - angle);
	        if (f > maxIncrease) {
	            f = maxIncrease;
	        }

	        if (f < -maxIncrease) {
	            f = -maxIncrease;
	        }

	        return angle + f;
	    }
		
		/**
		 * Calls func_70106_y on every non-null slot of all 1000 and clears isActive so the next
		 * update with attacking set rebuilds; slots are not nulled, so a slot not rebuilt keeps
		 * its old reference.
		 */
		public void deactivate() 
		{
			for (int i = 0; i<kagune.length; i++)
			{
				if(kagune[i] != null)
				{
					kagune[i].func_70106_y();
				}
			}
			this.isActive = false;
			
		}
		 
		@Override
		public void func_70664_aZ()
		{
			super.func_70664_aZ();
		}

		@Override
		public void onAddedToWorld() 
		{
			// full is read before Kaneki2 is applied, and if it was true health is set to
			// func_110138_aP read afterwards, so a mob added at full health stays full even if the
			// effect changes that value.
			boolean full = this.func_110143_aJ() >= this.func_110138_aP();
			this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
			if (full) this.func_70606_j(this.func_110138_aP());
			
			super.onAddedToWorld();
		}
}
