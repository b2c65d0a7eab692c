/*
 * A hostile mob whose kagune parts exist only once attacking is true: the next func_70071_h_ call
 * then spawns three chained TsukiyamaKaguneEntity segments and a HitBoxEntityG, and both attack
 * methods need isActive and attacking. Nothing in this class sets attacking to true, so that has
 * to come from outside through the public field. onAddedToWorld handles the initial effect and
 * health refill, and activation does not repeat it. Every func_70071_h_ call renews the Tsukiyama
 * effect, heals in small steps and adds a slight upward push.
 */
package com.dravazo.entities.others;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal4N;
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

public class MobGhoulEntity4N extends MonsterEntity
{	

	public TsukiyamaKaguneEntity[] kagune = new TsukiyamaKaguneEntity[1000];
	
	

	private HitBoxEntityG[] hitBox = new HitBoxEntityG[kagune.length];
	
	/**
	 * Public and false from construction; activation and both attacks wait for it, while
	 * kimigasekininwotoritamae does not.
	 */
	public boolean attacking;
	
	private boolean isActive;
	
	public MobGhoulEntity4N(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		
		int chance = new Random().nextInt(2);	
		
		isActive = false;
		
		attacking = false;
		
	}
	
	@Override
	public void func_184651_r()
	{	
		
		
		// Only retaliation and MobKaguneAttackGoal4N are added on the target side, and no
		// NearestAttackableTargetGoal is added here.
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new MobKaguneAttackGoal4N<MonsterEntity>(this, 1.0D, 20, 4.0F));
		
		
		super.func_184651_r();
	}

	@Override
	public void func_70088_a() 
	{
		super.func_70088_a();
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		
	}
	
	private TsukiyamaKaguneEntity activateKagune(Entity parent, World world, ItemStack itemstack, PlayerEntity player) 
	{
		BlockPos pos = func_180425_c();
		pos = pos.func_177963_a(0, 0.7, 0);
		
		TsukiyamaKaguneEntity kagune;	
		
		kagune = GhoulMod.KAGUNE_TSUKIYAMA_ENTITY_TYPE.func_220331_a
				(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.parent = parent;
		kagune.isNotPlayer = true;
		kagune.attackDamage = 3;
		kagune.shieldTickLimit = 9;
		// Segments share this array, so indices set after a segment spawns are visible to it.
		kagune.parts = this.kagune;
		kagune.attackable = true;
		
		
		return kagune;
		
	}
	
	private HitBoxEntityG createHitBox(Entity parent, World world, ItemStack itemstack, PlayerEntity player) 
	{
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177982_a(0, 1, 0);
		
		HitBoxEntityG box = GhoulMod.HIT_BOX_ENTITY_TYPE_G.func_220331_a
				(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);		
		box.attackable = true;
		box.parent = parent;
		
		return box;
	}
	
	public void normalAttack() {
		// Both flags must hold, so once attacking goes false again the parts stay but attacks
		// stop.
		if(isActive && attacking) {
			this.func_184614_ca();
			field_70170_p.func_217362_a(this, 0);
			
			if(!kagune[0].specialAttack)
				kagune[0].normalAttack();
			
			this.field_70143_R = 0;
		}
	}
	
	public void specialAttack() {
		if(isActive && attacking) {
			this.func_184614_ca();
			field_70170_p.func_217362_a(this, 0);
			// Runs only when segment 0 is in neither attack, and adds func_70040_Z scaled by 0.75
			// to the motion first.
			if(!kagune[0].normalAttack && !kagune[0].specialAttack) {
				this.func_213317_d(this.func_213322_ci().func_178787_e(this.func_70040_Z().func_186678_a(0.75)));
				kagune[0].specialAttack(this);
			}
			
			this.field_70143_R = 0;
		}
	}
	
	/**
	 * Call this only after activation, which here needs attacking; before it, kagune[0] is null
	 * and this throws a NullPointerException.
	 */
	public void kimigasekininwotoritamae() {
		kagune[0].kimigasekininwotoritamae(this);
	}
	
	 @Override
	 public void func_70071_h_() {
		 // Checked on each call, so activation happens on the first call after attacking becomes
		 // true and never again, since isActive then stays true.
		 if(!isActive && attacking) {
			 ItemStack itemstack = this.func_184614_ca();
			 PlayerEntity player = field_70170_p.func_217362_a(this, 0);
			 
			 // Three chained kagune segments, with a hitbox on the last one
			 kagune[0] = activateKagune(this, field_70170_p, itemstack, player);
			 kagune[1] = activateKagune(kagune[0], field_70170_p, itemstack, player);
			 kagune[2] = activateKagune(kagune[1], field_70170_p, itemstack, player);
			 
			 // There is no health refill here, because onAddedToWorld already did it when the mob
			 // joined the world.
			 hitBox[0] = createHitBox(kagune[2], field_70170_p, itemstack, player);
			 func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
			 
			 isActive = true;
		 }else if(isActive) {
			 
		 }

		 	func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
		    this.field_70747_aH = 0.03F;
		    this.field_70143_R = 0.0F;
		    
		    // Heals 0.6 while below func_110138_aP when field_70173_aa is a multiple of 10, so at
		    // most 0.6 per 10 counts.
		    if(this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 10 == 0) {
		    	
		    	this.func_70691_i(0.6F);
		    	
		    }
		    
		    this.func_70024_g(0, 0.010, 0);
		    
		    super.func_70071_h_();
		    
	}
	 
	/**
	 * Horizontal aim comes from pos and vertical aim from the field_70163_u plus func_70047_e gap,
	 * with each step clamped by updateRotation.
	 */
	public void faceEntity(LivingEntity target, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
        double d0 = pos.func_177958_n() - this.field_70165_t;
        double d1 = pos.func_177952_p() - this.field_70161_v;
        double d2 = (target.field_70163_u + (double)target.func_70047_e()) - (field_70163_u + (double)func_70047_e());
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1);
        float f = (float)(MathHelper.func_181159_b(d1, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
        float f1 = (float)(-(MathHelper.func_181159_b(d2, d3) * (double)(180F / (float)Math.PI)));
        field_70125_A = this.updateRotation(field_70125_A, f1, maxPitchIncrease);
        field_70177_z = this.updateRotation(field_70177_z, f, maxYawIncrease);
    }

    /**
     * Limits the step to ±maxIncrease; for example, a difference of -30 with limit 15, if
     * func_76142_g keeps -30, becomes -15.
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
	
	@Override
	public void func_70664_aZ()
	{
		super.func_70664_aZ();
	} 
	
	/**
	 * Starts the mob with the effect and, unless it is hurt, full health, before the segments exist.
	 */
	@Override
	public void onAddedToWorld() {
		// full is taken before the effect is added and the refill reads func_110138_aP after it,
		// so a mob that was full is set to the value in force once the effect is on.
		boolean full = this.func_110143_aJ() >= this.func_110138_aP();
		func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
		if (full) this.func_70606_j(this.func_110138_aP());
		super.onAddedToWorld();
	}

}
