/*
 * Hostile mob that, on its first tick, spawns a tree of KirishimaKaguneEntity segments attached to
 * itself and then fights through the tips of that tree. The tick builds kagune[0] on the mob,
 * Substitution hangs the other segments off it, and isActive records that the tree exists.
 * normalAttack, specialAttack and shot do nothing until that flag is set, then act through
 * kagune[2], [30], [31] and [32]. The kagune array is the state these methods share; deactivate
 * removes every spawned segment and clears the flag, so the next tick builds a fresh tree.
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
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal3H;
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

public class MobGhoulEntity3H extends MonsterEntity {
	
	/**
	 * Slots are indexed by segment role rather than packed: the build fills 0–2, 11–22, 25, 26,
	 * 30–32 and 101–104, so most entries stay null and every loop over the array must skip nulls.
	 */
	public KirishimaKaguneEntity[] kagune = new KirishimaKaguneEntity[1000];
	
	/**
	 * False until a tick spawns the segments; the attack methods check it so they don't reach into
	 * tip slots that have not been filled yet.
	 */
	private boolean isActive;
	
	
	public MobGhoulEntity3H(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		int i = new Random().nextInt(2);

		isActive = false;
	}
	
	 @Override
	public void func_184651_r() {
		// Wandering and looking go on the first selector and targeting on the second; within a
		// selector, lower numbers take precedence when goals conflict.
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        
        // Players are priority 2, while golems, villagers, the listed ghoul types and the
        // MobGhoulEntity1H, 2H and 4H mobs are all priority 3, so a visible player wins over them.
        // The trailing true requires line of sight. This class is not in the list, so these goals
        // never pick another MobGhoulEntity3H.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<VillagerEntity>(this, VillagerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity3>(this, KanekiGhoulEntity3.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity4>(this, KanekiGhoulEntity4.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity6>(this, KanekiGhoulEntity6.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiGhoulEntity8>(this, KanekiGhoulEntity8.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<NishioGhoulEntity>(this, NishioGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KirishimaGhoulEntity>(this, KirishimaGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<TsukiyamaGhoulEntity>(this, TsukiyamaGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<FueguchiGhoulEntity>(this, FueguchiGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<KanekiHalfKakujaGhoulEntity>(this, KanekiHalfKakujaGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity1H>(this, MobGhoulEntity1H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity2H>(this, MobGhoulEntity2H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobGhoulEntity4H>(this, MobGhoulEntity4H.class, true));

		// Shares priority 2 with player targeting; the speed, 20 and 16.0F are passed unchanged to
		// MobKaguneAttackGoal3H.
		this.field_70715_bh.func_75776_a(2, new MobKaguneAttackGoal3H<MobGhoulEntity3H>(this, 1.0D, 20, 16.0F));
		super.func_184651_r();
	 }
	 
	 @Override
		public void func_70088_a() {
			super.func_70088_a();
		}
	 
	 @Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The super call must come first so the four attributes are registered before their
			// base values are overwritten here.
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
	         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
	         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0F);
	         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		}
	 
	 // Builds the chain of kagune segments hanging off kagune[0]; 30, 31 and 32 are the tips used for attacks.
	 private void Substitution(float y, World world, ItemStack itemstack, PlayerEntity player, boolean front, boolean up, boolean down, boolean ySlide) {
			// Each call spawns one segment parented to an already filled slot, so a parent must be
			// built before any child that names it. Example: 12 is built from 11, which is built
			// from 2, and both 30 and 18 hang off 12. Ordinary segments use yaw -55. The three
			// tips, 30, 31 and 32, use yaw 0, have front and up forced true, and take y offsets of
			// -0.2, -0.2 and 0.2.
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
	        
	        // A second branch starts again from kagune[0], with yaw 155 for its root and 55 for
	        // the rest. Its slots lie above 100, outside the marking loop below, so these segments
	        // keep whatever attackable value the kagune class gives them.
	        kagune[101] = activateKagune(kagune[0], y, world, itemstack, player, 155, false, up, down, ySlide);
			kagune[102] = activateKagune(kagune[101], y, world, itemstack, player, 55, false, up, down, ySlide);
	        kagune[103] = activateKagune(kagune[102], 0.1F, world, itemstack, player, 55, false, up, down, ySlide);
	        kagune[104] = activateKagune(kagune[102], -0.1F, world, itemstack, player, 55, false, up, down, ySlide);
	        
	        
	        // Marks slots 3 to 99 as attackable, which is the first branch without slots 0–2 but
	        // including the three tips. The null check is needed because that index range is
	        // sparse.
	        for(int i = 3; i < 100; i++) {
	        	if(kagune[i] != null) {
	        		kagune[i].attackable = true;
	        	}
	        }
			
	        
		}
		
	 
	 /**
	  * Spawns one segment at this mob's block position through the registered entity type, links
	  * it to its parent with setUp, and sets its damage to 3 regardless of the mob's own damage
	  * attribute.
	  */
	 private KirishimaKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
			BlockPos pos = func_180425_c();
			KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			kagune.attackDamage = 3;
			return kagune;
		}
	 
	 /**
	  * All three tips make their normal attack; the player passed along comes from the world's
	  * nearest-player lookup around this mob.
	  */
	 public void normalAttack() {
			if(isActive) {
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = field_70170_p.func_217362_a(this, 0);
				kagune[30].normalAttack(player, field_70170_p, this);
				kagune[31].normalAttack(player, field_70170_p, this);
				kagune[32].normalAttack(player, field_70170_p, this);
			}
		}
	 
	 /**
	  * Starts only when kagune[2] is in neither its normal nor its special attack state, so
	  * repeated calls don't restart one in progress. First it adds 0.75 times the look vector to
	  * the current motion; looking straight along +X, that adds 0.75 to the X motion. Then
	  * kagune[2] receives this mob and the whole segment table.
	  */
	 public void specialAttack() {
			if(isActive) {
				ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = field_70170_p.func_217362_a(this, 0);
				if(kagune[2].normalAttack == false && kagune[2].specialAttack == false) {
					this.func_213317_d(this.func_213322_ci().func_178787_e(this.func_70040_Z().func_186678_a(0.75D)));
					kagune[2].specialAttack(this, kagune);
				}
			}
		}
	 
	 /**
	  * The outer loop runs three times, so one call makes nine shot calls across the three tips.
	  */
	 public void shot() {
			if(isActive) {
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
	    	// The tree is built here, at the mob's current position. The root is parented to the
	    	// mob itself with y 1.1 and yaw 0, and Substitution then fills the rest with ySlide
	    	// on.
	    	if(isActive == false) {
	    		ItemStack itemstack = this.func_184614_ca();
				PlayerEntity player = field_70170_p.func_217362_a(this, 0);
				kagune[0] = activateKagune(this, 1.1F, field_70170_p, itemstack, player, 0, false, false, false, false);
				
				Substitution(0, field_70170_p, itemstack, player, false, false, false, true);
				
				// Health is checked before the effect is applied. If the effect changes the
				// maximum, a mob that was at full health is set to the new maximum.
				boolean full = this.func_110143_aJ() >= this.func_110138_aP();
				this.func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
				if (full) this.func_70606_j(this.func_110138_aP());
				isActive = true;
			} else if(isActive) {
				
			}
			// Reapplied every tick with a 10-tick duration, so the effect lasts only while ticks
			// keep renewing it.
			this.func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
			// Both values are reset every tick before super runs, so changes made elsewhere
			// between ticks do not last.
			this.field_70747_aH = 0.04F;
			this.field_70143_R = 0.0F;
			// Heals 0.6 on every 10th tick while below maximum, about 1.2 per second at 20 ticks
			// per second. From 10 of 20 health that takes 17 heals, about 170 ticks.
			if (this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 10 == 0) {
				this.func_70691_i(0.6F);
			}
			this.func_70024_g(0.0D, 0.01D ,0.0D);
	        super.func_70071_h_();
	    }
	    
	    /**
	     * Turns horizontally toward pos but vertically toward the entity's eye height, each turn
	     * limited to the given step. Yaw is the angle of the X/Z offset in degrees minus 90, and
	     * pitch is the negated angle of the eye-height difference over the horizontal distance.
	     * Example: a target 10 blocks along +X gives an angle of 0 and so a yaw of -90.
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
	     * Example: angle 170, target -170, maxIncrease 10. The wrapped difference is 20 rather
	     * than -340, it is clamped to 10, and the result is 180.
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
	     * The slots keep referring to the removed entities; the rebuild on the next tick
	     * overwrites all of them, because it fills the same slots.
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

}
