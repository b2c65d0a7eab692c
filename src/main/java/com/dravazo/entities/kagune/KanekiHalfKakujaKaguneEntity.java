/*
 * Keeps a segment entity attached to a parent entity and has it act on whatever it touches. Each
 * tick it places itself at an offset from its parent, set by its height, yaw, pitch and direction
 * flags. It becomes stunned near TsukiyamaKaguneEntity or FueguchiMotherKaguneEntity instances,
 * damages living entities it touches on behalf of the entity at the root of its parent chain, and
 * knocks nearby projectiles downward. normalAttack and specialAttack start a timed sequence,
 * stepped by a shared tick counter, in which activateKagune and activateKagune2 spawn segments one
 * after another, each parented to the one before. When the sequence ends, func_70106_y is called
 * on every segment it spawned.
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

public class KanekiHalfKakujaKaguneEntity extends AbstractKaguneEntity {

	/**
	 * Segments of this class spawned by the attack sequences. Normal attacks fill indices 0 to 17,
	 * and special attacks fill 1, 3, 5 up to 17, plus 18.
	 */
	public KanekiHalfKakujaKaguneEntity[] attackKagune = new KanekiHalfKakujaKaguneEntity[1000];
	/**
	 * KanekiKaguneEntity segments spawned by the attack sequences, interleaved with attackKagune
	 * in one parent chain. Normal attacks fill 0 to 17, and special attacks fill the even indices
	 * 0 to 18.
	 */
	public KanekiKaguneEntity[] attackKagune2 = new KanekiKaguneEntity[1000];
	/**
	 * Vertical offset added to the parent's field_70163_u when positioning; set through setUp.
	 */
	public float y;
	/**
	 * Angle handed to func_178785_b to turn the parent's look vector before it is used as an
	 * offset for a non-player parent.
	 */
	public float yaw;
	/**
	 * With a non-player parent, true adds the horizontal offset to the parent's position and false
	 * subtracts it.
	 */
	public boolean front;
	public boolean up;
	public boolean down;
	/**
	 * With a non-player parent, true subtracts the offset vector's vertical part and false adds
	 * it.
	 */
	public boolean ySlide;
	public AbstractKaguneItem asItem;
	/**
	 * When true, func_70106_y is called on this segment once count reaches removeLimit.
	 */
	public boolean doRemove = false;
	public int removeLimit = 0;
	public boolean normalAttack;
	public boolean specialAttack;
	/**
	 * Tick counter shared by doRemove, normalAttack and specialAttack; it advances while any of
	 * them is set and both attack sequences reset it to 0 when they finish.
	 */
	private int count = 0;
	/**
	 * Extra vertical offset applied when exactly one of up and down is set; normalAttack sets it
	 * to 0 on the segments it is given, and specialAttack sets it to 0.2.
	 */
	private float pitch;
	public float pitch2;
	public float attackDamage;
	/**
	 * Stack and player recorded by normalAttack or specialAttack and passed to every spawn call of
	 * the running sequence.
	 */
	private ItemStack itemstack;
	private PlayerEntity player;
	/**
	 * Entity recorded by jump; the jump flag is cleared once this entity meets one of the landing
	 * checks in the tick.
	 */
	private LivingEntity jumper;
	public boolean jump;

	/**
	 * Starts with no attack running, zero pitch and zero stored damage.
	 */
	public KanekiHalfKakujaKaguneEntity(EntityType<? extends Entity> type, World world) {
		super(type, world);
		this.normalAttack = false;
		this.specialAttack = false;
		this.pitch = 0.0F;
		this.pitch2 = this.pitch;
		this.attackDamage = 0.0F;
		this.jump = false;
	}

	/**
	 * Uses the registered type, so instances spawned through
	 * GhoulMod.KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE can be cast to this class.
	 */
	public KanekiHalfKakujaKaguneEntity(World world) {
		this(GhoulMod.KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE, world);
	}

	@Override
	public void func_70071_h_() {
		// All following work, including the attack sequences, runs only while a parent is set and
		// func_70089_S holds for it.
		if (this.parent != null && this.parent.func_70089_S()) {
			this.func_189654_d(true);
			Vec3d vec = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.3D);
			// A player parent gets a fixed placement: 0.3 back along its normalized look vector,
			// or 0.4 back and 0.25 lower when func_70093_af is true. yaw and the direction flags
			// are ignored.
			if (this.parent instanceof PlayerEntity) {
				if (this.parent.func_70093_af()) {
					Vec3d p = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.4D);
					this.func_70080_a(this.parent.field_70165_t - p.field_72450_a, this.parent.field_70163_u + (double) this.y - 0.25D,
							this.parent.field_70161_v - p.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
				} else {
					Vec3d p = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.3D);
					this.func_70080_a(this.parent.field_70165_t - p.field_72450_a, this.parent.field_70163_u + (double) this.y,
							this.parent.field_70161_v - p.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
				}
			} else {
				vec = vec.func_178785_b(this.yaw);
				// Example: y = 1.0 and pitch = 0.2 give useY = 1.2 with only up set and 0.8 with
				// only down set; with both flags or neither, useY stays 1.0.
				float useY = this.y;
				if (this.up && !this.down) {
					useY = this.y + this.pitch;
				} else if (!this.up && this.down) {
					useY = this.y - this.pitch;
				}
				// The four branches cover every combination of front and ySlide, so exactly one
				// placement runs each tick.
				if (this.front && this.ySlide) {
					this.func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + (double) useY - vec.field_72448_b,
							this.parent.field_70161_v + vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
				} else if (this.front && !this.ySlide) {
					this.func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + (double) useY + vec.field_72448_b,
							this.parent.field_70161_v + vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
				} else if (!this.front && this.ySlide) {
					this.func_70080_a(this.parent.field_70165_t - vec.field_72450_a, this.parent.field_70163_u + (double) useY - vec.field_72448_b,
							this.parent.field_70161_v - vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
				} else if (!this.front && !this.ySlide) {
					this.func_70080_a(this.parent.field_70165_t - vec.field_72450_a, this.parent.field_70163_u + (double) useY + vec.field_72448_b,
							this.parent.field_70161_v - vec.field_72449_c, this.parent.field_70177_z, this.parent.field_70125_A);
				}
			}
			// Entities within this segment's bounding box grown by 0.5 on each side.
			List check = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.5D));

			for (int i = 0; i < check.size(); ++i) {
				// Each contact sets stunTime back to 0, so the stun lasts as long as contact
				// continues and then runs its full length.
				if (check.get(i) instanceof TsukiyamaKaguneEntity || check.get(i) instanceof FueguchiMotherKaguneEntity) {
					this.stun = true;
					this.stunTime = 0;
				}
			}
			// stunTime is checked before it is incremented. After the last contact it runs 0..10
			// while stunned, and stun clears on the tick it reads 11. That gives 11 stunned ticks,
			// and stunTime is left at 1.
			if (this.stun) {
				if (this.stunTime > 10) {
					this.stun = false;
					this.stunTime = 0;
				}
				++this.stunTime;
			}

			// Same box as the stun scan, gathered again for the damage and projectile handling.
			List<Entity> entities = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.5D));

			for (int i = 0; i < entities.size(); ++i) {
				Entity et = entities.get(i);
				if (et instanceof LivingEntity) {
					LivingEntity living = (LivingEntity) et;
					// Walks up through every chained segment of either class until it reaches the
					// first parent of another kind. Damage is credited to that root entity, and
					// the root itself is never hit.
					Entity entity = this.parent;

					AbstractKaguneEntity kagune;
					for (; entity instanceof KanekiKaguneEntity || entity instanceof KanekiHalfKakujaKaguneEntity; entity = kagune.parent) {
						if (entity instanceof KanekiKaguneEntity) {
							kagune = (KanekiKaguneEntity) entity;
						} else {
							if (!(entity instanceof KanekiHalfKakujaKaguneEntity)) {
								break;
							}

							kagune = (KanekiHalfKakujaKaguneEntity) entity;
						}
					}

					if (living != entity) {
						// Damage applies only if this segment is marked attackable, isn't stunned,
						// and the root is a LivingEntity; entities for which func_190530_aW is
						// true are skipped.
						if (this.attackable && !this.stun && entity instanceof LivingEntity) {
							LivingEntity attacker = (LivingEntity) entity;
							if (!living.func_190530_aW()) {
								// getAttackDamage returns 9 during a special attack on this
								// segment; otherwise it returns the value copied in when the
								// segment was spawned.
								living.func_70097_a(GhoulDamageSources.causeRinkakuDamage(attacker), this.getAttackDamage());
								this.damage(living);
							}
						}
					}
				} else {
					// Ordinary arrows, damaging projectiles, throwables and shulker bullets get a
					// push of -5 on the vertical axis every tick they overlap. Kirishima and
					// Sasori projectiles are left out of the arrow case.
					if ((et instanceof AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity))
							|| et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
						et.func_70024_g(0.0D, -5.0D, 0.0D);
					} else if (et instanceof KirishimaKaguneProjectileEntity) {
						// nextInt(5) returns 0 to 4, so a KirishimaKaguneProjectileEntity is
						// pushed down on about one overlapping tick in five.
						int j = (new Random()).nextInt(5);
						if (j == 0) {
							et.func_70024_g(0.0D, -5.0D, 0.0D);
						}
					}
				}
			}

			// One counter serves removal and both attacks, so a segment running an attack with
			// doRemove set checks removeLimit against the same count.
			if (this.doRemove || this.normalAttack || this.specialAttack) {
				++this.count;
			}

			if (this.doRemove) {
				// Checked with equality, so removeLimit must be at least 1 and reached exactly; a
				// counter already past it won't trigger removal.
				if (this.count == this.removeLimit) {
					this.func_70106_y();
				}
			}

			// Ticks 1 to 12 each spawn three segments, alternating between the two classes, and
			// each one is parented to the one spawned just before. That builds a single chain of
			// 36 segments, 18 in each array, growing by three per tick from this segment outward.
			if (this.normalAttack) {
				switch (this.count) {
				case 1: {
					// The first segment is parented to this one; every later call reads the array
					// slot filled just before it, so the order of these calls inside and across
					// cases must stay as it is.
					this.attackKagune2[0] = activateKagune2(this, 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
					this.attackKagune[0] = activateKagune(this.attackKagune2[0], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[1] = activateKagune2(this.attackKagune[0], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 2: {
					this.attackKagune[1] = activateKagune(this.attackKagune2[1], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[2] = activateKagune2(this.attackKagune[1], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[2] = activateKagune(this.attackKagune2[2], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 3: {
					this.attackKagune2[3] = activateKagune2(this.attackKagune[2], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[3] = activateKagune(this.attackKagune2[3], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[4] = activateKagune2(this.attackKagune[3], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 4: {
					this.attackKagune[4] = activateKagune(this.attackKagune2[4], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[5] = activateKagune2(this.attackKagune[4], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[5] = activateKagune(this.attackKagune2[5], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 5: {
					this.attackKagune2[6] = activateKagune2(this.attackKagune[5], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[6] = activateKagune(this.attackKagune2[6], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[7] = activateKagune2(this.attackKagune[6], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 6: {
					this.attackKagune[7] = activateKagune(this.attackKagune2[7], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[8] = activateKagune2(this.attackKagune[7], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[8] = activateKagune(this.attackKagune2[8], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 7: {
					this.attackKagune2[9] = activateKagune2(this.attackKagune[8], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[9] = activateKagune(this.attackKagune2[9], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[10] = activateKagune2(this.attackKagune[9], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 8: {
					this.attackKagune[10] = activateKagune(this.attackKagune2[10], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[11] = activateKagune2(this.attackKagune[10], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[11] = activateKagune(this.attackKagune2[11], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 9: {
					this.attackKagune2[12] = activateKagune2(this.attackKagune[11], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[12] = activateKagune(this.attackKagune2[12], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[13] = activateKagune2(this.attackKagune[12], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 10: {
					this.attackKagune[13] = activateKagune(this.attackKagune2[13], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[14] = activateKagune2(this.attackKagune[13], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[14] = activateKagune(this.attackKagune2[14], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 11: {
					this.attackKagune2[15] = activateKagune2(this.attackKagune[14], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[15] = activateKagune(this.attackKagune2[15], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[16] = activateKagune2(this.attackKagune[15], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 12: {
					this.attackKagune[16] = activateKagune(this.attackKagune2[16], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune2[17] = activateKagune2(this.attackKagune[16], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[17] = activateKagune(this.attackKagune2[17], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				// On tick 13, func_70106_y is called on all 36 spawned segments, and the counter
				// is reset so another attack can start.
				case 13: {
					for (int i = 0; i < 18; ++i) {
						if (this.attackKagune[i] != null) {
							this.attackKagune[i].func_70106_y();
						}

						if (this.attackKagune2[i] != null) {
							this.attackKagune2[i].func_70106_y();
						}
					}

					this.normalAttack = false;
					this.count = 0;
				}
				}
			}

			// Ticks 1 to 10 each spawn two segments, 20 in all. The first four use yaw 0 and the
			// rest use 120, so the chain bends after its opening links. Tick 11 has no case and
			// spawns nothing.
			if (this.specialAttack) {
				switch (this.count) {
				case 1: {
					this.attackKagune2[0] = activateKagune2(this, 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false, false);
					this.attackKagune[1] = activateKagune(this.attackKagune2[0], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 2: {
					this.attackKagune2[2] = activateKagune2(this.attackKagune[1], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					this.attackKagune[3] = activateKagune(this.attackKagune2[2], 0, this.field_70170_p, this.itemstack, this.player, 0.0F, true, false, false,
							false);
					break;
				}
				case 3: {
					this.attackKagune2[4] = activateKagune2(this.attackKagune[3], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[5] = activateKagune(this.attackKagune2[4], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 4: {
					this.attackKagune2[6] = activateKagune2(this.attackKagune[5], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[7] = activateKagune(this.attackKagune2[6], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 5: {
					this.attackKagune2[8] = activateKagune2(this.attackKagune[7], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[9] = activateKagune(this.attackKagune2[8], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 6: {
					this.attackKagune2[10] = activateKagune2(this.attackKagune[9], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[11] = activateKagune(this.attackKagune2[10], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 7: {
					this.attackKagune2[12] = activateKagune2(this.attackKagune[11], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[13] = activateKagune(this.attackKagune2[12], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 8: {
					this.attackKagune2[14] = activateKagune2(this.attackKagune[13], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[15] = activateKagune(this.attackKagune2[14], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 9: {
					this.attackKagune2[16] = activateKagune2(this.attackKagune[15], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[17] = activateKagune(this.attackKagune2[16], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				case 10: {
					this.attackKagune2[18] = activateKagune2(this.attackKagune[17], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					this.attackKagune[18] = activateKagune(this.attackKagune2[18], 0, this.field_70170_p, this.itemstack, this.player, 120.0F, true, false, false,
							false);
					break;
				}
				// On tick 12, indices 0 to 19 of both arrays are cleared; that covers every slot
				// the special sequence fills, including index 18 in both arrays.
				case 12: {
					for (int i = 0; i < 20; ++i) {
						if (this.attackKagune[i] != null) {
							this.attackKagune[i].func_70106_y();
						}

						if (this.attackKagune2[i] != null) {
							this.attackKagune2[i].func_70106_y();
						}
					}

					this.count = 0;
					this.specialAttack = false;
				}
				}
			}

			// jumper is always set by jump together with the flag, so it is non-null here. The
			// flag clears once any of the jumper's ground, fluid, climbing or isOnWall checks
			// holds.
			if (this.jump) {
				if (this.jumper.field_70122_E || this.jumper.func_70090_H() || this.jumper.func_180799_ab() || this.jumper.func_70617_f_()
						|| this.isOnWall(this.jumper)) {
					this.jump = false;
				}
			}
		} else if (this.parent == null || !this.parent.func_70089_S()) {
			this.func_189654_d(false);
		}

		// Runs only where field_72995_K is false. A parentless segment is disposed there, after
		// the other side has already passed false to func_189654_d.
		if (!this.field_70170_p.field_72995_K && (this.parent == null || !this.parent.func_70089_S())) {
			this.func_70106_y();
		}

		super.func_70071_h_();
	}

	/**
	 * Does nothing while either attack is running. With isLeft, it rotates five consecutive
	 * segments from index number in both given arrays; the caller must keep number + 4 inside
	 * those arrays.
	 */
	public void normalAttack(ItemStack itemstack, PlayerEntity player, KanekiHalfKakujaKaguneEntity[] kagune, KanekiKaguneEntity[] kagune2, int number,
			boolean isLeft) {
		if (!this.normalAttack && !this.specialAttack) {
			if (isLeft) {
				// The first four get yaw 55 and pitch 0. The fifth is set to 55 at i = 4 and then
				// to 45 right after, so it ends at 45; slots that are null are skipped.
				for (int i = 0; i < 5; ++i) {
					if (kagune[number + i] != null) {
						kagune[number + i].yaw = 55.0F;
						kagune[number + i].pitch = 0.0F;
					}

					if (kagune[number + 4] != null) {
						kagune[number + 4].yaw = 45.0F;
					}

					if (kagune2[number + i] != null) {
						kagune2[number + i].yaw = 55.0F;
						kagune2[number + i].pitch = 0.0F;
					}

					if (kagune2[number + 4] != null) {
						kagune2[number + 4].yaw = 45.0F;
					}
				}
			}

			// The sequence itself advances from the next tick, when count moves from 0 to 1.
			this.normalAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}

	}

	/**
	 * Does nothing while either attack is running. With isLeft, it turns five segments from index
	 * number to negative yaw and sets their pitch to 0.2.
	 */
	public void specialAttack(ItemStack itemstack, PlayerEntity player, KanekiHalfKakujaKaguneEntity[] kagune, KanekiKaguneEntity[] kagune2, int number,
			boolean isLeft) {
		if (!this.specialAttack && !this.normalAttack) {
			if (isLeft) {
				for (int i = 0; i < 5; ++i) {
					if (kagune[number + i] != null) {
						// A segment already at 45 or -45 becomes -45 and any other becomes -55.
						// After a left normalAttack, the fifth segment (45) goes to -45 and the
						// other four (55) go to -55.
						if (kagune[number + i].yaw != 45.0F && kagune[number + i].yaw != -45.0F) {
							kagune[number + i].yaw = -55.0F;
						} else {
							kagune[number + i].yaw = -45.0F;
						}

						kagune[number + i].pitch = 0.2F;
					}

					if (kagune2[number + i] != null) {
						if (kagune2[number + i].yaw != 45.0F && kagune2[number + i].yaw != -45.0F) {
							kagune2[number + i].yaw = -55.0F;
						} else {
							kagune2[number + i].yaw = -45.0F;
						}

						kagune2[number + i].pitch = 0.2F;
					}
				}
			}

			this.specialAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}

	}

	/**
	 * Only the first call takes effect; later calls are ignored until the tick loop clears the
	 * flag, so jumper cannot be replaced mid-jump.
	 */
	public void jump(LivingEntity player) {
		if (!jump) {
			this.jump = true;
			this.jumper = player;
		}
	}

	/**
	 * Spawned segments copy this value when they are created, so segments spawned during a special
	 * attack keep 9 after it ends.
	 */
	@Override
	public float getAttackDamage() {
		// 9 while a special attack is running on this segment, otherwise the damage it was handed.
		return this.specialAttack ? 9.0F : this.attackDamage;
	}

	/**
	 * Spawns a segment of this class at the parent's block position and chains it to that parent
	 * with the given placement. It has zero pitch, is attackable, and copies this segment's
	 * current damage and asItem.
	 */
	private KanekiHalfKakujaKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front,
			boolean up, boolean down, boolean ySlide) {
		BlockPos pos = parent.func_180425_c();
		// The cast holds only while the registered type creates instances of this class.
		// func_220331_a receives the attack's stack and player and SpawnReason.SPAWN_EGG.
		KanekiHalfKakujaKaguneEntity kagune = (KanekiHalfKakujaKaguneEntity) GhoulMod.KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.setPitch(0.0F);
		kagune.attackable = true;
		kagune.attackDamage = this.getAttackDamage();
		kagune.asItem = this.asItem;
		return kagune;
	}

	/**
	 * Same as activateKagune, but spawns a KanekiKaguneEntity through its own registered type. The
	 * two are called alternately so the chain mixes both classes.
	 */
	private KanekiKaguneEntity activateKagune2(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up,
			boolean down, boolean ySlide) {
		BlockPos pos = parent.func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true,
				true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.setPitch(0.0F);
		kagune.attackable = true;
		kagune.attackDamage = this.getAttackDamage();
		kagune.asItem = this.asItem;
		return kagune;
	}

	/**
	 * Stores the placement values read by the tick on every later update; until this is called the
	 * segment has no parent and is disposed on the side where field_72995_K is false.
	 */
	public void setUp(Entity parent, float height, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		this.parent = parent;
		this.y = height;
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

	/**
	 * Empty; this class applies its damage through the contact scan in func_70071_h_.
	 */
	@Override
	public void attack(AbstractKaguneEntity kagune, LivingEntity player) {
	}
}
