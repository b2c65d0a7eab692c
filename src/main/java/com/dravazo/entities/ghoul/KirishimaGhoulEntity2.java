/*
 * A hostile monster that, on its first update, spawns a jointed body of KirishimaKaguneEntity
 * segments and then drives those segments in its attacks. The update method builds the root
 * segment at kagune[0] and calls activateKagune, which grows two mirrored branches from it, one
 * turned by yaw -55 and one by +55. The kagune array and the isActive flag are shared by every
 * attack method, and the attacks do nothing until the first update has filled the array.
 * faceEntity turns the entity toward a target by a limited angle per call.
 */
package com.dravazo.entities.ghoul;

import com.dravazo.GhoulMod;
import com.dravazo.entities.ghoul.ai.UkakuKaguneAttackGoal2;
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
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

public class KirishimaGhoulEntity2 extends MonsterEntity {

    /**
     * Fixed-size segment table. Only indices 0 to 32 and 101 to 132 are ever filled, and most of
     * those are set only once activateKagune runs; every other slot stays null. Callers index the
     * leaf segments directly, so changing these indices means changing normalAttack, specialAttack
     * and shot too.
     */
    public KirishimaKaguneEntity[] kagune = new KirishimaKaguneEntity[1000];
    /**
     * Stays false until the first update has spawned the segments. The attack methods check it so
     * they never index an empty kagune slot.
     */
    boolean isActive = false;

    public KirishimaGhoulEntity2(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }


