/*
 * Kagune-tree mob that builds its segment tree only on a tick where the public attacking flag is
 * true, and gates every attack on that flag as well as on isActive. As target goals it registers
 * only retaliation and MobKaguneAttackGoal3N. The segment layout, spawning, attacks, facing and
 * deactivate follow the same slot plan as MobGhoulEntity3H. The full-health top-up runs once in
 * onAddedToWorld instead of at tree construction.
 */
package com.dravazo.entities.others;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal3N;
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

public class MobGhoulEntity3N extends MonsterEntity {
	
	/**
	 * Sparse role-indexed slots, most of them null; loops over the array must skip nulls.
	 */
	public KirishimaKaguneEntity[] kagune = new KirishimaKaguneEntity[1000];
	
	private boolean isActive;
	/**
	 * Gates both tree construction and every attack. Nothing in this class sets it true, so the
	 * tree appears only after outside code does.
	 */
	public boolean attacking;
	
	
	public MobGhoulEntity3N(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		int i = new Random().nextInt(2);

		isActive = false;
		attacking = false;
		
	}
	
	 @Override
	public void func_184651_r() {
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // Only retaliation and the kagune goal select targets, so this mob has no goal that seeks
        // out players or other mobs on its own.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        
		this.field_70715_bh.func_75776_a(2, new MobKaguneAttackGoal3N<MobGhoulEntity3N>(this, 1.0D, 20, 16.0F));
		super.func_184651_r();
	 }
	 
	 @Override
		public void func_70088_a() {
			super.func_70088_a();
		}
	 
