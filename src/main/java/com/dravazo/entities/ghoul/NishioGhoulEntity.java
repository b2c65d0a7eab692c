/*
 * Defines a hostile mob that, on its first update, spawns a chain of segment entities into the
 * kagune array, each linked to the one before and the first linked to the mob itself. Its attacks
 * then act through the segments in slots 0 and 10. The update method builds the chain once,
 * guarded by isActive, and on every call re-applies an effect, resets field_70143_R and adds a
 * small vertical push. normalAttack, specialAttack and rush read slots 10 and 0 directly, so they
 * need that build to have run. deactivate removes the segments and clears isActive, so the next
 * update builds a new chain.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.BikakuKaguneAttackGoal;
import com.dravazo.entities.kagune.NishioKaguneEntity;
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

public class NishioGhoulEntity extends MonsterEntity {
	/**
	 * Slots by position in the chain: the update method fills slot 0 and Substitution fills 1 to
	 * 10. deactivate walks all 1000 slots and removes whatever is set.
	 */
	NishioKaguneEntity[] kagune = new NishioKaguneEntity[1000];
	/**
	 * Becomes true once the chain is built. deactivate sets it back to false, so the next update
	 * builds a fresh chain.
	 */
	boolean isActive = false;
	
	public NishioGhoulEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}
	
	@Override
	public void func_184651_r() {
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	    this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	    this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	    this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, NishioGhoulEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KanekiGhoulEntity3.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, KirishimaGhoulEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, TsukiyamaGhoulEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity1H.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity2H.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity3H.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MobGhoulEntity4H.class, true));
		this.field_70715_bh.func_75776_a(2, new BikakuKaguneAttackGoal<>(this, 1.0, 20, 8.0F));
		super.func_184651_r();
	}
	
	@Override
	public void func_70088_a() {
		super.func_70088_a();
	}
	
	@Override
	protected void func_110147_ax() {
		// super runs first, then the base values 35, 0.5, 3 and 20 are set on the four attributes
		// that func_110148_a returns.
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.50);
	    func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
	    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
	}
	
	/**
	 * Does nothing until the chain exists, and always acts on the tip segment kagune[10]. If
	 * neither attack flag is set, a normal attack starts. If only specialAttack is set, doShoot is
	 * set on that segment instead. If normalAttack is already set, nothing new starts. The player
	 * passed on is whatever func_217362_a returns for this mob with 0.0.
	 */
	public void normalAttack() {
		if(isActive) {
			ItemStack itemstack = this.func_184614_ca();
			final PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0);
			if(!kagune[10].normalAttack && !kagune[10].specialAttack) {
				kagune[10].normalAttack(itemstack, player);
			} else if(!kagune[10].normalAttack && kagune[10].specialAttack) {
				kagune[10].doShoot = true;
			}
			this.field_70143_R = 0.00f;
		}
	}
	
	/**
	 * Starts a special attack on kagune[10] only when neither of its flags is set, so a running
	 * normal or special attack is never interrupted. Unlike normalAttack, there is no follow-up
	 * action when an attack is already running.
	 */
	public void specialAttack() {
		if(isActive) {
			ItemStack itemstack = this.func_184614_ca();
			final PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0);
			if(!kagune[10].specialAttack && !kagune[10].normalAttack) {
				kagune[10].specialAttack(itemstack, player);
			}
		}
	}
	
	/**
	 * Acts only while the root segment kagune[0] has jump false. The vector from func_70040_Z,
	 * scaled by 0.8, goes to func_213317_d, then the root segment's jump is called with this mob.
	 * This method has no isActive check.
	 */
	public void rush() {
		if(!kagune[0].jump) {
			this.func_213317_d(this.func_70040_Z().func_186678_a(0.8));
			kagune[0].jump(this);
		}
	}
	
	@Override
	public void func_70071_h_() {
		// One-time build: the root segment is parented to the ghoul, then one of four random
		// layouts is added (mirror side crossed with up or down), then health is set to full
		// unless the ghoul is hurt.
		if(!isActive) {
			ItemStack itemstack = this.func_184614_ca();
			final PlayerEntity player = this.field_70170_p.func_217362_a(this, 0.0);
			// The root segment has the mob as parent, y 0.5, no yaw and all flags off.
			// Substitution builds on this slot, so it is filled first.
			kagune[0] = activateKagune(this, 0.50f, this.field_70170_p, itemstack, player, 0.0f, false, false, false, false);
			int choice = new Random().nextInt(4);
			switch(choice) {
	        case 0:
	        	Substitution(0.00f, this.field_70170_p, itemstack, player, true, false, true, false, true);
				break;
	        case 1:
	        	Substitution(0.00f, this.field_70170_p, itemstack, player, false, false, true, false, true);
	        	break;
	        case 2:
	        	Substitution(0.00f, this.field_70170_p, itemstack, player, true, false, false, true, true);
	        	break;
	        case 3:
	        	Substitution(0.00f, this.field_70170_p, itemstack, player, false, false, false, true, true);
				break;
			}
			// This comparison is taken before the effect below is applied, so the reset that
			// follows uses the values from before the effect.
			boolean full = this.func_110143_aJ() >= this.func_110138_aP();
			this.func_195064_c(new EffectInstance(EffectList.Nishio, 10, 0));
			if (full) this.func_70606_j(this.func_110138_aP());
			isActive = true;
		} else if(isActive) {
			
		}
		// Re-applied on every call with duration 10 and amplifier 0, after the build branch.
		this.func_195064_c(new EffectInstance(EffectList.Nishio, 10, 0));
		this.field_70747_aH = 0.06F;
		this.field_70143_R = 0.00f;
		// func_70691_i is called with 0.85 only when field_70173_aa is a multiple of 10 (for
		// example 0, 10, 20) and func_110143_aJ is below func_110138_aP.
		if(this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 10 == 0) {
			this.func_70691_i(0.85f);
		}
		this.func_70024_g(0.0, 0.01, 0.0);
		super.func_70071_h_();
	}
	
	/**
	 * Each non-null slot gets func_70106_y and is then nulled, and isActive is cleared. Only this
	 * array is walked, not kagune[10].attackKagune.
	 */
	public void deactivate() {
		for(int i = 0; i < 1000; i++) {
			if(kagune[i]!=null) {
				kagune[i].func_70106_y();
				kagune[i] = null;
			}
		}
		isActive = false;
	}
	
	/**
	 * Builds slots 1 to 10, each parented to the slot before, then two branches inside
	 * kagune[10].attackKagune. sign is -1 when right is true, which flips every yaw. With right
	 * false, the yaws from slot 3 on are -45, -45, 55, 55, 45, 45, 0, 0. With right true they
	 * become 45, 45, -55, -55, -45, -45, 0, 0. From slot 7 on, front is true. Slots 9 and 10
	 * ignore up, down and ySlide.
	 */
	private void Substitution(float y, World world, ItemStack itemstack, PlayerEntity player, boolean right, boolean front, boolean up, boolean down, boolean ySlide) {
		int sign = 1;
		if(right) {
			sign = -1;
		}
		kagune[1] = activateKagune(kagune[0], y, world, itemstack, player, 0.0f, false, up, down, ySlide);
		kagune[2] = activateKagune(kagune[1], y, world, itemstack, player, 0.0f, false, up, down, ySlide);
		kagune[3] = activateKagune(kagune[2], y, world, itemstack, player, sign * -45, false, up, down, ySlide);
		kagune[4] = activateKagune(kagune[3], y, world, itemstack, player, sign * -45, false, up, down, ySlide);
		kagune[5] = activateKagune(kagune[4], y, world, itemstack, player, sign * 55, false, up, down, ySlide);
		kagune[6] = activateKagune(kagune[5], y, world, itemstack, player, sign * 55, false, up, down, ySlide);
		kagune[7] = activateKagune(kagune[6], y, world, itemstack, player, sign * 45, true, up, down, ySlide);
		kagune[8] = activateKagune(kagune[7], y, world, itemstack, player, sign * 45, true, up, down, ySlide);
		kagune[9] = activateKagune(kagune[8], y, world, itemstack, player, 0.0f, true, false, false, false);
		kagune[10] = activateKagune(kagune[9], y, world, itemstack, player, 0.0f, true, false, false, false);
	    // attackKagune is read from kagune[10] right after that segment is created, so slot 10 has
	    // to exist first. The first branch fills slots 100 to 105, each parented to the one
	    // before.
	    NishioKaguneEntity[] attackKagune = this.kagune[10].attackKagune;
	    attackKagune[100] = activateKagune(kagune[10], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[101] = activateKagune(attackKagune[100], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[102] = activateKagune(attackKagune[101], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[103] = activateKagune(attackKagune[102], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[104] = activateKagune(attackKagune[103], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[105] = activateKagune(attackKagune[104], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    // 45 is -45 with its sign flipped, so the side branch mirrors along with right.
	    int yawOffset = -45;
	    if (right) {
	      yawOffset = 45;
	    }
	    // The second branch forks from attackKagune[100], not from the end of the first branch. Slots
	    // 106 to 110 stay empty.
	    attackKagune[111] = activateKagune(attackKagune[100], 0.0f, world, itemstack, player, yawOffset, true, false, false, false);
	    attackKagune[112] = activateKagune(attackKagune[111], 0.0f, world, itemstack, player, yawOffset, true, false, false, false);
	    attackKagune[113] = activateKagune(attackKagune[112], 0.0f, world, itemstack, player, yawOffset, true, false, false, false);
	    // After three turned segments, the second branch continues with four unturned ones and
	    // ends at 117.
	    attackKagune[114] = activateKagune(attackKagune[113], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[115] = activateKagune(attackKagune[114], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[116] = activateKagune(attackKagune[115], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	    attackKagune[117] = activateKagune(attackKagune[116], 0.0f, world, itemstack, player, 0.0f, true, false, false, false);
	}
	
	/**
	 * Every segment spawns at the ghoul's own block position whatever its parent, using
	 * SpawnReason.SPAWN_EGG and the given stack and player. setUp then attaches it to parent with
	 * the offsets and flags. The cast assumes that GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE produces
	 * NishioKaguneEntity.
	 */
	private NishioKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = this.func_180425_c();
		NishioKaguneEntity kagune = (NishioKaguneEntity)GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		return kagune;
	}
	
	/**
	 * The horizontal offsets d0 and d2 come from pos, but the vertical offset d1 comes from
	 * livingentity. Yaw therefore turns toward pos while pitch follows the other entity. Both
	 * angles go through updateRotation, which limits each change to the given maximum.
	 */
	public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
		double d0 = (double)pos.func_177958_n() - this.field_70165_t;
		double d2 = (double)pos.func_177952_p() - this.field_70161_v;
		double d1 = livingentity.field_70163_u + (double)livingentity.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e());
		double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		float f = (float)(MathHelper.func_181159_b(d2, d0) * 57.2957763671875D) - 90.0F;
		float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * 57.2957763671875D));
		this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
		this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
	}
	
	/**
	 * func_76142_g is applied to the difference, and the result is then clamped to the range from
	 * -maxIncrease to maxIncrease. Example: a difference of 90 with a maximum of 30 clamps delta
	 * to 30, so an angle of 10 becomes 40.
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
}
