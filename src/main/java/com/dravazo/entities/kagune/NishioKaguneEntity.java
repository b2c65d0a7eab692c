/*
 * Builds a chained kagune out of segment entities. Each tick a segment follows its parent: it sits
 * just behind a player parent, or extends from any other parent along that parent's look
 * direction, so segments that use one another as parents form a line. Each segment also hurts
 * nearby living entities on behalf of the owner at the root of the chain, pushes most projectiles
 * downward, and can be stunned by two other kagune types. normalAttack and specialAttack start
 * tick-counted sequences that spawn two segments per tick into attackKagune and then set their
 * timed removal. The special sequence spawns non-damaging hold segments that pin, slow and hurt
 * nearby entities, and removing a segment removes every segment held in its array.
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.items.kagune.NishioKaguneItem;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Each instance is one segment; parent decides whether it is placed behind a player or extended
 * from another segment.
 */
public class NishioKaguneEntity extends AbstractKaguneEntity {
	/**
	 * Slots 0–37 hold chain segments in spawn order. The hold loop puts every filled slot into
	 * hold mode.
	 */
	public NishioKaguneEntity[] attackKagune = new NishioKaguneEntity[1000];
	/**
	 * Vertical offset added to the parent's Y when placing this segment; segments spawned by the
	 * attacks get 0.
	 */
	public float y;
	/**
	 * Angle the parent's look offset is turned by before placement; used only when the parent is
	 * not a player.
	 */
	public float yaw;
	/**
	 * True adds the horizontal offset to the parent's position, false subtracts it so the segment
	 * trails behind the parent.
	 */
	public boolean front;
	/**
	 * When exactly one of up and down is set, y is raised or lowered by pitch; both or neither
	 * leave y unchanged.
	 */
	public boolean up;
	public boolean down;
	/**
	 * True subtracts the vertical part of the offset, false adds it, so with false the chain
	 * follows the parent's look up or down.
	 */
	public boolean ySlide;
	public NishioKaguneItem asItem;
	/**
	 * Once set, count climbs by one per tick and the segment removes itself on the tick count
	 * equals removeLimit.
	 */
	public boolean willRemove;
	public int removeLimit = 0;
	/**
	 * At most one of these runs at a time; each one picks its step by count.
	 */
	public boolean normalAttack, specialAttack;
	/**
	 * doHold switches on the pull-and-hurt behaviour; doShoot turns a hold tick into the stronger
	 * shoot hit.
	 */
	public boolean doShoot, doHold;
	/**
	 * Tick counter for the running sequence or removal countdown; it is increased before the
	 * switch, so the first step is case 1.
	 */
	private int count;
	/**
	 * Not a rotation: the amount y shifts by when up or down is set.
	 */
	private float pitch;
	/**
	 * Length of the look-vector offset from a non-player parent; it stays 0.2 for spawned
	 * segments.
	 */
	public float scale;
	/**
	 * Stack and player stored by the attack methods and passed to every spawn in the sequence.
	 */
	private ItemStack itemstack;
	private PlayerEntity player;
	/**
	 * Entity whose landing ends a jump; it is set together with jump, so it is non-null while jump
	 * is true.
	 */
	private LivingEntity jumper;
	public boolean jump;
	/**
	 * Contact damage per hit, returned by getAttackDamage.
	 */
	public int attackDamage;

	/**
	 * A new segment starts idle and unstunned, with no removal pending, scale 0.2 and 6 damage.
	 */
	public NishioKaguneEntity(EntityType<?> entityTypeIn, World worldIn) {
		super(entityTypeIn, worldIn);
		this.willRemove = false;
		this.count = 0;
		this.normalAttack = false;
		this.specialAttack = false;
		this.pitch = 0.05f;
		this.doShoot = false;
		this.doHold = false;
		this.scale = 0.2f;
		this.count = 0;
		this.jump = false;
		this.attackDamage = 6;
	}

	public NishioKaguneEntity(World worldIn) {
		this(GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE, worldIn);
	}

