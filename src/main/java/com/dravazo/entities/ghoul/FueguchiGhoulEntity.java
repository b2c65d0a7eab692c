/*
 * Monster that, once it is attacking, spawns two linked sets of kagune segment entities and drives
 * them. The segments are kept in kaguneF and kaguneM by fixed slot numbers, and each segment is
 * spawned with a parent segment. The first tick where attacking is true and isActive is false
 * builds both sets, in parent-before-child order, and then sets isActive. normalAttack,
 * specialAttack and rush read fixed slots from those arrays, so they only work after that
 * activation.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.FueguchiKaguneAttackGoal;
import com.dravazo.entities.kagune.FueguchiFatherKaguneEntity;
import com.dravazo.entities.kagune.FueguchiMotherKaguneEntity;
import com.dravazo.lists.EffectList;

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

public class FueguchiGhoulEntity extends MonsterEntity {
    /**
     * Sparse slot tables indexed by fixed numbers rather than packed lists; the 1000 size only has
     * to exceed the highest slot used, 301.
     */
    private FueguchiFatherKaguneEntity[] kaguneF = new FueguchiFatherKaguneEntity[1000];
    private FueguchiMotherKaguneEntity[] kaguneM = new FueguchiMotherKaguneEntity[1000];
    /**
     * Flipped to true once, in func_70071_h_, after both segment sets are spawned; it is never
     * reset here, so the segments are built only once.
     */
    boolean isActive = false;
    /**
     * Public so other code can set it; activation in func_70071_h_ and both attack methods wait on
     * it being true.
     */
    public boolean attacking = false;

    public FueguchiGhoulEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
    }
    
    @Override
    public void func_184651_r() {
    	// field_70714_bg gets the wandering and looking goals, while field_70715_bh below gets the
    	// target goals, with the kagune attack goal ranked after HurtByTargetGoal.
    	field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
        field_70715_bh.func_75776_a(2, new FueguchiKaguneAttackGoal<>(this, 1D, 20, 8.0F));
        super.func_184651_r();
    }
       
    
    @Override
    public void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base attribute values set right after super registers the attributes: 70, 0.5, 3 and 20.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(70.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
    }
    /**
     * Uses the tips of the two father chains, slot 12 first and slot 112 only if 12 is already in
     * a normal or special attack, so at most one tip starts a normal attack per call.
     */
    public void normalAttack() {
        if (isActive && attacking) {
            ItemStack stack = func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0d);
            
            if (!kaguneF[12].normalAttack && !kaguneF[12].specialAttack)
            	kaguneF[12].normalAttack(stack, player);
            else if (!kaguneF[112].normalAttack && !kaguneF[112].specialAttack)
            	kaguneF[112].normalAttack(stack, player);
        }
    }
    
    /**
     * Fires a special attack on every mother slot except 0–2, 201–202, 11, 14, 211 and 214; the
     * two loops cover 3–200 and 203–999, which also reaches slots 300 and 301.
     */
    public void specialAttack() {
        if (isActive && attacking) {
            ItemStack stack = func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0d);
            
            for (int i = 3; i < 201; i++) {
            	if (kaguneM[i] != null && i != 11 && i != 14) {
            		kaguneM[i].specialAttack(stack, player);
            	}
            }
            
            for (int i = 203; i < 1000; i++) {
            	if (kaguneM[i] != null && i != 211 && i != 214) {
            		kaguneM[i].specialAttack(stack, player);
            	}
            }
        }
    }
    
    /**
     * Needs kaguneF[0], which exists only after activation; while that segment is not in a jump,
     * the body's motion is set to the func_70040_Z vector scaled by 0.8 and the segment jumps.
     */
    public void rush() {
    	if (!kaguneF[0].jump) {
    		this.func_213317_d(this.func_70040_Z().func_186678_a(0.8D)); 
			kaguneF[0].jump(this);
		}
    }
    
		/**
		 * Spawns a father segment at this entity's block position through its entity type, then
		 * links it to parent with the height offset, yaw and flags passed in.
		 */
		private FueguchiFatherKaguneEntity createKaguneF(Entity parent, float y, World world, ItemStack stack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
			BlockPos pos = func_180425_c();
			FueguchiFatherKaguneEntity kagune = (FueguchiFatherKaguneEntity) GhoulMod.KAGUNE_FUEGUCHI_FATHER_ENTITY_TYPE.func_220331_a(world, stack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			return kagune;
		}

		/**
		 * Builds two mirrored chains off kaguneF[0], each child taking the previous slot as
		 * parent, so the creation order cannot change. Chain 1–12 uses yaws 0, 0, −45, −45, 55,
		 * 55, 45, 45 and then four 0s; chain 101–112 uses the same yaws with the sign flipped.
		 * Segments from slot 7 and 107 on are marked front, and the last four of each chain ignore
		 * the up, down and ySlide arguments.
		 */
		private void activateKaguneF(float y, World world, ItemStack stack, PlayerEntity player, boolean front, boolean up, boolean down, boolean ySlide) {
			kaguneF[1] = createKaguneF(kaguneF[0], y, world, stack, player, 0.0f, false, up, down, ySlide);
			kaguneF[2] = createKaguneF(kaguneF[1], y, world, stack, player, 0.0f, false, up, down, ySlide);
			
			kaguneF[3] = createKaguneF(kaguneF[2], y, world, stack, player, -45.0f, false, up, down, ySlide);
			kaguneF[4] = createKaguneF(kaguneF[3], y, world, stack, player, -45.0f, false, up, down, ySlide);
			
			kaguneF[5] = createKaguneF(kaguneF[4], y, world, stack, player, 55.0f, false, up, down, ySlide);
			kaguneF[6] = createKaguneF(kaguneF[5], y, world, stack, player, 55.0f, false, up, down, ySlide);
			
			kaguneF[7] = createKaguneF(kaguneF[6], y, world, stack, player, 45.0f, true, up, down, ySlide);
			kaguneF[8] = createKaguneF(kaguneF[7], y, world, stack, player, 45.0f, true, up, down, ySlide);
			
			kaguneF[9] = createKaguneF(kaguneF[8], y, world, stack, player, 0.0f, true, false, false, false);
			kaguneF[10] = createKaguneF(kaguneF[9], y, world, stack, player, 0.0f, true, false, false, false);
			kaguneF[11] = createKaguneF(kaguneF[10], y, world, stack, player, 0.0f, true, false, false, false);
			kaguneF[12] = createKaguneF(kaguneF[11], y, world, stack, player, 0.0f, true, false, false, false);
			
			kaguneF[101] = createKaguneF(kaguneF[0], y, world, stack, player, 0.0f, false, up, down, ySlide);
			kaguneF[102] = createKaguneF(kaguneF[101], y, world, stack, player, 0.0f, false, up, down, ySlide);
			
			kaguneF[103] = createKaguneF(kaguneF[102], y, world, stack, player, 45.0f, false, up, down, ySlide);
			kaguneF[104] = createKaguneF(kaguneF[103], y, world, stack, player, 45.0f, false, up, down, ySlide);
			
			kaguneF[105] = createKaguneF(kaguneF[104], y, world, stack, player, -55.0f, false, up, down, ySlide);
			kaguneF[106] = createKaguneF(kaguneF[105], y, world, stack, player, -55.0f, false, up, down, ySlide);
			
			kaguneF[107] = createKaguneF(kaguneF[106], y, world, stack, player, -45.0f, true, up, down, ySlide);
			kaguneF[108] = createKaguneF(kaguneF[107], y, world, stack, player, -45.0f, true, up, down, ySlide);
			
			kaguneF[109] = createKaguneF(kaguneF[108], y, world, stack, player, 0.0f, true, false, false, false);
			kaguneF[110] = createKaguneF(kaguneF[109], y, world, stack, player, 0.0f, true, false, false, false);
			kaguneF[111] = createKaguneF(kaguneF[110], y, world, stack, player, 0.0f, true, false, false, false);
			kaguneF[112] = createKaguneF(kaguneF[111], y, world, stack, player, 0.0f, true, false, false, false);
		}
	
		/**
		 * Same as createKaguneF but spawns a mother segment from its own entity type.
		 */
		private FueguchiMotherKaguneEntity createKaguneM(Entity parent, float y, World world, ItemStack stack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
			BlockPos pos = func_180425_c();
			FueguchiMotherKaguneEntity kagune = (FueguchiMotherKaguneEntity) GhoulMod.KAGUNE_FUEGUCHI_MOTHER_ENTITY_TYPE.func_220331_a(world, stack, player, pos, SpawnReason.SPAWN_EGG, true, true);
			kagune.setUp(parent, y, yaw, front, up, down, ySlide);
			return kagune;
		}

		/**
		 * Builds two mirrored trees off kaguneM[0], a −55 yaw side in slots 1–26 and 300 and a 55
		 * side in slots 201–226 and 301. Each side splits at slot 2 or 202 into an upper branch
		 * with height offset 0.1 and a lower branch with −0.1. Further branches hang off slots 15
		 * and 12, or 215 and 212. Slots 300 and 301 each carry one father segment, kaguneF[200]
		 * and kaguneF[301].
		 */
		private void activateKaguneM(float y, World world, ItemStack stack, PlayerEntity player, boolean front, boolean up, boolean down, boolean ySlide) {
			kaguneM[1] = createKaguneM(kaguneM[0], y, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[2] = createKaguneM(kaguneM[1], y, world, stack, player, -55f, false, up, down, ySlide);
			
			kaguneM[11] = createKaguneM(kaguneM[2], 0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[12] = createKaguneM(kaguneM[11], 0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[13] = createKaguneM(kaguneM[12], 0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[19] = createKaguneM(kaguneM[13], y, world, stack, player, -55f, false, up, down, ySlide);
			
			kaguneM[14] = createKaguneM(kaguneM[2], -0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[15] = createKaguneM(kaguneM[14], -0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[16] = createKaguneM(kaguneM[15], -0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[20] = createKaguneM(kaguneM[16], y, world, stack, player, -55f, false, up, down, ySlide);
			
			kaguneM[17] = createKaguneM(kaguneM[15], 0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[21] = createKaguneM(kaguneM[17], y, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[26] = createKaguneM(kaguneM[21], y, world, stack, player, -55f, false, up, down, ySlide);
			
			kaguneM[18] = createKaguneM(kaguneM[12], -0.1f, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[22] = createKaguneM(kaguneM[18], y, world, stack, player, -55f, false, up, down, ySlide);
			kaguneM[25] = createKaguneM(kaguneM[22], y, world, stack, player, -55f, false, up, down, ySlide);

			kaguneM[300] = createKaguneM(kaguneM[2], y, world, stack, player, -55f, false, up, down, ySlide);
			kaguneF[200] = createKaguneF(kaguneM[300], y, world, stack, player, -55f, false, up, down, ySlide);
			
			kaguneM[201] = createKaguneM(kaguneM[0], y, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[202] = createKaguneM(kaguneM[201], y, world, stack, player, 55f, false, up, down, ySlide);
			
			kaguneM[211] = createKaguneM(kaguneM[202], 0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[212] = createKaguneM(kaguneM[211], 0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[213] = createKaguneM(kaguneM[212], 0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[219] = createKaguneM(kaguneM[213], y, world, stack, player, 55f, false, up, down, ySlide);
			
			kaguneM[214] = createKaguneM(kaguneM[202], -0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[215] = createKaguneM(kaguneM[214], -0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[216] = createKaguneM(kaguneM[215], -0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[220] = createKaguneM(kaguneM[216], y, world, stack, player, 55f, false, up, down, ySlide);
			
			kaguneM[217] = createKaguneM(kaguneM[215], 0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[221] = createKaguneM(kaguneM[217], y, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[226] = createKaguneM(kaguneM[221], y, world, stack, player, 55f, false, up, down, ySlide);
			
			kaguneM[218] = createKaguneM(kaguneM[212], -0.1f, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[222] = createKaguneM(kaguneM[218], y, world, stack, player, 55f, false, up, down, ySlide);
			kaguneM[225] = createKaguneM(kaguneM[222], y, world, stack, player, 55f, false, up, down, ySlide);
			
			kaguneM[301] = createKaguneM(kaguneM[202], y, world, stack, player, 55f, false, up, down, ySlide);
			kaguneF[301] = createKaguneF(kaguneM[301], y, world, stack, player, 55f, false, up, down, ySlide);
			
			// Runs after every mother segment is spawned, so each non-null mother slot ends up
			// attackable.
			for (int i = 0; i < kaguneM.length; i++) {
				if (kaguneM[i] != null) kaguneM[i].attackable = true;
			}
			
		}
	
    
    @Override
    public void func_70071_h_() {
    	// Activation happens on the first tick with attacking set; father segments are built
    	// before mother ones, and each root, slot 0, comes before the chain that uses it as
    	// parent.
    	if (!isActive && attacking) {
    		ItemStack stack = func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0d);
            kaguneF[0] = createKaguneF(this, 0.7f, field_70170_p, stack, player, 0.0f, false, false, false, false);
            activateKaguneF(0.0f, field_70170_p, stack, player, false, false, true, true);
            
            kaguneM[0] = createKaguneM(this, 0.9f, field_70170_p, stack, player, 0.0f, false, false, false, false);
            activateKaguneM(0.0f, field_70170_p, stack, player, false, false, false, true);
            
            
            isActive = true;
            this.func_195064_c(new EffectInstance(EffectList.Fueguchi, 10, 0));
    	}
    	// Reapplied every tick with a 10-tick duration, so the effect stays on only while the
    	// entity keeps ticking.
    	this.func_195064_c(new EffectInstance(EffectList.Fueguchi, 10, 0));
    	this.field_70747_aH = 0.05F;
        this.field_70143_R = 0.0F;
        // With field_70173_aa % 10, healing of 1 happens at most every tenth tick; at 20 ticks a
        // second that is 2 per second.
        if (func_110143_aJ() < func_110138_aP() && field_70173_aa % 10 == 0)
        	func_70691_i(1);
    	// Adds a small upward push of 0.01 on every tick before the super tick runs.
    	this.func_70024_g(0d, 0.01d, 0d);
        super.func_70071_h_();
    }
    
    /**
     * Turns toward a block position horizontally, but takes the height difference between the two
     * entities' eye levels. Yaw is atan2(dz, dx) in degrees (57.2957763671875 converts radians)
     * minus 90. For pos 10 blocks along +x, d2 = 0 and d0 = 10 give atan2 = 0 and a target yaw of
     * −90. Pitch is the negated angle of the height difference over the horizontal distance.
     */
    public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease){
    	double d0 = (double)(pos.func_177958_n() -this.field_70165_t);
        double d2 = (double)(pos.func_177952_p() - this.field_70161_v);
        double d1 = livingentity.field_70163_u + (double)livingentity.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e()); 
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        float f2 = (float)(MathHelper.func_181159_b(d2, d0) * 57.2957763671875D) - 90.0F;
        float f3 = (float)(-(MathHelper.func_181159_b(d1, d3) * 57.2957763671875D));
        this.field_70125_A = this.updateRotation(this.field_70125_A, f3, maxPitchIncrease);
        this.field_70177_z = this.updateRotation(this.field_70177_z, f2, maxYawIncrease);
    }

    /**
     * Steps rotation toward to by at most maxIncrease degrees. The gap is first wrapped by
     * func_76142_g, so going from 170 to −170 is a gap of 20, not −340. With maxIncrease 10 that
     * step returns 180.
     */
    private float updateRotation(float rotation, float to, float maxIncrease){
    	float f3 = MathHelper.func_76142_g(to - rotation);

        if (f3 > maxIncrease)
            f3 = maxIncrease;
        if (f3 < -maxIncrease)
            f3 = -maxIncrease;
        return rotation + f3;
    }

    @Override
    public void func_70664_aZ() {
        super.func_70664_aZ();
    }

    @Override
    public void onAddedToWorld() {
        // Full health is checked before the effect is applied, so the test sees the health the
        // entity had on arrival.
        boolean full = this.func_110143_aJ() >= this.func_110138_aP();
        this.func_195064_c(new EffectInstance(EffectList.Fueguchi, 10, 0));
        // Starts at full health when it enters the world at full health; a hurt one keeps its own.
        if (full) this.func_70606_j(func_110138_aP());
        super.onAddedToWorld();
    }
}
