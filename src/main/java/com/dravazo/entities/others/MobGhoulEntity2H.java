/*
 * Spawns a hostile mob that, on its first tick, builds a chain of NishioKaguneEntity segments
 * anchored to itself and keeps a short effect on itself for as long as it ticks. func_184651_r
 * adds wandering and looking goals, then target goals for players, golems, villagers and a list of
 * ghoul classes, plus MobKaguneAttackGoal2H. The isActive flag splits the one-time chain setup in
 * func_70071_h_ from later ticks. normalAttack and specialAttack stay inert until that flag is
 * set, because they read kagune[10]. deactivate removes the segments and clears the flag, so the
 * next tick builds a new chain.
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
import com.dravazo.entities.kagune.NishioKaguneEntity;
import com.dravazo.entities.others.ai.MobKaguneAttackGoal2H;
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

public class MobGhoulEntity2H extends MonsterEntity {
    /**
     * Holds the chain. Index 0 hangs from this mob, and each of indices 1 to 10 hangs from the one
     * before it, so kagune[10] is the tip whose attackKagune array carries the attack points.
     * Higher slots stay null, and deactivate skips them.
     */
    NishioKaguneEntity[] kagune = new NishioKaguneEntity[1000];
    /**
     * False until the first tick has spawned the chain; it gates that setup and both attack
     * methods.
     */
    private boolean isActive;

    /**
     * Only the flag is set here; no segments exist until the first call to func_70071_h_.
     */
    public MobGhoulEntity2H(EntityType<? extends MonsterEntity > type, World worldIn) {
        super(type, worldIn);
        Random r = new Random();
        int ram = r.nextInt(2);
        isActive = false;
    }

    /**
     * Lower numbers have higher priority: retaliation at 1, players and the kagune attack goal at
     * 2, and every other listed class at 3. That list includes MobGhoulEntity2H itself, so two of
     * these mobs can target each other. Wandering and looking sit at 5 and 6. super runs after
     * these additions.
     */
    @Override
    public void func_184651_r() {  // this is for the mobs
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)));
        this.field_70715_bh.func_75776_a(2, (new NearestAttackableTargetGoal(this, PlayerEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, IronGolemEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, VillagerEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, KanekiGhoulEntity3.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, KanekiGhoulEntity4.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, KanekiGhoulEntity6.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, KanekiGhoulEntity8.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, NishioGhoulEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, KirishimaGhoulEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, TsukiyamaGhoulEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, FueguchiGhoulEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, KanekiHalfKakujaGhoulEntity.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, MobGhoulEntity1H.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, MobGhoulEntity2H.class,true)));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal(this, MobGhoulEntity4H.class,true)));
        this.field_70715_bh.func_75776_a(2,(new MobKaguneAttackGoal2H(this, 1.0,20, 8.0F)));
        super.func_184651_r();
    }

    @Override
    public void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Base values are set after super registers the attributes: follow range 35, movement speed
     * 0.3, attack damage 3 and max health 20.
     */
    @Override
    protected void func_110147_ax() {  //register many of the vanilla attributes that we see fit for mobs
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);

    }
    /**
     * Needs kagune[0] to be set already, because segment 1 hangs from it. With right false, the
     * yaw offsets for segments 1 to 10 run 0, 0, -45, -45, 55, 55, 45, 45, 0, 0; with right true
     * they become 0, 0, 45, 45, -55, -55, -45, -45, 0, 0. Segments 1 to 6 are built with front
     * false, and 7 onward with front true.
     */
    private void Substitution(float y, World world, ItemStack itemstack, PlayerEntity player, boolean right,
                              boolean front, boolean up, boolean down, boolean ySlide) {
        // sign is -1 for the right-hand variant, and multiplying every side turn by it mirrors the
        // arm.
        int sign = 1;
        if(right)
            sign = -1;
        //SET 1
        kagune[1] = activateKagune(kagune[0], y, world, itemstack, player,  0,  false,up,down,ySlide);
        kagune[2] = activateKagune(kagune[1], y, world, itemstack, player,  0,  false,up,down,ySlide);

        //SET 2
        kagune[3] = activateKagune(kagune[2], y, world, itemstack, player,  -45 * sign,   false,up,down,ySlide);
        kagune[4] = activateKagune(kagune[3], y, world, itemstack, player,  -45 * sign,   false,up,down,ySlide);

        //SET 3
        kagune[5] = activateKagune(kagune[4], y, world, itemstack, player,  55 * sign,   false,up,down,ySlide);
        kagune[6] = activateKagune(kagune[5], y, world, itemstack, player,  55 * sign,   false,up,down,ySlide);

        //SET 4-1
        kagune[7] = activateKagune(kagune[6], y, world, itemstack, player,  45 * sign,   true,up,down,ySlide);

        //SET 4-2
        kagune[8] = activateKagune(kagune[7], y, world, itemstack, player,  45 * sign,   true,up,down,ySlide);

        //SET 5
        kagune[9] = activateKagune(kagune[8], y, world, itemstack, player,  0,   true,false,false,false);
        // Segments 9 and 10 pass false for up, down and ySlide, so the tip ignores the variant's
        // vertical settings. kagune[10] must be non-null once this returns, because both attack
        // methods dereference it.
        kagune[10] = activateKagune(kagune[9], y, world, itemstack, player,  0,   true,false,false,false);

        //ATTACK POINT

        kagune[10].attackKagune[100] = activateKagune(kagune[10], 0, world, itemstack, player,  0,   true,false,false,false);
        // These points hang from kagune[10] but are stored in its attackKagune array. Points 100
        // to 105 form a straight run with yaw 0 and y 0, each one hanging from the previous point.
        kagune[10].attackKagune[101] = activateKagune(kagune[10].attackKagune[100], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[102] = activateKagune(kagune[10].attackKagune[101], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[103] = activateKagune(kagune[10].attackKagune[102], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[104] = activateKagune(kagune[10].attackKagune[103], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[105] = activateKagune(kagune[10].attackKagune[104], 0, world, itemstack, player,  0,   true,false,false,false);
        // The second branch also starts from attackKagune[100]. Its turn is -45 in the left
        // variant and -225 in the right, which are 180 degrees apart.
        int backAngle = -45;
        if(right)
            backAngle = -225;
        kagune[10].attackKagune[111] = activateKagune(kagune[10].attackKagune[100], 0, world, itemstack, player,  backAngle,   true,false,false,false);
        kagune[10].attackKagune[112] = activateKagune(kagune[10].attackKagune[111], 0, world, itemstack, player,  backAngle,   true,false,false,false);
        kagune[10].attackKagune[113] = activateKagune(kagune[10].attackKagune[112], 0, world, itemstack, player,  backAngle,   true,false,false,false);

        // Points 114 to 117 continue from 113 without a further turn.
        kagune[10].attackKagune[114] = activateKagune(kagune[10].attackKagune[113], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[115] = activateKagune(kagune[10].attackKagune[114], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[116] = activateKagune(kagune[10].attackKagune[115], 0, world, itemstack, player,  0,   true,false,false,false);
        kagune[10].attackKagune[117] = activateKagune(kagune[10].attackKagune[116], 0, world, itemstack, player,  0,   true,false,false,false);
    }

    /**
     * Spawns one segment at this mob's block position through the registered type and casts it to
     * NishioKaguneEntity. It then attaches the segment to parent via setUp with the given height,
     * yaw and flags, and fixes its damage at 3.
     */
    private NishioKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide){
        BlockPos pos = this.func_180425_c();
        NishioKaguneEntity kagune = (NishioKaguneEntity) GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE.func_220331_a(world, itemstack, player,
                pos, SpawnReason.SPAWN_EGG, true, true);
        kagune.setUp(parent, y,yaw,front,up,down,ySlide);
        kagune.attackDamage = 3;
        return kagune;
    }
    /**
     * If the tip is running neither attack, this starts a normal one. If only a special attack is
     * running, it sets doShoot instead, so calling it during a special attack fires that attack.
     * Fall distance is cleared either way.
     */
    public void normalAttack(){
        if(isActive) {
            ItemStack itemstack = this.func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0);
            if(!kagune[10].normalAttack && !kagune[10].specialAttack)
                kagune[10].normalAttack(itemstack, player);
            else if(!kagune[10].normalAttack && kagune[10].specialAttack)
                kagune[10].doShoot = true;

            this.field_70143_R = 0;
        }
    }
    /**
     * Starts a special attack only when the tip is running neither attack, so the two never
     * overlap.
     */
    public void specialAttack(){
        if(isActive) {
            ItemStack itemstack = this.func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0);
            if(!kagune[10].specialAttack && !kagune[10].normalAttack)
                kagune[10].specialAttack(itemstack, player);
        }
    }
    /**
     * Adds 0.55 times the look vector to the current motion and calls jump on the base segment.
     * This happens only while that segment's jump flag is clear, so calls during one jump don't
     * stack. It reads kagune[0] without checking isActive.
     */
    public void rush(){
        if(!kagune[0].jump){
            this.func_213317_d(this.func_213322_ci().func_178787_e(this.func_70040_Z().func_186678_a(0.55D)));
            kagune[0].jump(this);}
    }
    /**
     * Aims at the x and z of pos but at the eye height of livingentity, then turns by at most the
     * given step per call. Yaw is atan2(dz, dx) converted to degrees minus 90: a target at dx 0,
     * dz 5 gives 90 - 90 = 0. Pitch is the negated elevation, so a target one block higher at
     * horizontal distance 1 gives -45.
     */
    public void faceEntity(LivingEntity livingentity, BlockPos pos, float maxYawIncrease, float maxPitchIncrease) {
        double dx = pos.func_177958_n() - this.field_70165_t;
        double dz = pos.func_177952_p() - this.field_70161_v;
        double dy = livingentity.field_70163_u + livingentity.func_70047_e() - (this.field_70163_u + this.func_70047_e());
        float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90F;
        float pitch = (float) -(MathHelper.func_181159_b(dy, horizontalDistance) * 57.2957763671875D);
        this.field_70125_A = updateRotation(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = updateRotation(this.field_70177_z, yaw, maxYawIncrease);
    }

    /**
     * Wraps the difference into -180..180 before clamping, so the turn takes the short way. From
     * 170 toward -170, the raw -340 wraps to 20; a limit of 10 cuts it to 10, and the result is
     * 180.
     */
    private float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float delta = MathHelper.func_76142_g(targetAngle - angle);
        if(delta > maxIncrease)
            delta = maxIncrease;
        if(delta < -maxIncrease)
            delta = -maxIncrease;
        return angle + delta;
    }

    @Override
    public void func_70071_h_() { // Tick
        // Runs on the first tick and again after deactivate. It spawns kagune[0] on this mob with
        // height 0.5, then builds the rest of the arm.
        if (isActive == false) { // Set Up Kagune
            //SET 0
            ItemStack itemstack = this.func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0);
            kagune[0] = activateKagune(this, 0.5f, field_70170_p, itemstack, player,  0,false,
                    false,false,false);
            Random r = new Random();
            int ran = r.nextInt(4);
            // nextInt(4) gives 0 to 3, so one case always runs: right/up, left/up, right/down or
            // left/down. Every case passes ySlide true.
            switch(ran){
                case 0:
                    Substitution(0f, field_70170_p, itemstack, player, true,false,true,false,true);
                    break;
                case 1:
                    Substitution(0f, field_70170_p, itemstack, player, false,false,true,false,true);
                    break;
                case 2:
                    Substitution(0f, field_70170_p, itemstack, player, true,false,false,true,true);
                    break;
                case 3:
                    Substitution(0f, field_70170_p, itemstack, player, false,false,false,true,true);
                    break;
                default:
                    break;
            }
            //If Active KEEP ALIVE Kagune
            boolean full = this.func_110143_aJ() >= this.func_110138_aP();
            this.func_195064_c(new EffectInstance(EffectList.Nishio, 10, 0));
            if (full) this.func_70606_j(func_110138_aP());
            // Set last, so the setup runs once per activation.
            isActive = true;
        } else {
            if(isActive){
            }
        }
        // Reapplied every tick with a 10-tick duration, so the effect does not lapse while the mob
        // ticks.
        this.func_195064_c(new EffectInstance(EffectList.Nishio, 10, 0));
        this.field_70747_aH = 0.04f;
        // Clearing fall distance every tick keeps falls from building up damage.
        this.field_70143_R = 0;
        // Heals 0.6 every tenth tick while below maximum, which is 1.2 per second at 20 ticks per
        // second.
        if((this.func_110143_aJ() < this.func_110138_aP())  && (this.field_70173_aa % 10 == 0))
            this.func_70691_i(0.6f);
        // A small upward push every tick that partly offsets gravity; it is added before the
        // parent tick runs.
        this.func_70024_g(0.0D, 0.01D, 0.0D);
        super.func_70071_h_();
    }
    /**
     * Removes each non-null segment in the array and clears isActive, so the next tick spawns a
     * new chain with a fresh random variant.
     */
    public void deactivate(){
        for(int i = 0; i < kagune.length; i++){
            if(kagune[i] != null){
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
