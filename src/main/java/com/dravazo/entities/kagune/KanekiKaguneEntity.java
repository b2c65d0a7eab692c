/*
 * Positions one segment of a weapon built from chained entities, and lets a segment grow and then
 * retract a longer chain as an attack. Each tick, a segment whose parent is alive is pinned to a
 * point offset from that parent along its look vector. It is stunned by touching two other segment
 * types, hits the living entities it overlaps on behalf of the root of its parent chain, and
 * pushes overlapping projectiles downward. normalAttack and specialAttack only set a flag and
 * store the item stack and player; the tick then counts up, spawns two new segments per tick (each
 * parented to the one before), and finally gives each a removal timer. A segment whose parent is
 * missing or dead is removed on the server, so removal carries down a chain.
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.items.kagune.AbstractKaguneItem;
import com.dravazo.utils.GhoulDamageSources;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * The parent may be a player, which gets a fixed backward offset, or any other entity, including
 * another segment, which uses the placement fields below; the same tick logic serves both.
 */
public class KanekiKaguneEntity extends AbstractKaguneEntity {
  
  /* 攻撃時に生成した赫子の節 */
  public KanekiKaguneEntity[] attackKagune = new KanekiKaguneEntity[1000];
  
  /* 生成座標の定義 */
  public float y;
  /**
   * Used only when the parent is not a player: y is added to the parent's height, and yaw rotates
   * the 0.2-long look-vector offset about the vertical axis before the offset is applied.
   */
  public float yaw;
  /**
   * front true adds the rotated horizontal offset to the parent's position; false subtracts it.
   */
  public boolean front;
  /**
   * up alone raises the segment by pitch and down alone lowers it; both set, or neither, leave the
   * height at y.
   */
  public boolean up;
  public boolean down;
  /**
   * ySlide true subtracts the offset's vertical part instead of adding it, so for a parent looking
   * level the choice makes no difference.
   */
  public boolean ySlide;
  
  /* 赫子のアイテム */
  public AbstractKaguneItem asItem;
  
  /* 攻撃の状態 */
  public boolean doRemove = false;
  /**
   * Ticks since an attack or removal timer started; it advances only while doRemove, normalAttack
   * or specialAttack is set, and returns to 0 when an attack finishes.
   */
  public int count = 0;
  public boolean normalAttack = false;
  public boolean specialAttack = false;
  /**
   * Vertical shift applied through up/down; normalAttack resets it to 0.1 and specialAttack to 0
   * on segments that are neither first nor fourth type.
   */
  public float pitch = 0.1F;
  public float pitch2 = pitch;
  /**
   * These two flags exempt a segment from those pitch changes and are copied to every segment this
   * one spawns.
   */
  public boolean isFirstType = false;
  public boolean isFourthType = false;
  /**
   * Base damage per contact hit, copied to spawned segments; getAttackDamage adds the
   * special-attack bonus on top.
   */
  public float attackDamage = 0;
  /**
   * Set by normalAttack or specialAttack and passed to every segment spawned during that attack.
   */
  private ItemStack itemstack;
  private PlayerEntity player;

  /* 跳躍の状態 */
  private LivingEntity jumper;
  /**
   * jump() sets jumper together with this flag, and the landing check reads jumper only while the
   * flag is set.
   */
  public boolean jump = false;
  /**
   * Value of count at which a segment with doRemove removes itself; the exact-match test works
   * because count rises by one per tick.
   */
  public int removeLimit = 0;
  
  /**
   * Uses the mod's registered segment type, the same one activateKagune spawns.
   */
  public KanekiKaguneEntity(World worldIn) {
    this(GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE, worldIn);
  }

  public KanekiKaguneEntity(EntityType<? extends Entity> type, World worldIn) {
    super(type, worldIn);
  }

