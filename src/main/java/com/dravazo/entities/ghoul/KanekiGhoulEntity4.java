/*
 * Defines a hostile mob that builds its kagune segments on its first update and attacks through
 * them, targeting players, iron golems, villagers and a list of ghoul types that includes its own.
 * func_70071_h_ fills kagune[0] with a root segment and hangs four eleven-segment arms from it,
 * based at 1, 101, 201 and 301, then sets isActive so the build runs once. normalAttack,
 * specialAttack and rush then work through the tips at 11, 111, 211 and 311 and the root. Every
 * update also reapplies the Kaneki2 effect, regenerates health and sets two movement fields.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.RinkakuKaguneAttackGoal4;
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

public class KanekiGhoulEntity4 extends MonsterEntity 
{
	/**
	 * Filled only at index 0 and in 1..11, 101..111, 201..211 and 301..311; no method here clears
	 * or removes these segments.
	 */
	KanekiKaguneEntity[] kagune = new KanekiKaguneEntity[1000]; 
	
	/**
	 * Within this class it is set true only after all four arms are built and never reset, so
	 * isActive true means the tips the attack methods use without null checks exist.
	 */
	boolean isActive = false;

	
	public KanekiGhoulEntity4(EntityType<? extends MonsterEntity> type, World worldIn) 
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
	        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
	        // Targets by priority: attackers at 1, nearest players at 2, then at 3 iron golems,
	        // villagers and the ghoul types, KanekiGhoulEntity4 included, so two of these mobs can
	        // target each other.
	        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<VillagerEntity>(this, VillagerEntity.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity3>(this, KanekiGhoulEntity3.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity4>(this, KanekiGhoulEntity4.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity6>(this, KanekiGhoulEntity6.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity8>(this, KanekiGhoulEntity8.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiHalfKakujaGhoulEntity>(this, KanekiHalfKakujaGhoulEntity.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity1H>(this, MobGhoulEntity1H.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity2H>(this, MobGhoulEntity2H.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity3H>(this, MobGhoulEntity3H.class, true));
	        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity4H>(this, MobGhoulEntity4H.class, true));
	        // The attack goal shares priority 2 with the player targeting goal.
	        this.field_70715_bh.func_75776_a(2, new RinkakuKaguneAttackGoal4<KanekiGhoulEntity4>(this, 1.0D, 20, 8.0F));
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
	    	// super must run first so the attributes exist before their base values are set.
	    	super.func_110147_ax();
	    	
	    	 this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		     this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);	
	    }
	    
	    
	    
	    /**
	     * Adds ten links after kagune[number], each parented to the previous slot:
	     * number+1..number+4 copy y, yaw and the flags, and number+5..number+10 go straight with y
	     * and yaw 0 and front true. The arm based at 1 thus ends at kagune[11], the tip the attack
	     * methods use.
	     */
	    private void Substitution(KanekiKaguneEntity[] kagune, int number, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide)
		{
			for(int i = 0; i < 4; ++i)
			{kagune[number + 1+i] = activateKagune(kagune[number+i], y, world, itemstack, player, yaw, front, up, down, ySlide);}
			
			for(int i = 4; i < 10; ++i)
			{kagune[number + 1+i] = activateKagune(kagune[number+i], 0, world, itemstack, player, 0, true, false, false, false);}
			
		} 
		
		
		/**
		 * Creates a segment at this mob's BlockPos through func_220331_a with
		 * SpawnReason.SPAWN_EGG, attaches it to parent through setUp and sets attack damage 4; no
		 * pitch or first-type flag is set here.
		 */
		private KanekiKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide)
		{	
			KanekiKaguneEntity kagune = null;
			BlockPos pos = this.func_180425_c();
			
			kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			kagune.attackDamage = 4.0f;
			
			return kagune;
		}
		
		/**
		 * Starts a normal attack on the first of tips 11, 111, 211, 311 whose normalAttack flag is
		 * clear, passing its arm base and true for the arms at 101 and 301; if all four are busy,
		 * nothing happens. Only normalAttack is checked, so a tip in a special attack can still be
		 * picked.
		 */
		public void normalAttack()
		{
			if(isActive)
			{
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
				
				if(!kagune[11].normalAttack) {kagune[11].normalAttack(itemstack, player, kagune, 1, false);}
				else if(!kagune[111].normalAttack) {kagune[111].normalAttack(itemstack, player, kagune, 101, true);}
				else if(!kagune[211].normalAttack) {kagune[211].normalAttack(itemstack, player, kagune, 201, false);}
				else if(!kagune[311].normalAttack) {kagune[311].normalAttack(itemstack, player, kagune, 301, true);}
			}
			
		}
		
		/**
		 * Each tip in neither attack starts a special attack, so up to four can start in one call;
		 * with tip 111 in a normal attack, tips 11, 211 and 311 start.
		 */
		public void specialAttack()
		{
			if(isActive)
			{
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
				
				if(!kagune[11].specialAttack && !kagune[11].normalAttack) {kagune[11].specialAttack(itemstack, player, kagune, 1, false);}
				if(!kagune[111].specialAttack && !kagune[111].normalAttack) {kagune[111].specialAttack(itemstack, player, kagune, 101, true);}
				if(!kagune[211].specialAttack && !kagune[211].normalAttack) {kagune[211].specialAttack(itemstack, player, kagune, 201, false);}
				if(!kagune[311].specialAttack && !kagune[311].normalAttack) {kagune[311].specialAttack(itemstack, player, kagune, 301, true);}
			}
			
			
		}
		
		/**
		 * Needs kagune[0], which the first update builds; no new rush starts while the root's jump
		 * flag is set.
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
			// Runs on the first update whatever the targets are; setting isActive at its end keeps
			// it from running again.
			if(!isActive)
			{
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
				
				// Root parented to this mob with y 0.7; each arm base below hangs from it with yaw
				// -55 or 55 and either up or down set.
				kagune[0] = activateKagune(this, 0.7f, field_70170_p, itemstack, player, 0, false, false, false, false);
				
				kagune[1] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, -55, false, true, false, true); //up left 
				kagune[101] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, 55, false, true, false, true); //up right 
				kagune[201] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, -55, false, false, true, true); //down left 
				kagune[301] = activateKagune(kagune[0], 0, field_70170_p, itemstack, player, 55, false, false, true, true); //down right 
				
				// Must follow the base lines above, since each call parents its first link to
				// kagune[number].
				Substitution(kagune, 1, 0, field_70170_p, itemstack, player, -55, false, true, false, true);
				Substitution(kagune, 101, 0, field_70170_p, itemstack, player, 55, false, true, false, true);
				Substitution(kagune, 201, 0, field_70170_p, itemstack, player, -55, false, false, true, true);
				Substitution(kagune, 301, 0, field_70170_p, itemstack, player, 55, false, false, true, true);
				
				// full is read before Kaneki2 is applied, and if it was true health is set to
				// func_110138_aP read afterwards, so a mob at full health stays full if the effect
				// changes that value.
				boolean full = this.func_110143_aJ() >= this.func_110138_aP();
				this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
				if (full) this.func_70606_j(this.func_110138_aP());
				isActive = true;
			}
			
			
			else if(isActive) 
			{
				
			}
			//Always Active at any time
			this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
			
			// Reapplying the 10-tick effect keeps it active. These fields are overwritten every
			// update with 0.06 and 0. The regen below heals 1.1 on every tenth value of
			// field_70173_aa while health is below func_110138_aP, or 11 per 100 updates.
			this.field_70747_aH = 0.06f;
			this.field_70143_R = 0;
			
			//Health regen
			if((this.func_110143_aJ() < this.func_110138_aP()) && (this.field_70173_aa % 10 == 0)){this.func_70691_i(1.1f);}
			
			// A y of 0.01 goes to func_70024_g on every update before the superclass update runs.
			this.func_70024_g(0, +0.01, 0);
			super.func_70071_h_();
			}

		
		/**
		 * Horizontal offsets run from this mob to pos, and the vertical offset is target's
		 * field_70163_u plus func_70047_e minus the same for this mob. Both angles are converted
		 * with 180/π, and yaw is shifted by -90. Each angle then moves toward its goal through
		 * updateRotation, at most by its limit per call.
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
	        // Clamps the difference from func_76142_g to ±maxIncrease: from 100 toward 90 with max
	        // 15 the step -10 is within range, so 90 is returned.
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
