/*
 * Defines a hostile ghoul mob that, on its first tick, spawns a tree of linked kagune segment
 * entities and then drives their attacks. The tick method builds a base segment at index 0 and
 * eight arms hanging from it: each arm is a root at 1, 101, …, 701 followed by ten chained
 * segments, so each arm's tip sits at root+10 (11, 111, …, 711). The isActive flag records that
 * the tree exists. normalAttack and specialAttack do nothing until it is set, and both reach arms
 * only through those fixed tip indices. Every tick also reapplies an effect, clears fall distance
 * and regenerates health.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.RinkakuKaguneAttackGoal8;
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

public class KanekiGhoulEntity8 extends MonsterEntity {
    /**
     * Segments are held by fixed slot: 0 is the base, and arm n (0 to 7) fills slots n*100+1
     * through n*100+11, so 89 of the 1000 slots are filled and the rest stay null.
     */
    KanekiKaguneEntity[]kagune = new KanekiKaguneEntity[1000];
    /**
     * Set to true at the end of the first tick's build and never cleared here, so one instance
     * spawns its tree once.
     */
    boolean isActive = false;
    public KanekiGhoulEntity8(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }
    @Override
    public void func_184651_r() {
        // Lower numbers take precedence when goals compete; this first selector holds wandering at
        // 5 and the two looking goals at 6.
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // The second selector picks targets: retaliation at 1, players at 2, then golems,
        // villagers and the listed ghoul classes at 3. Because the list includes this same class,
        // two of these ghouls target each other.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity3.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity4.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity6.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity8.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiHalfKakujaGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity1H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity2H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity3H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity4H.class, true));
        // The kagune attack goal shares priority 2 with the player target goal in this selector.
        this.field_70715_bh.func_75776_a(2, new RinkakuKaguneAttackGoal8<>(this, 1, 20, 8.0F));
        super.func_184651_r();

    }

    @Override
    public void func_70088_a()
    {
        super.func_70088_a();
    }

    @Override
    protected void func_110147_ax() {
        // super runs first because the attributes looked up below must already be registered by
        // the parent chain before their base values can be set.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35d);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5d);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3d);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20d);

    }

    /**
     * Builds ten more links after the existing root at kagune[number], each parented to the slot
     * before it. For example, number 101 fills 102 through 111, leaving the arm tip at 111. The
     * first three links copy the caller's offsets and flags; because every slot is read as a
     * parent before it is written, the root must already exist.
     */
    private void Substitution(KanekiKaguneEntity[]kagune,int number,float y,World world, ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide,boolean right){
        for(int i = 0;i<3;i++){
            kagune[number+i+1] = activateKagune(kagune[number+i], y,world,itemstack,player,yaw,front,up,down,ySlide);
        }
        int s = 1;
        if(right){
            s = -1;
        }
        // The fourth new link turns 45 degrees, or −45 when right is true, and switches to front
        // mode. The six links after it lie straight, with zero offset, zero yaw and every flag but
        // front off.
        kagune[number+3+1] = activateKagune(kagune[number+3], y,world,itemstack,player,45*s,true,up,down,ySlide);
        for(int i = 4;i<10;i++){
            kagune[number+i+1] = activateKagune(kagune[number+i], 0,world,itemstack,player,0,true,false,false,false);
        }
    }
    /**
     * Lays out the same chain as Substitution, but every link comes from activateKagunePitch, so
     * arms 5 to 8 hit for 5 instead of 4 and use pitch 0.05 instead of 0.15.
     */
    private void SubstitutionPitch(KanekiKaguneEntity[]kagune,int number,float y,World world, ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide,boolean right){
        for(int i = 0;i<3;i++){
            kagune[number+i+1] = activateKagunePitch(kagune[number+i], y,world,itemstack,player,yaw,front,up,down,ySlide);
        }
        int s = 1;
        if(right){
            s = -1;
        }
        kagune[number+3+1] = activateKagunePitch(kagune[number+3], y,world,itemstack,player,45*s,true,up,down,ySlide);
        for(int i = 4;i<10;i++){
            kagune[number+i+1] = activateKagunePitch(kagune[number+i], 0,world,itemstack,player,0,true,false,false,false);
        }
    }
    /**
     * Spawns one segment at this ghoul's block position through the mod's entity type, passing the
     * held item and player through to the spawn call. It then attaches the segment to parent with
     * the given offset, yaw and mode flags before setting damage 4 and pitch 0.15.
     */
    private KanekiKaguneEntity activateKagune(Entity parent,float y,World world, ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide){
        BlockPos pos = this.func_180425_c();
        KanekiKaguneEntity kagune = GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
        kagune.setUp(parent,y,yaw,front,up,down,ySlide);
        kagune.attackDamage = 4F;
        kagune.isFourthType = true;
        kagune.setPitch(0.15F);
        return kagune;
    }
    private KanekiKaguneEntity activateKagunePitch(Entity parent,float y,World world, ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide){
        BlockPos pos = this.func_180425_c();
        KanekiKaguneEntity kagune = GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
        kagune.setUp(parent,y,yaw,front,up,down,ySlide);
        kagune.attackDamage = 5F;
        kagune.isFourthType = true;
        kagune.setPitch(0.05F);
        return kagune;
    }
    /**
     * Starts at most two arms per call. The first group checks tips 11, 111, 211, 311 in ascending
     * order, the second group checks 711, 611, 511, 411 in descending order, and each group starts
     * the first arm that is in neither attack.
     */
    public void normalAttack(){
        if(isActive){
            ItemStack itemstack = this.func_184614_ca();
            PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
            // Each tip receives the whole array plus its arm's root index, so it can reach its own
            // chain. The boolean alternates false/true from arm to arm.
            if(!kagune[11].normalAttack&&!kagune[11].specialAttack)
                kagune[11].normalAttack(itemstack,player,kagune,1,false);
            else if(!kagune[111].normalAttack&&!kagune[111].specialAttack)
                kagune[111].normalAttack(itemstack,player,kagune,101,true);
            else if(!kagune[211].normalAttack&&!kagune[211].specialAttack)
                kagune[211].normalAttack(itemstack,player,kagune,201,false);
            else if(!kagune[311].normalAttack&&!kagune[311].specialAttack)
                kagune[311].normalAttack(itemstack,player,kagune,301,true);
            // This is a separate if, not an else, so the pitch group starts an arm even when the
            // first group already did.
            if(!kagune[711].normalAttack&&!kagune[711].specialAttack)
                kagune[711].normalAttack(itemstack,player,kagune,701,true);
            else if(!kagune[611].normalAttack&&!kagune[611].specialAttack)
                kagune[611].normalAttack(itemstack,player,kagune,601,false);
            else if(!kagune[511].normalAttack&&!kagune[511].specialAttack)
                kagune[511].normalAttack(itemstack,player,kagune,501,true);
            else if(!kagune[411].normalAttack&&!kagune[411].specialAttack)
                kagune[411].normalAttack(itemstack,player,kagune,401,false);
        }
    }
    /**
     * Unlike normalAttack, all eight tips are checked independently, so every idle arm starts a
     * special attack in the same call.
     */
    public void specialAttack(){
        if(isActive){
            ItemStack itemstack = this.func_184614_ca();
            PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
            if(!kagune[11].specialAttack&&!kagune[11].normalAttack)
                kagune[11].specialAttack(itemstack,player,kagune,1,false);
            if(!kagune[111].specialAttack&&!kagune[111].normalAttack)
                kagune[111].specialAttack(itemstack,player,kagune,101,true);
            if(!kagune[211].specialAttack&&!kagune[211].normalAttack)
                kagune[211].specialAttack(itemstack,player,kagune,201,false);
            if(!kagune[311].specialAttack&&!kagune[311].normalAttack)
                kagune[311].specialAttack(itemstack,player,kagune,301,true);
            if(!kagune[411].specialAttack&&!kagune[411].normalAttack)
                kagune[411].specialAttack(itemstack,player,kagune,401,false);
            if(!kagune[511].specialAttack&&!kagune[511].normalAttack)
                kagune[511].specialAttack(itemstack,player,kagune,501,true);
            if(!kagune[611].specialAttack&&!kagune[611].normalAttack)
                kagune[611].specialAttack(itemstack,player,kagune,601,false);
            if(!kagune[711].specialAttack&&!kagune[711].normalAttack)
                kagune[711].specialAttack(itemstack,player,kagune,701,true);
        }
    }
    /**
     * Launches the ghoul along its look direction at 0.9 times the unit vector and hands the jump
     * to the base segment at kagune[0].
     */
    public void rush(){

        // The base segment's jump flag blocks a second rush until that segment clears it.
        if(!kagune[0].jump){
            this.func_213317_d(this.func_70040_Z().func_186678_a(0.9D));
            kagune[0].jump(this);
        }
    }

    @Override
    public void func_70071_h_() {
        // Runs the one-time build. Every root is parented to kagune[0], so the base must be
        // created first.
        if(!isActive){
            ItemStack itemstack = this.func_184614_ca();
            PlayerEntity player = this.field_70170_p.func_217362_a(this, 0);
            // The base segment hangs from this ghoul itself with a vertical offset of 0.7 and no
            // yaw or flags.
            kagune[0] = activateKagune(this,0.7F,field_70170_p,itemstack,player,0,false,false,false,false);
            // The eight roots alternate yaw −55 and 55. Arms 0, 1, 4 and 5 use the up flag, and
            // arms 2, 3, 6 and 7 use the down flag; arms 4 to 7 use the pitch variant.
            kagune[0+1] = activateKagune(kagune[0], 0,field_70170_p,itemstack,player,-55,false,true,false,true);
            kagune[0+100+1] = activateKagune(kagune[0], 0,field_70170_p,itemstack,player,55,false,true,false,true);
            kagune[0+200+1] = activateKagune(kagune[0], 0,field_70170_p,itemstack,player,-55,false,false,true,true);
            kagune[0+300+1] = activateKagune(kagune[0], 0,field_70170_p,itemstack,player,55,false,false,true,true);
            kagune[0+400+1] = activateKagunePitch(kagune[0], 0,field_70170_p,itemstack,player,-55,false,true,false,true);
            kagune[0+500+1] = activateKagunePitch(kagune[0], 0,field_70170_p,itemstack,player,55,false,true,false,true);
            kagune[0+600+1] = activateKagunePitch(kagune[0], 0,field_70170_p,itemstack,player,-55,false,false,true,true);
            kagune[0+700+1] = activateKagunePitch(kagune[0], 0,field_70170_p,itemstack,player,55,false,false,true,true);
            // Each call's right flag is true for the −55 roots, so their fourth link turns −45 and
            // the 55 roots turn +45.
            Substitution(kagune,1,0,field_70170_p,itemstack,player,-55,false,true,false,true,true);
            Substitution(kagune,100+1,0,field_70170_p,itemstack,player,55,false,true,false,true,false);
            Substitution(kagune,200+1,0,field_70170_p,itemstack,player,-55,false,false,true,true,true);
            Substitution(kagune,300+1,0,field_70170_p,itemstack,player,55,false,false,true,true,false);
            SubstitutionPitch(kagune,400+1,0,field_70170_p,itemstack,player,-55,false,true,false,true,true);
            SubstitutionPitch(kagune,500+1,0,field_70170_p,itemstack,player,55,false,true,false,true,false);
            SubstitutionPitch(kagune,600+1,0,field_70170_p,itemstack,player,-55,false,false,true,true,true);
            SubstitutionPitch(kagune,700+1,0,field_70170_p,itemstack,player,55,false,false,true,true,false);
            // Health is raised to the maximum once the segments exist, unless the ghoul is hurt.
            boolean full = this.func_110143_aJ() >= this.func_110138_aP();
            // full is read before this effect is added, so the comparison uses health values from
            // before any change the effect brings.
            this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
            if (full) this.func_70606_j(this.func_110138_aP());
            isActive = true;
        }
        else if(isActive){
        }
        // Reapplied every tick with a 10-tick duration, so the effect does not lapse while the
        // entity keeps ticking.
        this.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
        field_70747_aH = 0.07F;
        // Clearing fall distance every tick keeps falls from accumulating damage.
        field_70143_R = 0.0f;
        // Heals 1.2 on every tenth tick while below maximum. At 20 ticks per second that is 2.4
        // health per second.
        if(this.func_110143_aJ() < this.func_110138_aP() && field_70173_aa % 10 == 0){
            this.func_70691_i(1.2F);
        }
        // A small upward push is added each tick before the parent tick applies movement.
        this.func_70024_g(0,0.01,0);
        super.func_70071_h_();
    }

    /**
     * Turns toward a point whose horizontal position comes from pos, while the vertical angle aims
     * from this ghoul's eyes to the target's eyes. Each axis is limited by its own step size.
     */
    public void faceEntity(LivingEntity target,BlockPos pos, float maxYawIncrease, float maxPitchIncrease)
    {
        double d0 = (double)pos.func_177958_n() - this.field_70165_t;
        double d2 = (double)pos.func_177952_p() - this.field_70161_v;
        double d1 = target.field_70163_u + (double)target.func_70047_e() - (this.field_70163_u + (double)this.func_70047_e());
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // 57.2957… converts radians to degrees, and the −90 aligns atan2's angle with entity yaw.
        // Example: pos 10 blocks along +x with zero z offset gives atan2(0, 10) = 0, so yaw is
        // −90. Target eyes 10 above own eyes at horizontal distance 10 give pitch −45.
        float f = (float)(MathHelper.func_181159_b(d2, d0) * 57.2957763671875D) - 90.0F;
        float f1 = (float)(-(MathHelper.func_181159_b(d1, d3) * 57.2957763671875D));
        this.field_70125_A = this.updateRotation(this.field_70125_A, f1, maxPitchIncrease);
        this.field_70177_z = this.updateRotation(this.field_70177_z, f, maxYawIncrease);
    }

    /**
     * Wraps the difference into −180 to 180 before clamping it to ±maxIncrease, so the turn takes
     * the short way. Example: angle 170 and target −170 give −340, which wraps to 20 and is
     * clamped to 10, returning 180; the sum itself is not rewrapped.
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