  /**
   * Order matters here: the position is set before the contact checks, so they test the box at
   * this tick's location, and stun is updated before the damage loop, so a fresh contact blocks
   * hits in the same tick.
   */
  @Override
  public void func_70071_h_() {
    if (this.parent != null && this.parent.func_70089_S()) {
      /* 赫子の座標や角度の設定 */
      this.func_189654_d(true);
      Vec3d vec = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.2D);
      
      // A player parent puts the segment behind the player, opposite the x and z parts of the look
      // vector, at height y: 0.2 back normally, or 0.4 back and 0.25 lower while sneaking.
      if (this.parent instanceof PlayerEntity) {
        if (this.parent.func_70093_af()) {
          vec = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.4D);
          this.func_70080_a(this.parent.field_70165_t - vec.field_72450_a, this.parent.field_70163_u + this.y - 0.25D, this.parent.field_70161_v - vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
        } else {
          vec = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.2D);
          this.func_70080_a(this.parent.field_70165_t - vec.field_72450_a, this.parent.field_70163_u + this.y, this.parent.field_70161_v - vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
        } 
      } else {
        // Example: parent at (0, 64, 0) with look vector (0, 0, 1), yaw 0, y 0, front true, no up
        // or down: vec is (0, 0, 0.2), so the segment sits at (0, 64, 0.2).
        vec = vec.func_178785_b(this.yaw);
        float useY = this.y;
        if (this.up && !this.down) {
          useY = this.y + this.pitch;
        } else if (!this.up && this.down) {
          useY = this.y - this.pitch;
        } 
        // Each segment copies its parent's yaw and pitch, so a chain of yaw-0 front segments lines
        // up 0.2 apart along the attacking segment's look direction; 36 of them reach about 7.2
        // blocks out.
        if (this.front && this.ySlide) {
          this.func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + useY - vec.field_72448_b, this.parent.field_70161_v + vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
        } else if (this.front && !this.ySlide) {
          this.func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + useY + vec.field_72448_b, this.parent.field_70161_v + vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
        } else if (!this.front && this.ySlide) {
          this.func_70080_a(this.parent.field_70165_t - vec.field_72450_a, this.parent.field_70163_u + useY - vec.field_72448_b, this.parent.field_70161_v - vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
        } else if (!this.front && !this.ySlide) {
          this.func_70080_a(this.parent.field_70165_t - vec.field_72450_a, this.parent.field_70163_u + useY + vec.field_72448_b, this.parent.field_70161_v - vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
        } 
      } 
      
      /* 月山・笛口母の赫子に触れるとスタンする */
      List<Entity> check = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.5D));
      for (int i = 0; i < check.size(); i++) {
        if (check.get(i) instanceof TsukiyamaKaguneEntity || check.get(i) instanceof FueguchiMotherKaguneEntity) {
          this.stun = true;
          this.stunTime = 0;
        } 
      } 
      // The stun clears when stunTime exceeds 10. Contact hits are therefore blocked for 11 ticks
      // after the last contact, and continued contact keeps them blocked.
      if (this.stun) {
        if (this.stunTime > 10) {
          this.stun = false;
          this.stunTime = 0;
        } 
        this.stunTime++;
      } 
      
      /* 着地したらジャンプ状態を解除 */
      if (this.jump && (this.jumper.field_70122_E || this.jumper.func_70090_H() || this.jumper.func_180799_ab() || this.jumper.func_70617_f_() || this.isOnWall(this.jumper))) {
        this.jump = false;
      }
      
      /* 接触したエンティティへの攻撃と飛び道具の撃ち落とし */
      List<Entity> entities = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.5D));
      for (int i = 0; i < entities.size(); i++) {
        Entity et = entities.get(i);
        if (et instanceof LivingEntity) {
          LivingEntity living = (LivingEntity) et;
          // Climbs through any chain of segments to the first non-segment ancestor, which is
          // credited as the attacker and is never hit itself. A hit also needs attackable set, no
          // stun, a living root and a target that is not invulnerable.
          Entity entity = this.parent;
          while (entity instanceof KanekiKaguneEntity) {
            KanekiKaguneEntity kagune = (KanekiKaguneEntity) entity;
            entity = kagune.parent;
          } 
          if (living != entity && this.attackable && !this.stun && entity instanceof LivingEntity && !living.func_190530_aW()) {
            LivingEntity attacker = (LivingEntity) entity;
            // The amount comes from getAttackDamage, so segments below one running a special
            // attack hit 4 harder; the inherited damage(living) runs after every hit.
            living.func_70097_a(GhoulDamageSources.causeRinkakuDamage(attacker), getAttackDamage());
            damage(living);
          }
          // A living entity is never treated as a projectile, even when no hit was dealt.
          continue;
        } 
        // Overlapping arrows (except the two excluded projectile classes), fireball-type
        // projectiles, throwables and shulker bullets get a downward velocity of 5 added, which
        // knocks them out of the air.
        if ((et instanceof AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity)) || et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
          et.func_70024_g(0.0D, -5.0D, 0.0D);
        } else if (et instanceof KirishimaKaguneProjectileEntity) {
          Random rand = new Random();
          int j = rand.nextInt(5);
          if (j == 0) {
            et.func_70024_g(0.0D, -5.0D, 0.0D);
          }
        }  
      } 


      /* 通常攻撃・特殊攻撃の発動 */
      if (this.doRemove || this.normalAttack || this.specialAttack) this.count++;
      // With removeLimit 0 the timer never fires, because count is already 1 at the first
      // comparison.
      if (this.doRemove && this.count == this.removeLimit) this.func_70106_y();
      // Ticks 1 to 18 each add two yaw-0 segments, 36 in all, growing the chain forward. At tick
      // 18 all 36 get a removal timer of 10 - i/4: slots 0 to 3 get 10 ticks and slots 32 to 35
      // get 2, so the chain vanishes from the tip back toward this segment.
      if (this.normalAttack) {
        switch (this.count) {
          case 1:
            this.attackKagune[0] = activateKagune((Entity) this, 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[1] = activateKagune((Entity) this.attackKagune[0], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 2:
            this.attackKagune[2] = activateKagune((Entity) this.attackKagune[1], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[3] = activateKagune((Entity) this.attackKagune[2], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 3:
            this.attackKagune[4] = activateKagune((Entity) this.attackKagune[3], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[5] = activateKagune((Entity) this.attackKagune[4], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 4:
            this.attackKagune[6] = activateKagune((Entity) this.attackKagune[5], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[7] = activateKagune((Entity) this.attackKagune[6], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 5:
            this.attackKagune[8] = activateKagune((Entity) this.attackKagune[7], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[9] = activateKagune((Entity) this.attackKagune[8], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 6:
            this.attackKagune[10] = activateKagune((Entity) this.attackKagune[9], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[11] = activateKagune((Entity) this.attackKagune[10], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 7:
            this.attackKagune[12] = activateKagune((Entity) this.attackKagune[11], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[13] = activateKagune((Entity) this.attackKagune[12], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 8:
            this.attackKagune[14] = activateKagune((Entity) this.attackKagune[13], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[15] = activateKagune((Entity) this.attackKagune[14], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 9:
            this.attackKagune[16] = activateKagune((Entity) this.attackKagune[15], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[17] = activateKagune((Entity) this.attackKagune[16], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 10:
            this.attackKagune[18] = activateKagune((Entity) this.attackKagune[17], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[19] = activateKagune((Entity) this.attackKagune[18], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 11:
            this.attackKagune[20] = activateKagune((Entity) this.attackKagune[19], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[21] = activateKagune((Entity) this.attackKagune[20], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 12:
            this.attackKagune[22] = activateKagune((Entity) this.attackKagune[21], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[23] = activateKagune((Entity) this.attackKagune[22], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 13:
            this.attackKagune[24] = activateKagune((Entity) this.attackKagune[23], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[25] = activateKagune((Entity) this.attackKagune[24], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 14:
            this.attackKagune[26] = activateKagune((Entity) this.attackKagune[25], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[27] = activateKagune((Entity) this.attackKagune[26], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 15:
            this.attackKagune[28] = activateKagune((Entity) this.attackKagune[27], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[29] = activateKagune((Entity) this.attackKagune[28], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 16:
            this.attackKagune[30] = activateKagune((Entity) this.attackKagune[29], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[31] = activateKagune((Entity) this.attackKagune[30], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 17:
            this.attackKagune[32] = activateKagune((Entity) this.attackKagune[31], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[33] = activateKagune((Entity) this.attackKagune[32], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 18:
            this.attackKagune[34] = activateKagune((Entity) this.attackKagune[33], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[35] = activateKagune((Entity) this.attackKagune[34], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            for (int i = 0; i < 36; i++) {
              this.attackKagune[i].doRemove = true;
              int m = i / 4;
              this.attackKagune[i].removeLimit = 10 - m;
            } 
            break;
          // Ticks 19 to 26 do nothing, so a normal attack keeps this segment busy for 27 ticks,
          // and new attacks and jumps are refused until the flag clears here.
          case 27:
            this.normalAttack = false;
            this.count = 0;
            break;
        } 
      } 
      // Same two-per-tick growth, but it stops at 20 segments by tick 10. Slots 0 to 3 use yaw 0
      // and slots 4 to 19 use yaw 170, so from the fifth segment on, each offset is the parent's
      // look vector rotated by 170 before it is applied.
      if (this.specialAttack) {
        switch (this.count) {
          case 1:
            this.attackKagune[0] = activateKagune((Entity) this, 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[1] = activateKagune((Entity) this.attackKagune[0], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 2:
            this.attackKagune[2] = activateKagune((Entity) this.attackKagune[1], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            this.attackKagune[3] = activateKagune((Entity) this.attackKagune[2], 0.0F, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
            break;
          case 3:
            this.attackKagune[4] = activateKagune((Entity) this.attackKagune[3], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[5] = activateKagune((Entity) this.attackKagune[4], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 4:
            this.attackKagune[6] = activateKagune((Entity) this.attackKagune[5], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[7] = activateKagune((Entity) this.attackKagune[6], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 5:
            this.attackKagune[8] = activateKagune((Entity) this.attackKagune[7], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[9] = activateKagune((Entity) this.attackKagune[8], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 6:
            this.attackKagune[10] = activateKagune((Entity) this.attackKagune[9], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[11] = activateKagune((Entity) this.attackKagune[10], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 7:
            this.attackKagune[12] = activateKagune((Entity) this.attackKagune[11], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[13] = activateKagune((Entity) this.attackKagune[12], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 8:
            this.attackKagune[14] = activateKagune((Entity) this.attackKagune[13], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[15] = activateKagune((Entity) this.attackKagune[14], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 9:
            this.attackKagune[16] = activateKagune((Entity) this.attackKagune[15], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[17] = activateKagune((Entity) this.attackKagune[16], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            break;
          case 10:
            this.attackKagune[18] = activateKagune((Entity) this.attackKagune[17], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            this.attackKagune[19] = activateKagune((Entity) this.attackKagune[18], 0.0F, this.field_70170_p, this.itemstack, this.player, 170.0F, true, false, false, false);
            // Timers are 6 - i/4: 6 ticks for slots 0 to 3, falling to 2 for slots 16 to 19, so
            // again the tip goes first.
            for (int i = 0; i < 20; i++) {
              this.attackKagune[i].doRemove = true;
              int m = i / 4;
              this.attackKagune[i].removeLimit = 6 - m;
            } 
            break;
          // The special attack keeps this segment busy for 15 ticks in all.
          case 15:
            this.count = 0;
            this.specialAttack = false;
            break;
        } 
      } 
    } else if (this.parent == null || !this.parent.func_70089_S()) {
      this.func_189654_d(false);
    } 
    // Only the server removes. Because each spawned segment's parent is the one before it,
    // removing one segment makes every segment after it in the chain remove itself in turn.
    if (!this.field_70170_p.field_72995_K && (this.parent == null || !this.parent.func_70089_S())) {
      this.func_70106_y();
    }
    super.func_70071_h_();
  }

  @Override
  public void attack(AbstractKaguneEntity kagune, LivingEntity player) {}
  
  /**
   * Ignored while either attack runs. With isLeft, resting segments kagune[number] to
   * kagune[number + 4] are reoriented, so the array needs at least number + 5 entries. The first
   * four get yaw 55 and the last gets 45, because the index-4 write comes after the loop's own
   * write in the final pass. Their pitch becomes 0.1 unless they are first or fourth type; the
   * stack and player are kept for the spawns the tick performs.
   */
  public void normalAttack(ItemStack itemstack, PlayerEntity player, KanekiKaguneEntity[] kagune, int number, boolean isLeft) {
    if (this.normalAttack || this.specialAttack) return;
    if (isLeft) for (int i = 0; i < 5; i++) {
      kagune[number + i].yaw = 55.0F;
      kagune[number + 4].yaw = 45.0F;
      if (!kagune[number + i].isFirstType() && !kagune[number + i].isFourthType()) {
        kagune[number + i].pitch = 0.1F;
      }
    } 
    this.normalAttack = true;
    this.itemstack = itemstack;
    this.player = player;
  }
  
  /**
   * Ignored while either attack runs. With isLeft, the same five segments turn to the negative
   * side: one at yaw 45 or -45 becomes -45 and any other becomes -55, so after a left normal
   * attack the first four get -55 and the last gets -45. Pitch drops to 0 on segments that are
   * neither first nor fourth type.
   */
  public void specialAttack(ItemStack itemstack, PlayerEntity player, KanekiKaguneEntity[] kagune, int number, boolean isLeft) {
    if (this.specialAttack || this.normalAttack) return;
    if (isLeft) for (int i = 0; i < 5; i++) {
      if (kagune[number + i].yaw == 45.0F || kagune[number + i].yaw == -45.0F) {
        kagune[number + i].yaw = -45.0F;
      } else {
        kagune[number + i].yaw = -55.0F;
      } 
      if (kagune[number + i].pitch != 0.0F && !kagune[number + i].isFirstType() && !kagune[number + i].isFourthType())
        kagune[number + i].pitch = 0.0F; 
    } 
    this.specialAttack = true;
    this.itemstack = itemstack;
    this.player = player;
  }

  /**
   * Refused during an attack or an unfinished jump; otherwise it records who jumped, so the tick
   * can clear the flag once that entity lands. Nothing here moves the jumper.
   */
  public void jump(LivingEntity player) {
    if (this.normalAttack || this.specialAttack || this.jump) return;
    this.jump = true;
    this.jumper = player;
  }

  /**
   * Only ancestors are checked, not this segment, so the segment running a special attack gets no
   * bonus on its own contact hits; only the segments below it do. Example: attackDamage 6 on a
   * segment spawned during a special attack gives 10, and 6 again once that flag clears.
   */
  @Override
  public float getAttackDamage() {
    Entity entity = this.parent;
    boolean ancestorSpecialAttack = false;
    while (entity instanceof KanekiKaguneEntity) {
      KanekiKaguneEntity k = (KanekiKaguneEntity) entity;
      if (k.specialAttack) {
        ancestorSpecialAttack = true;
      }
      entity = k.parent;
    }
    if (ancestorSpecialAttack) {
      return this.attackDamage + 4.0f;
    } else {
      return this.attackDamage;
    }
  }
  
  /**
   * Spawns through the registered type with the stored stack and player, copies this segment's
   * type flags, damage and item, and attaches the new segment to parent with the given placement.
   * It moves to that placement on its own first tick with a live parent, so the spawn position
   * matters only until then. attackable is set so it can deal contact hits.
   */
  private KanekiKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
    BlockPos pos = func_180425_c();
    pos = pos.func_177963_a(0.0D, 0.7D, 0.0D);
    KanekiKaguneEntity kagune = (KanekiKaguneEntity) (GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE).func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
    
    kagune.isFirstType = isFirstType();
    kagune.isFourthType = isFourthType();
    kagune.attackDamage = this.attackDamage;
    
    kagune.asItem = this.asItem;
    kagune.setUp(parent, y, yaw, front, up, down, ySlide);
    kagune.attackable = true;
    return kagune;
  }
  
  /**
   * Stores the parent and placement that the tick's positioning branch reads; it does not move the
   * entity by itself.
   */
  public void setUp(Entity parent, float y, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
    this.parent = parent;
    this.y = y;
    this.yaw = yaw;
    this.front = front;
    this.up = up;
    this.down = down;
    this.ySlide = ySlide;
  }
  
  public float getPitch() {
    return this.pitch;
  }
  
  public void setPitch(float pitch) {
    this.pitch = pitch;
  }
  
  public boolean isFirstType() {
    return this.isFirstType;
  }
  
  public boolean isFourthType() {
    return this.isFourthType;
  }
}