	/**
	 * Adds wandering and looking goals to field_70714_bg and target goals to field_70715_bh,
	 * ranked by the number passed with each. Besides players, iron golems and villagers, it
	 * targets the other ghoul types and its own class, so two of these entities will fight each
	 * other.
	 */
	@Override
	public void func_184651_r() {
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KanekiGhoulEntity3.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, NishioGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KirishimaGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, KirishimaGhoulEntity2.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, TsukiyamaGhoulEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity1H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity2H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity3H.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobGhoulEntity4H.class, true));
        this.field_70715_bh.func_75776_a(2, new UkakuKaguneAttackGoal2<>(this, 1.0D, 20, 16.0F));
		super.func_184651_r();
	}

    /**
     * Overrides only to call the superclass and adds no behaviour.
     */
    @Override
    public void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Sets four SharedMonsterAttributes base values to 35, 0.5, 3 and 20 after the superclass has
     * registered them.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.50D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
    }

    /**
     * Each segment is attached to a parent that must already exist, so the order of these calls
     * matters. For example kagune[30] hangs off kagune[12], which is built three lines earlier.
     * kagune[0] must be set before this method is called. Slots 30 to 32 and 130 to 132 are leaves
     * created with yaw 0 and front and up forced true; the attack methods address these leaves.
     */
    private void activateKagune(float y,World world, ItemStack itemstack, PlayerEntity player,boolean front,boolean up,boolean down,boolean ySlide,boolean right){
        kagune[1]=createKagune(kagune[0],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[2]=createKagune(kagune[1],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[11]=createKagune(kagune[2],0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[12]=createKagune(kagune[11],0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[13]=createKagune(kagune[12],0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[19]=createKagune(kagune[13],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[30]=createKagune(kagune[12],-0.2F,world,itemstack,player,0,true,true,down,ySlide);
        kagune[14]=createKagune(kagune[2],-0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[15]=createKagune(kagune[14],-0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[16]=createKagune(kagune[15],-0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[20]=createKagune(kagune[16],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[31]=createKagune(kagune[16],-0.2F,world,itemstack,player,0,true,true,down,ySlide);
        kagune[17]=createKagune(kagune[15],0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[21]=createKagune(kagune[17],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[26]=createKagune(kagune[21],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[18]=createKagune(kagune[12],-0.1F,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[22]=createKagune(kagune[18],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[25]=createKagune(kagune[22],y,world,itemstack,player,-55,false,up,down,ySlide);
        kagune[32]=createKagune(kagune[25],0.2F,world,itemstack,player,0,true,true,down,ySlide);

        kagune[101]=createKagune(kagune[0],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[102]=createKagune(kagune[101],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[111]=createKagune(kagune[102],0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[112]=createKagune(kagune[111],0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[113]=createKagune(kagune[112],0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[119]=createKagune(kagune[113],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[130]=createKagune(kagune[112],-0.2F,world,itemstack,player,0,true,true,down,ySlide);
        kagune[114]=createKagune(kagune[102],-0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[115]=createKagune(kagune[114],-0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[116]=createKagune(kagune[115],-0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[120]=createKagune(kagune[116],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[131]=createKagune(kagune[116],-0.2F,world,itemstack,player,0,true,true,down,ySlide);
        kagune[117]=createKagune(kagune[115],0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[121]=createKagune(kagune[117],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[126]=createKagune(kagune[121],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[118]=createKagune(kagune[112],-0.1F,world,itemstack,player,55,false,up,down,ySlide);
        kagune[122]=createKagune(kagune[118],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[125]=createKagune(kagune[122],y,world,itemstack,player,55,false,up,down,ySlide);
        kagune[132]=createKagune(kagune[125],0.2F,world,itemstack,player,0,true,true,down,ySlide);

        // Scans the whole table because filled slots are scattered. Null checks skip the unused
        // indices, so this loop marks the 38 segments built here plus kagune[0] as attackable.
        for (int i=0;i<1000;i++)
            if (kagune[i]!=null)
                kagune[i].attackable=true;
    }

    /**
     * Spawns the segment at this entity's current block position through
     * GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE with SpawnReason.SPAWN_EGG, then links it to parent.
     * The y, yaw and flag arguments go straight to setUp. The cast assumes that entity type always
     * produces a KirishimaKaguneEntity.
     */
    private KirishimaKaguneEntity createKagune(Entity parent,float y,World world, ItemStack itemstack, PlayerEntity player,float yaw,boolean front,boolean up,boolean down,boolean ySlide){
        BlockPos pos = this.func_180425_c();
        KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
        kagune.setUp(parent,y,yaw,front,up,down,ySlide);
        return kagune;
    }

    /**
     * Forwards to all six leaf segments, three per side, passing the PlayerEntity returned by the
     * lookup on field_70170_p and the current world.
     */
    public void normalAttack(){
        if(isActive) {
            this.func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0.0D);
            World world = this.func_130014_f_();
            kagune[30].normalAttack(player,world,this);
            kagune[31].normalAttack(player,world,this);
            kagune[32].normalAttack(player,world,this);
            kagune[130].normalAttack(player,world,this);
            kagune[131].normalAttack(player,world,this);
            kagune[132].normalAttack(player,world,this);
        }
    }

    /**
     * kagune[2].specialAttack guards against starting a second special attack while one is still
     * running. When it is clear, the entity is given a vector from func_70040_Z scaled by 1.0, and
     * the whole table goes to kagune[2] so that one segment can coordinate the others.
     */
    public void specialAttack(){
        if(isActive) {
            this.func_184614_ca();
            field_70170_p.func_217362_a(this, 0.0D);
            if(!kagune[2].specialAttack) {
                this.func_213317_d(this.func_70040_Z().func_186678_a(1.0D));
                kagune[2].specialAttack(this, kagune);
            }
        }
    }

    /**
     * Only the +55 side's leaves, 130 to 132, fire shot2; the -55 side's leaves do not take part.
     */
    public void shot(){
        if(isActive) {
            this.func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0.0D);
            World world = this.func_130014_f_();
            kagune[130].shot2(player,world,this);
            kagune[131].shot2(player,world,this);
            kagune[132].shot2(player,world,this);
        }
    }

    /**
     * The first call builds the segments and sets isActive, so the build runs once per entity.
     * Every call afterwards runs only the common steps below.
     */
    @Override
    public void func_70071_h_() {
        if(!isActive){
            ItemStack itemstack =this.func_184614_ca();
            PlayerEntity player = field_70170_p.func_217362_a(this, 0.0D);
            kagune[0]=createKagune(this,1.1F,field_70170_p,itemstack,player,0,false,false,false,false);
            // n is 0 or 1, so exactly one of the two activateKagune calls runs. They differ only
            // in their final argument.
            int n=new Random().nextInt(2);
            if(n==0)
                activateKagune(0F,field_70170_p,itemstack,player,false,false,false,true,true);
            else if(n==1)
                activateKagune(0F,field_70170_p,itemstack,player,false,false,false,true,false);
            // func_110143_aJ is compared with func_110138_aP before the effect is added. If it was
            // at least that value, func_70606_j sets it back to func_110138_aP afterward, so
            // adding the effect does not leave it below that value.
            boolean full = this.func_110143_aJ() >= this.func_110138_aP();
            this.func_195064_c(new EffectInstance(EffectList.Kirishima2,10,0));
            if (full) this.func_70606_j(this.func_110138_aP());
            isActive=true;
        }
        else if (isActive){
        }
        // The effect is given a duration of 10 on every update, so it is renewed before it can
        // lapse for as long as this method keeps running.
        this.func_195064_c(new EffectInstance(EffectList.Kirishima2,10,0));
        this.field_70747_aH=0.07F;
        this.field_70143_R=0F;
        // func_70691_i(0.85F) runs only while func_110143_aJ is below func_110138_aP and
        // field_70173_aa is a multiple of 10. For example, it fires at values 0, 10 and 20 but not
        // at 5.
        if(this.func_110143_aJ()<this.func_110138_aP())
            if (this.field_70173_aa % 10==0)
                this.func_70691_i(0.85F);
        this.func_70024_g(0D, 0.01D, 0D);
        // The superclass update runs last, so it sees the values this method has just set.
        super.func_70071_h_();
    }

    /**
     * The horizontal offset is measured to the block position trgpos, but the vertical offset is
     * measured to targetEntity's height plus func_70047_e. Yaw therefore aims at the block, while
     * pitch follows the entity. Both angles are converted from radians to degrees with 180/PI, and
     * yaw is shifted by 90.
     */
    public void faceEntity(LivingEntity targetEntity, BlockPos trgpos, float maxYawIncrease, float maxPitchIncrease) {
        double d0;
        double d1 = (double)trgpos.func_177958_n() -this.field_70165_t;
        d0 = (double)trgpos.func_177952_p() - this.field_70161_v;
        double d2 = targetEntity.field_70163_u + (double)targetEntity.func_70047_e() - (this.field_70163_u + (double) this.func_70047_e());
        double d3 = (double) MathHelper.func_76133_a(d1 * d1 + d0 * d0);
        float f2 = (float)(MathHelper.func_181159_b(d0, d1) * (double)(180F / (float)Math.PI)) - 90.0F;
        float f = (float)(-(MathHelper.func_181159_b(d2, d3) * (double)(180F / (float)Math.PI)));
        this.field_70125_A = this.updateRotation(this.field_70125_A, f, maxPitchIncrease);
        this.field_70177_z = this.updateRotation(this.field_70177_z, f2, maxYawIncrease);
    }

    /**
     * Moves angle toward targetAngle by at most maxIncrease in either direction. For example, with
     * angle 10, target 50 and maxIncrease 15, the difference is 40, which is clamped to 15, giving
     * 25. A difference of -8 with the same limit passes through unchanged, giving 2.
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
     * Overrides only to call the superclass and adds no behaviour.
     */
    @Override
    public void func_70664_aZ() {
        super.func_70664_aZ();
    }
}