	 @Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// super runs first so these attributes exist before their base values are set.
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
	         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
	         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0F);
	         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		}
	 
	 // Builds the chain of kagune segments hanging off kagune[0]; 30, 31 and 32 are the tips used for attacks.
	 private void Substitution(float y, World world, ItemStack itemstack, PlayerEntity player, boolean front, boolean up, boolean down, boolean ySlide) {
			// Parents must be filled before the children that name them; for example, 30 and 18
			// both hang off 12, which hangs off 11 and then 2. The tips 30, 31 and 32 use yaw 0,
			// front and up true, and y offsets of -0.2, -0.2 and 0.2.
			kagune[1] = activateKagune(kagune[0], y, world, itemstack, player, -55, false, up, down, ySlide);
			kagune[2] = activateKagune(kagune[1], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[11] = activateKagune(kagune[2], 0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[12] = activateKagune(kagune[11], 0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[13] = activateKagune(kagune[12], 0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[19] = activateKagune(kagune[13], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[30] = activateKagune(kagune[12], -0.2F, world, itemstack, player, 0, true, true, down, ySlide);
	        kagune[14] = activateKagune(kagune[2], -0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[15] = activateKagune(kagune[14], -0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[16] = activateKagune(kagune[15], -0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[20] = activateKagune(kagune[16], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[31] = activateKagune(kagune[16], -0.2F, world, itemstack, player, 0, true, true, down, ySlide);
	        kagune[17] = activateKagune(kagune[15], 0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[21] = activateKagune(kagune[17], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[26] = activateKagune(kagune[21], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[18] = activateKagune(kagune[12], -0.1F, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[22] = activateKagune(kagune[18], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[25] = activateKagune(kagune[22], y, world, itemstack, player, -55, false, up, down, ySlide);
	        kagune[32] = activateKagune(kagune[25], 0.2F, world, itemstack, player, 0, true, true, down, ySlide);
	        
	        // A second branch from kagune[0] uses slots above 100, so the marking loop below
	        // leaves it untouched.
	        kagune[101] = activateKagune(kagune[0], y, world, itemstack, player, 155, false, up, down, ySlide);
			kagune[102] = activateKagune(kagune[101], y, world, itemstack, player, 55, false, up, down, ySlide);
	        kagune[103] = activateKagune(kagune[102], 0.1F, world, itemstack, player, 55, false, up, down, ySlide);
	        kagune[104] = activateKagune(kagune[102], -0.1F, world, itemstack, player, 55, false, up, down, ySlide);
	        
	        
	        // Marks slots 3 to 99 as attackable, the first branch past its base including the
	        // tips; the null check covers the gaps.
	        for(int i = 3; i < 100; i++) {
	        	if(kagune[i] != null) {
	        		kagune[i].attackable = true;
	        	}
	        }
			
	        
		}
		
	 
	 /**
	  * Spawns at this mob's block position, attaches to the parent through setUp, and sets damage
	  * to 3 whatever the mob's own attribute is.
	  */
	 private KirishimaKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
			BlockPos pos = func_180425_c();
			KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			kagune.attackDamage = 3;
			return kagune;
		}
	 
	 public void normalAttack() {
			// Both flags are required; with attacking still false there is no tree to attack with.
			if(isActive && attacking) {
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = field_70170_p.func_217362_a(this, 0);
				kagune[30].normalAttack(player, field_70170_p, this);
				kagune[31].normalAttack(player, field_70170_p, this);
				kagune[32].normalAttack(player, field_70170_p, this);
			}
		}
	 
	 /**
	  * Skips the call while kagune[2] is already mid-attack. Otherwise it pushes the mob forward
	  * by 0.75 times its look vector and starts the special attack on the whole table.
	  */
	 public void specialAttack() {
			if(isActive && attacking) {
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = field_70170_p.func_217362_a(this, 0);
				if(kagune[2].normalAttack == false && kagune[2].specialAttack == false) {
					this.func_213317_d(this.func_213322_ci().func_178787_e(this.func_70040_Z().func_186678_a(0.75D)));
					kagune[2].specialAttack(this, kagune);
				}
			}
		}
	 
	 /**
	  * Three passes over three tips make nine shot calls per invocation.
	  */
	 public void shot() {
			if(isActive && attacking) {
				for(int i = 0; i<3;i++) {
					ItemStack itemstack = this.func_184614_ca();
					PlayerEntity player = field_70170_p.func_217362_a(this, 0);
					kagune[30].shot(player, field_70170_p, this);
					kagune[31].shot(player, field_70170_p, this);
					kagune[32].shot(player, field_70170_p, this);
				}
			}
		}

	    

	    @Override
	    public void func_70071_h_() {
	    	// Build waits for attacking; once isActive is true this branch is skipped until
	    	// deactivate clears it.
	    	if(isActive == false && attacking) {
	    		ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = field_70170_p.func_217362_a(this, 0);
				kagune[0] = activateKagune(this, 1.1F, field_70170_p, itemstack, player, 0, false, false, false, false);
				
				Substitution(0, field_70170_p, itemstack, player, false, false, false, true);
				
				this.func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
				isActive = true;
			} else if(isActive) {
				
			}
			// Renewed every tick with a 10-tick duration, whether or not the tree exists.
			this.func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
			this.field_70747_aH = 0.04F;
			this.field_70143_R = 0.0F;
			// Heals 0.6 every 10th tick below maximum, about 1.2 per second.
			if (this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 10 == 0) {
				this.func_70691_i(0.6F);
			}
			this.func_70024_g(0.0D, 0.01D ,0.0D);
			
			
	        super.func_70071_h_();
	    }
	    
	    /**
	     * Yaw aims at pos, with the offset angle minus 90 degrees; pitch aims at the entity's eye
	     * height. Each is limited per call by updateRotation.
	     */
	    public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
	        double d0 = (double)pos.func_177958_n() - field_70165_t;
	        double d2 = (double)pos.func_177952_p() - field_70161_v;
	        double d1 = (double)(livingentity.field_70163_u + (double)livingentity.func_70047_e()) - (this.field_70163_u + (double)this.func_70047_e());

	        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
	        float f = (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
	        float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * (double)(180F / (float)Math.PI)));
	        this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
	        this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
	    }

	    /**
	     * The wrapped difference takes the short way round: 170 toward -170 is +20, not -340, and
	     * then it is clamped to ±maxIncrease.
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
	    
	    
	    /**
	     * attacking is left unchanged, so if it is still true the next tick rebuilds the tree at
	     * once.
	     */
	    public void deactivate() {
	    	for(int i = 0; i < kagune.length; i++) {
				if(kagune[i] != null) {
					kagune[i].func_70106_y();
				}
			}
	    	isActive = false;
	    }


	    
	    @Override
	    public void func_70664_aZ() {
	    	super.func_70664_aZ();
	    }
	    
		@Override
		public void onAddedToWorld() {
			// Health is read before the effect is added, so a mob that joins the world at full
			// health is set to whatever maximum holds after the effect; this runs before
			// super.onAddedToWorld.
			boolean full = this.func_110143_aJ() >= this.func_110138_aP();
			this.func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
			if (full) this.func_70606_j(this.func_110138_aP());
			super.onAddedToWorld();
		}

}