	/**
	 * Runs once per tick. While the parent is alive it places the segment, hits nearby entities
	 * and projectiles, checks stun and jump, advances removal and the attack sequences, and runs
	 * hold mode. After that the server removes orphaned segments.
	 */
	@Override
	public void func_70071_h_() {
		if (this.parent != null && this.parent.func_70089_S()) {
			// Gravity stays off so the segment holds the exact position set below; it is switched
			// back on once the parent is gone.
			this.func_189654_d(true);
			Vec3d vec = this.parent.func_70040_Z().func_72432_b().func_186678_a(this.scale);
			if (this.parent instanceof PlayerEntity) {
				// A sneaking player pushes the segment further back and lower: 0.4 of the look
				// vector behind and 0.25 down, against 0.2 behind at normal height.
				if (this.parent.func_70093_af()) {
					Vec3d p = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.4);
					this.func_70080_a(parent.field_70165_t - p.field_72450_a, parent.field_70163_u + this.y - 0.25,
							parent.field_70161_v - p.field_72449_c, this.parent.field_70177_z,
							this.parent.field_70125_A);
				} else {
					Vec3d p = this.parent.func_70040_Z().func_72432_b().func_186678_a(0.2);
					this.func_70080_a(parent.field_70165_t - p.field_72450_a, parent.field_70163_u + this.y,
							parent.field_70161_v - p.field_72449_c, this.parent.field_70177_z,
							this.parent.field_70125_A);
				}
			} else {
				// For a segment parent the offset is the parent's look vector of length scale,
				// turned by yaw.
				vec = vec.func_178785_b(this.yaw);
				float useY = this.y;
				// Example: y = 0 with only up set gives useY = 0.05; with both up and down set it
				// stays 0.
				if (this.up && !this.down) {
					useY = this.y + this.pitch;
				} else if (!this.up && this.down) {
					useY = this.y - this.pitch;
				}
				// Example: the spawned segments use front = true and ySlide = false. A parent at
				// (0, 64, 0) looking level along +Z puts the segment at (0, 64, 0.2), the next one
				// at 0.4, and so on, so 32 segments reach about 6.4 blocks. Each segment copies
				// its parent's yaw and pitch, so the direction carries down the chain.
				if (this.front && this.ySlide) {
					this.func_70080_a(parent.field_70165_t + vec.field_72450_a,
							parent.field_70163_u + useY - vec.field_72448_b, parent.field_70161_v + vec.field_72449_c,
							this.parent.field_70177_z, this.parent.field_70125_A);
				} else if (this.front && !this.ySlide) {
					this.func_70080_a(parent.field_70165_t + vec.field_72450_a,
							parent.field_70163_u + useY + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c,
							this.parent.field_70177_z, this.parent.field_70125_A);
				} else if (!this.front && this.ySlide) {
					this.func_70080_a(parent.field_70165_t - vec.field_72450_a,
							parent.field_70163_u + useY - vec.field_72448_b, parent.field_70161_v - vec.field_72449_c,
							this.parent.field_70177_z, this.parent.field_70125_A);
				} else if (!this.front && !this.ySlide) {
					this.func_70080_a(parent.field_70165_t - vec.field_72450_a,
							parent.field_70163_u + useY + vec.field_72448_b, parent.field_70161_v - vec.field_72449_c,
							this.parent.field_70177_z, this.parent.field_70125_A);
				}
			}
			// Damage area is the segment's box grown by 1 block on every side.
			List<Entity> entities = this.field_70170_p.func_72839_b(this, this
					.func_174813_aQ().func_186662_g(1D));
			for (int i = 0; i < entities.size(); i++) {
				Entity et = entities.get(i);
				if (et instanceof LivingEntity) {
					LivingEntity living = (LivingEntity) et;
					// follow the chain of segments up to the owner
					Entity entity = this.parent;
					NishioKaguneEntity kagune;
					while (entity instanceof NishioKaguneEntity) {
						kagune = (NishioKaguneEntity) entity;
						entity = kagune.parent;
					}
					// The owner is never hit by its own chain; hold segments (attackable false)
					// and stunned segments deal no contact damage, and an owner that is not living
					// deals none either.
					if ((living != entity) && this.attackable && !this.stun && (entity instanceof LivingEntity)) {
						// Invulnerable entities are skipped entirely, so damage() is not applied
						// to them.
						if (!living.func_190530_aW()) {
							LivingEntity attacker = (LivingEntity) entity;
							living.func_70097_a(GhoulDamageSources.causeBikakuDamage(attacker),
									this.getAttackDamage());
							this.damage(living);
						}
					}
				} else if (((et instanceof AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity))
						|| et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity
						|| et instanceof ShulkerBulletEntity)) {
					et.func_70024_g(0D, -5D, 0D);
				} else if (et instanceof KirishimaKaguneProjectileEntity) {
					// nextInt(5) returns 0–4, so this projectile is pushed down on about one tick
					// in five.
					int j = new Random().nextInt(5);
					if (j == 0) {
						et.func_70024_g(0D, -5D, 0D);
					}
				}
			}
			// Stun contact uses a box grown by only 0.5, tighter than the damage box.
			List<Entity> check = this.field_70170_p.func_72839_b(this, this
					.func_174813_aQ().func_186662_g(0.5D));
			for (int i = 0; i < check.size(); i++) {
				// Touching either of these kagune types stuns the segment. stunTime resets on every
				// tick of contact, so the stun lasts for as long as the contact does.
				if (check.get(i) instanceof TsukiyamaKaguneEntity
						|| check.get(i) instanceof FueguchiMotherKaguneEntity) {
					this.stun = true;
					this.stunTime = 0;
				}
			}
			// The jump ends once the jumper is on the ground, in water or lava, on a ladder or on
			// a wall; until then jump() calls are ignored.
			if (this.jump) {
				if (this.jumper.field_70122_E || this.jumper.func_70090_H() || this.jumper.func_180799_ab()
						|| this.jumper.func_70617_f_() || isOnWall(this.jumper)) {
					this.jump = false;
				}
			}
			if (this.stun) {
				// stunTime is 0 on the tick the stun starts. The stun stays on through stunTime values
				// 0–10, which is 11 ticks, and clears on the 12th.
				if (this.stunTime > 10) {
					this.stun = false;
					this.stunTime = 0;
				}
				this.stunTime++;
			}
			// Idle segments keep count at 0; it moves only during a removal countdown or a
			// sequence.
			if (this.willRemove || this.normalAttack || this.specialAttack) {
				this.count++;
			}
			if (this.willRemove) {
				if (this.count == this.removeLimit) {
					this.func_70106_y();
				}
			}
			if (this.normalAttack) {
				switch (count) {
				case 1:
					// Slot 0 hangs off this segment and each later slot off the one before it, so
					// slot n's parent is slot n-1. Over cases 1–16 this builds 32 damaging
					// segments in slots 0–31.
					this.attackKagune[0] = activateKagune(this, 0F, this.field_70170_p, this.itemstack,
							this.player, 0F, true, false, false, false);
					this.attackKagune[1] = activateKagune(this.attackKagune[0], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 0.4F;
					break;
				case 2:
					this.attackKagune[2] = activateKagune(this.attackKagune[1], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[3] = activateKagune(this.attackKagune[2], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 0.6F;
					break;
				case 3:
					this.attackKagune[4] = activateKagune(this.attackKagune[3], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[5] = activateKagune(this.attackKagune[4], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 0.8F;
					break;
				case 4:
					this.attackKagune[6] = activateKagune(this.attackKagune[5], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[7] = activateKagune(this.attackKagune[6], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 1.2F;
					break;
				case 5:
					this.attackKagune[8] = activateKagune(this.attackKagune[7], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[9] = activateKagune(this.attackKagune[8], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 1.6F;
					break;
				case 6:
					this.attackKagune[10] = activateKagune(this.attackKagune[9], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[11] = activateKagune(this.attackKagune[10], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 2F;
					break;
				case 7:
					this.attackKagune[12] = activateKagune(this.attackKagune[11], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[13] = activateKagune(this.attackKagune[12], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 2.4F;
					break;
				case 8:
					this.attackKagune[14] = activateKagune(this.attackKagune[13], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[15] = activateKagune(this.attackKagune[14], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 2.8F;
					break;
				case 9:
					this.attackKagune[16] = activateKagune(this.attackKagune[15], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[17] = activateKagune(this.attackKagune[16], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 3.2F;
					break;
				case 10:
					this.attackKagune[18] = activateKagune(this.attackKagune[17], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[19] = activateKagune(this.attackKagune[18], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 3.6F;
					break;
				case 11:
					this.attackKagune[20] = activateKagune(this.attackKagune[19], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[21] = activateKagune(this.attackKagune[20], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 4F;
					break;
				case 12:
					this.attackKagune[22] = activateKagune(this.attackKagune[21], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[23] = activateKagune(this.attackKagune[22], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 4.4F;
					break;
				case 13:
					this.attackKagune[24] = activateKagune(this.attackKagune[23], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[25] = activateKagune(this.attackKagune[24], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 4.8F;
					break;
				case 14:
					this.attackKagune[26] = activateKagune(this.attackKagune[25], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[27] = activateKagune(this.attackKagune[26], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 5.2F;
					break;
				case 15:
					this.attackKagune[28] = activateKagune(this.attackKagune[27], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[29] = activateKagune(this.attackKagune[28], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 5.6F;
					break;
				case 16:
					this.attackKagune[30] = activateKagune(this.attackKagune[29], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[31] = activateKagune(this.attackKagune[30], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 6F;
					// Example: slots 0–3 get removeLimit 10, slots 4–7 get 9, and so on down to 3
					// for slots 28–31. Each segment's own count starts from 0, so the far end
					// disappears after 3 of its ticks and slot 0 after 10, and the chain retracts
					// toward this segment.
					for (int i = 0; i < 32; i++) {
						this.attackKagune[i].willRemove = true;
						int m = i / 4;
						this.attackKagune[i].removeLimit = 10 - m;
					}
					break;
				case 17:
					this.attackKagune[100].scale = 5.2F;
					break;
				case 18:
					this.attackKagune[100].scale = 4.4F;
					break;
				case 19:
					this.attackKagune[100].scale = 3.6F;
					break;
				case 20:
					this.attackKagune[100].scale = 2.8F;
					break;
				case 21:
					this.attackKagune[100].scale = 2F;
					break;
				case 22:
					this.attackKagune[100].scale = 1.2F;
					break;
				case 23:
					this.attackKagune[100].scale = 0.4F;
					break;
				case 24:
					// Clearing the flag and count lets a new attack or jump start on a later call.
					this.normalAttack = false;
					this.count = 0;
					this.attackKagune[100].scale = 0.2F;
					break;
				default:
					break;
				}
			}
			// Hold mode is paused while the segment is stunned.
			if (this.doHold && !this.stun) {
				if (!this.doShoot) {
					// Targets are living, non-kagune entities within 2 blocks of the segment's
					// box.
					List<Entity> list = this.field_70170_p.func_72839_b(this, this
							.func_174813_aQ().func_186662_g(2D));
					for (int k = 0; k < list.size(); k++) {
						if (list.get(k) != null) {
							if (list.get(k) instanceof LivingEntity
									&& !(list.get(k) instanceof AbstractKaguneEntity)) {
								LivingEntity living = (LivingEntity) list.get(k);
								Entity entity = this.parent;
								NishioKaguneEntity kagune;
								while (entity instanceof NishioKaguneEntity) {
									kagune = (NishioKaguneEntity) entity;
									entity = kagune.parent;
								}
								if (living != entity) {
									// Weakness and slowness at amplifier 10 last 2 ticks with no
									// ambient effect or particles; they are renewed every tick, so
									// they last only while the target stays in range.
									living.func_195064_c(new EffectInstance(Effects.field_76437_t, 2, 10,
											false, false));
									living.func_195064_c(new EffectInstance(Effects.field_76421_d, 2, 10,
											false, false));
									// Moves the target onto the segment each tick, pinning it
									// there.
									living.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
									if (entity instanceof LivingEntity) {
										LivingEntity l = (LivingEntity) entity;
										// Holding deals 1 damage per tick, credited to the root
										// owner.
										living.func_70097_a(GhoulDamageSources.causeBikakuDamage(l), 1F);
									}
								}
							}
						}
					}
				} else {
					// Shoot variant: same pull and effects, plus a 4 damage hit and a push.
					List<Entity> list = this.field_70170_p.func_72839_b(this, this
							.func_174813_aQ().func_186662_g(2D));
					for (int k = 0; k < list.size(); k++) {
						if (list.get(k) != null) {
							if (list.get(k) instanceof LivingEntity
									&& !(list.get(k) instanceof AbstractKaguneEntity)) {
								LivingEntity living = (LivingEntity) list.get(k);
								Entity entity = this.parent;
								NishioKaguneEntity kagune;
								while (entity instanceof NishioKaguneEntity) {
									kagune = (NishioKaguneEntity) entity;
									entity = kagune.parent;
								}
								if (living != entity) {
									living.func_195064_c(new EffectInstance(Effects.field_76437_t, 2, 10,
											false, false));
									living.func_195064_c(new EffectInstance(Effects.field_76421_d, 2, 10,
											false, false));
									living.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
									if (entity instanceof LivingEntity) {
										LivingEntity l = (LivingEntity) entity;
										living.func_70097_a(GhoulDamageSources.causeBikakuDamage(l), 1F);
										living.func_70097_a(GhoulDamageSources.causeBikakuDamage(l), 4F);
										// Adds the owner's look direction at length 0.03 to the
										// target's motion.
										living.func_213317_d(living.func_213322_ci().func_178787_e(
												l.func_70040_Z().func_72432_b().func_186678_a(0.03)));
										// The branch was chosen before the loop, so every target
										// in range this tick still gets the shoot hit. On later
										// ticks the segment goes back to plain holding unless its
										// doShoot is set again.
										this.doShoot = false;
									}
								}
							}
						}

					}
				}
			}
			if (this.specialAttack) {
				// Every tick of the special attack, every filled slot, the segments spawned below
				// and those from 100 up, is put into hold mode. This entity's doShoot flag is also
				// passed on to them while it stays set.
				for (int i = 0; i < this.attackKagune.length; i++) {
					if (this.attackKagune[i] != null) {
						this.attackKagune[i].doHold = true;
						if (this.doShoot) {
							this.attackKagune[i].doShoot = true;
						}
					}
				}
				switch (count) {
				case 1:
					// Hold segments spawn at their parent's position with attackable false. Over
					// cases 1–19 this builds 38 segments in slots 0–37.
					this.attackKagune[0] = activateHoldKagune(this, 0F, this.field_70170_p, this.itemstack,
							this.player, 0F, true, false, false, false);
					this.attackKagune[1] = activateHoldKagune(this.attackKagune[0], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 0.4F;
					break;
				case 2:
					this.attackKagune[2] = activateHoldKagune(this.attackKagune[1], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[3] = activateHoldKagune(this.attackKagune[2], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 0.6F;
					break;
				case 3:
					this.attackKagune[4] = activateHoldKagune(this.attackKagune[3], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[5] = activateHoldKagune(this.attackKagune[4], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 0.8F;
					break;
				case 4:
					this.attackKagune[6] = activateHoldKagune(this.attackKagune[5], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[7] = activateHoldKagune(this.attackKagune[6], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 1.2F;
					break;
				case 5:
					this.attackKagune[8] = activateHoldKagune(this.attackKagune[7], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[9] = activateHoldKagune(this.attackKagune[8], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 1.6F;
					break;
				case 6:
					this.attackKagune[10] = activateHoldKagune(this.attackKagune[9], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[11] = activateHoldKagune(this.attackKagune[10], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 2F;
					break;
				case 7:
					this.attackKagune[12] = activateHoldKagune(this.attackKagune[11], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[13] = activateHoldKagune(this.attackKagune[12], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 2.4F;
					break;
				case 8:
					this.attackKagune[14] = activateHoldKagune(this.attackKagune[13], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[15] = activateHoldKagune(this.attackKagune[14], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 2.8F;
					break;
				case 9:
					this.attackKagune[16] = activateHoldKagune(this.attackKagune[15], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[17] = activateHoldKagune(this.attackKagune[16], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 3.2F;
					break;
				case 10:
					this.attackKagune[18] = activateHoldKagune(this.attackKagune[17], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[19] = activateHoldKagune(this.attackKagune[18], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 3.6F;
					break;
				case 11:
					this.attackKagune[20] = activateHoldKagune(this.attackKagune[19], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[21] = activateHoldKagune(this.attackKagune[20], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 4F;
					break;
				case 12:
					this.attackKagune[22] = activateHoldKagune(this.attackKagune[21], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[23] = activateHoldKagune(this.attackKagune[22], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 4.4F;
					break;
				case 13:
					this.attackKagune[24] = activateHoldKagune(this.attackKagune[23], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[25] = activateHoldKagune(this.attackKagune[24], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 4.8F;
					break;
				case 14:
					this.attackKagune[26] = activateHoldKagune(this.attackKagune[25], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[27] = activateHoldKagune(this.attackKagune[26], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 5.2F;
					break;
				case 15:
					this.attackKagune[28] = activateHoldKagune(this.attackKagune[27], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[29] = activateHoldKagune(this.attackKagune[28], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 5.6F;
					break;
				case 16:
					this.attackKagune[30] = activateHoldKagune(this.attackKagune[29], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[31] = activateHoldKagune(this.attackKagune[30], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 6F;
					break;
				case 17:
					this.attackKagune[32] = activateHoldKagune(this.attackKagune[31], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[33] = activateHoldKagune(this.attackKagune[32], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 6.4F;
					break;
				case 18:
					this.attackKagune[34] = activateHoldKagune(this.attackKagune[33], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[35] = activateHoldKagune(this.attackKagune[34], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 6.8F;
					break;
				case 19:
					this.attackKagune[36] = activateHoldKagune(this.attackKagune[35], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[37] = activateHoldKagune(this.attackKagune[36], 0F, this.field_70170_p,
							this.itemstack, this.player, 0F, true, false, false, false);
					this.attackKagune[100].scale = 7.2F;
					// Example: slots 0–5 get removeLimit 4, slots 6–11 get 3, slots 12–17 get 2
					// and slots 18–23 get 1, so the far segments go first.
					for (int i = 0; i < 38; i++) {
						this.attackKagune[i].willRemove = true;
						int m = i / 6;
						this.attackKagune[i].removeLimit = 4 - m;
					}
					break;
				case 20:
					this.attackKagune[100].scale = 5.2F;
					break;
				case 21:
					this.attackKagune[100].scale = 4.4F;
					break;
				case 22:
					this.attackKagune[100].scale = 3.6F;
					break;
				case 23:
					this.attackKagune[100].scale = 2.8F;
					break;
				case 24:
					this.attackKagune[100].scale = 2F;
					break;
				case 25:
					this.attackKagune[100].scale = 1.2F;
					break;
				case 26:
					this.attackKagune[100].scale = 0.4F;
					break;
				case 27:
					// Ends the special sequence: hold and shoot are cleared on every filled slot
					// and on this segment, and count resets so another attack can start.
					for (int i = 0; i < this.attackKagune.length; i++) {
						if (this.attackKagune[i] != null) {
							this.attackKagune[i].doHold = false;
							this.attackKagune[i].doShoot = false;
						}
					}
					this.doShoot = false;
					this.specialAttack = false;
					this.count = 0;
					break;
				default:
					break;
				}
			}
		} else if (this.parent == null || !this.parent.func_70089_S()) {
			// Without a live parent gravity comes back on and no placement or attack logic runs.
			this.func_189654_d(false);
		}
		// Only the server removes orphaned segments; through the removal override this also
		// removes every segment in their arrays.
		if (!this.field_70170_p.field_72995_K) {
			if (this.parent != null) {
				if (!this.parent.func_70089_S()) {
					this.func_70106_y();
				}
			} else {
				this.func_70106_y();
			}
		}
		// Superclass tick runs last, after position and flags for this tick are set.
		super.func_70071_h_();
	}

	/**
	 * Starts the normal sequence on the next tick; ignored while either sequence runs. The stack
	 * and player are kept for the spawns.
	 */
	public void normalAttack(ItemStack itemstack, PlayerEntity player) {
		if (!this.normalAttack && !this.specialAttack) {
			this.normalAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}
	}

	/**
	 * Starts the special hold sequence on the next tick; ignored while either sequence runs.
	 */
	public void specialAttack(ItemStack itemstack, PlayerEntity player) {
		if (!this.specialAttack && !this.normalAttack) {
			this.specialAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}
	}

	/**
	 * No-op; attacks are driven by normalAttack, specialAttack and the tick.
	 */
	@Override
	public void attack(AbstractKaguneEntity kagune, LivingEntity player) {}

	/**
	 * Starts a jump only when no attack or jump is running; the tick clears it once the given
	 * entity lands.
	 */
	public void jump(LivingEntity player) {
		if (!this.normalAttack && !this.specialAttack && !this.jump) {
			this.jump = true;
			this.jumper = player;
		}
	}

	/**
	 * Spawns a new segment at this segment's block position through the entity type's spawn call,
	 * then attaches it to parent. Its real position is set on its next tick, and it deals contact
	 * damage because attackable is true.
	 */
	private NishioKaguneEntity activateKagune(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = this.func_180425_c();
		NishioKaguneEntity kagune = (NishioKaguneEntity) GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos,
						SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.asItem = this.asItem;
		kagune.attackable = true;
		return kagune;
	}

	/**
	 * Same as activateKagune, but it spawns at the parent's position and with attackable false, so
	 * the new segment only holds targets.
	 */
	private NishioKaguneEntity activateHoldKagune(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = parent.func_180425_c();
		NishioKaguneEntity kagune = (NishioKaguneEntity) GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos,
						SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.asItem = this.asItem;
		kagune.attackable = false;
		return kagune;
	}

	/**
	 * Stores the item, which attack spawns copy into each new segment.
	 */
	public void item(NishioKaguneItem item) {
		this.asItem = item;
	}

	/**
	 * The int damage widened to float; 6 unless attackDamage is changed.
	 */
	@Override
	public float getAttackDamage() {
		return this.attackDamage;
	}

	/**
	 * Only assigns the placement settings; the segment is moved to match on its next tick.
	 */
	public void setUp(Entity parent, float y, float yaw, boolean front, boolean up, boolean down,
			boolean ySlide) {
		this.parent = parent;
		this.y = y;
		this.yaw = yaw;
		this.front = front;
		this.up = up;
		this.down = down;
		this.ySlide = ySlide;
	}

	/**
	 * Removes every filled slot before itself; each child does the same, so removal spreads down
	 * the whole chain. Nulling the slots keeps later loops from touching removed segments.
	 */
	@Override
	public void func_70106_y() {
		for (int i = 0; i < this.attackKagune.length; i++) {
			if (this.attackKagune[i] != null) {
				this.attackKagune[i].func_70106_y();
				this.attackKagune[i] = null;
			}
		}
		super.func_70106_y();
	}
}
