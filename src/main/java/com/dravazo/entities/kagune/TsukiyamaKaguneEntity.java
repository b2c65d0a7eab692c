/*
 * A kagune piece that follows its parent entity on every tick, hovering beside it, hitting any
 * living thing it touches and pushing nearby projectiles downward. Pieces can be chained, each
 * parent being another piece, and the owner is found by walking that chain to the first entity
 * that is not a piece; the owner is never hit and is the one given the shield effects.
 * normalAttack() starts a short shield phase that lowers damage to 1, stuns other kagune and
 * quinque near the piece and slows the owner, while specialAttack() marks a jump attack that ends
 * on landing. attack() runs the same touch logic around another piece.
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.AbstractQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.items.kagune.TsukiyamaKaguneItem;
import com.dravazo.utils.GhoulDamageSources;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class TsukiyamaKaguneEntity extends AbstractKaguneEntity {

	/**
	 * Own pieces, matched by identity so that a shield stun skips them; null slots are ignored.
	 */
	public TsukiyamaKaguneEntity[] parts = new TsukiyamaKaguneEntity[1000]; 

	
	public TsukiyamaKaguneItem asItem;
	
	/**
	 * When set, the piece removes itself on the tick where the shared count equals removeLimit.
	 */
	public boolean doRemove;
	public int removeLimit;
	
	public boolean normalAttack;
	public boolean specialAttack;
	
	private int count;
	
	public LivingEntity jumper;
	
	public int attackDamage;
	/**
	 * Shield length: normalAttack() resets count to 0, and the shield ends once count passes this
	 * value, so with 4 the effects are applied on five ticks.
	 */
	public int shieldTickLimit;
	
	public ItemStack itemstack;
	
	public PlayerEntity player;
	
	/**
	 * Root owner that receives the shield effects; set by normalAttack().
	 */
	public LivingEntity protector;
	
	public boolean isNotPlayer = false; //trueなら怯ませる範囲を広げる

	public TsukiyamaKaguneEntity(EntityType<? extends Entity> entityTypeIn, World worldIn) {
		super(entityTypeIn, worldIn);
		removeLimit = 0;
		doRemove = false;
		count = 0;
		normalAttack = false;
		specialAttack = false;
		attackDamage = 7;
		shieldTickLimit = 4;
	}
	
	public TsukiyamaKaguneEntity(World worldIn) {
		this(GhoulMod.KAGUNE_TSUKIYAMA_ENTITY_TYPE, worldIn);
	}
	
	/**
	 * While the parent lives, the piece floats without gravity at an offset from it, then handles
	 * contact hits, shield stuns, stun expiry, timed removal, shield effects and the end of a jump
	 * attack, in that order, before the superclass update runs.
	 */
	@Override
	public void func_70071_h_() {
		
		if(parent != null && parent.func_70089_S()) {
			
			this.func_189654_d(true);
			
			// Base offset is half a block along the parent's look; for a living parent it is
			// turned by rotate and raised 0.6 when crouching or 0.9 otherwise.
			Vec3d vec = parent.func_70040_Z().func_186678_a(0.5);
			
			if(parent instanceof LivingEntity) {
				
				float yaw = 0;
				int rotate = 55;
				
				// During the shield the piece turns the other way (rotate -45 instead of 55) and
				// its yaw is offset by -55; scaling by 1 leaves the vector as it is.
				if(normalAttack) {
					yaw = -55;
					rotate = -45;
					vec = vec.func_186678_a(1);
				}
				
				if(parent.func_70093_af()) {
					vec = vec.func_178785_b(rotate);
					this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + 0.6 + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z + yaw, parent.field_70125_A);
				}
				else {
					vec = vec.func_178785_b(rotate);
					this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + 0.9 + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z + yaw, parent.field_70125_A);
				}
			}
			else {
				// A parent that is not living gets the plain look offset at its own height, with
				// no turn.
				vec = vec.func_186678_a(1);
				this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
			}
			
			//触れた相手への攻撃と飛び道具の撃ち落とし
			List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.3));
			for(int i = 0; i < list.size(); i++) {
				final Entity et = list.get(i);
				if(et instanceof LivingEntity) {
					final LivingEntity living = (LivingEntity) et;
					// Walks parent links through chained pieces to the root owner, so a piece
					// never hits the entity that carries it.
					Entity entity = parent;
					while(entity instanceof TsukiyamaKaguneEntity) {
						final TsukiyamaKaguneEntity kagune = (TsukiyamaKaguneEntity) entity;
						entity = kagune.parent;
					}
					if(living != entity) {
						if(this.attackable && this.stun == false) {
							if(entity instanceof LivingEntity) {
								final LivingEntity l = (LivingEntity) entity;
								// Damage is credited to the owner; it is 1 during the shield and
								// attackDamage otherwise, followed by armour wear and a 0.2 push
								// along the owner's look.
								living.func_70097_a(GhoulDamageSources.causeKoukakuDamage(l), this.getAttackDamage());
								this.damage(living);
								living.func_213317_d(living.func_213322_ci().func_178787_e(l.func_70040_Z().func_186678_a(0.2)));
							}
						}
					}
				}
				else if(et instanceof AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity)
						|| et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
					// A -5 vertical kick drops the projectile. Kirishima and Sasori arrows are
					// left out of this branch, and Kirishima shots drop only when nextInt(5)
					// returns 0, a 1 in 5 chance.
					et.func_70024_g(0, -5, 0);
				}
				else if(et instanceof KirishimaKaguneProjectileEntity) {
					final int j = new Random().nextInt(5);
					if(j == 0) {
						et.func_70024_g(0, -5, 0);
					}
				}
			}
			
			//通常攻撃中は周囲のカグネやクインケを怯ませる
			double grow = 1;
			// Owners that are not players stun over a wider box, grown by 1.5 on each side instead
			// of 1.
			if(this.isNotPlayer) {
				grow = 1.5;
			}
			if(this.isNormalAttacking()) {
				if(this.attackable) {
					List<Entity> entitylist1 = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(grow));
					for(int i = 0; i < entitylist1.size(); i++) {
						final Entity et = entitylist1.get(i);
						if(et instanceof AbstractKaguneEntity) {
							boolean isMine = false;
							for(int j = 0; j < parts.length; j++) {
								if(parts[j] != null && entitylist1.get(i) == parts[j]) {
									isMine = true;
								}
							}
							if(isMine == false) {
								final AbstractKaguneEntity kagune = (AbstractKaguneEntity) entitylist1.get(i);
								// Resetting stunTime restarts the target's stun on every tick it
								// stays in range.
								kagune.stun = true;
								kagune.stunTime = 0;
							}
						}
						if(et instanceof AbstractQuinqueEntity) {
							final AbstractQuinqueEntity quinque = (AbstractQuinqueEntity) et;
							quinque.stun = true;
							quinque.stunTime = 0;
						}
						if(et instanceof KirishimaKaguneProjectileEntity) {
							et.func_70024_g(0, -5, 0);
						}
					}
				}
			}
			
			// stunTime runs 0..11, so the stun clears on the twelfth tick after being set.
			if(stun == true) {
				if(stunTime > 10) {
					stun = false;
					stunTime = 0;
				}
				stunTime++;
			}
			
			// count is shared: it advances while removal is pending or while the shield is up.
			if(doRemove == true || this.normalAttack == true) {
				count++;
			}
			
			if(doRemove == true && count == removeLimit){
				this.func_70106_y();
			}
			
			//盾
			if(normalAttack == true) {
				// Slowness, jump boost with amplifier -1 and weakness last two ticks and are
				// reapplied on each tick, so they lapse soon after the shield ends. protector is
				// assumed non-null here.
				protector.func_195064_c(new EffectInstance(Effects.field_76421_d, 2, 1, false, false));
				protector.func_195064_c(new EffectInstance(Effects.field_76430_j, 2, -1, false, false));
				protector.func_195064_c(new EffectInstance(Effects.field_76437_t, 2, 10, false, false));
				if(count > shieldTickLimit) {
					normalAttack = false;
					count = 0;
				}
			}
			
			//ジャンプ攻撃
			if(specialAttack == true) {
				// The jump attack ends once the jumper is on the ground, in water or lava, on a
				// ladder or on a wall.
				if(jumper.field_70122_E || jumper.func_70090_H() || jumper.func_180799_ab() || jumper.func_70617_f_() || isOnWall(jumper)) {
					specialAttack = false;
				}
			}
		}
		
		else if(parent == null || !parent.func_70089_S()) {
			this.func_189654_d(false);
		}
		
		// Removal happens only on the server; the client just restores gravity in the branch
		// above.
		if(!this.field_70170_p.field_72995_K && (parent == null || !parent.func_70089_S())) {
			this.func_70106_y();
		}
		
		super.func_70071_h_();
	}
	
	public void item(TsukiyamaKaguneItem has) {
		this.asItem = has;
	}
	
	@Override
	public float getAttackDamage() {
		// While this piece or one up its chain is shielding, a hit deals 1; otherwise it deals
		// attackDamage, which is 7 by default.
		if(this.isNormalAttacking()) {
			return 1;
		}
		else {
			return this.attackDamage;
		}
	}
	
	/**
	 * True if this piece or any piece up its parent chain is shielding, so a chained piece follows
	 * its ancestors' shield.
	 */
	public boolean isNormalAttacking() {
		if(this.normalAttack == true) {
			return true;
		}
		Entity entity = parent;
		while(entity instanceof TsukiyamaKaguneEntity) {
			TsukiyamaKaguneEntity kagune = (TsukiyamaKaguneEntity) entity;
			if(kagune.normalAttack == true) {
				return true;
			}
			entity = kagune.parent;
		}
		return false;
	}
	
	/**
	 * Restarts the shield timer. protector is set only when the root of the parent chain is a
	 * LivingEntity.
	 */
	public void normalAttack() {
		this.normalAttack = true;
		count = 0;
		Entity entity = parent;
		while(entity instanceof TsukiyamaKaguneEntity) {
			TsukiyamaKaguneEntity kagune = (TsukiyamaKaguneEntity) entity;
			entity = kagune.parent;
		}
		if(entity instanceof LivingEntity) {
			this.protector = (LivingEntity) entity;
		}
	}
	
	/**
	 * Only a call made while no jump attack is active records the jumper; later calls are ignored
	 * until landing clears the flag.
	 */
	public void specialAttack(LivingEntity player) {
		if(specialAttack == false) {
			specialAttack = true;
			jumper = player;
		}
	}
	
	/**
	 * Same touch and stun logic as the per-tick update, but the area is around ake and ake's
	 * damage value is used. attackable, stun, parts and isNormalAttacking() are read from this
	 * piece, and the stun box is always grown by 1.5.
	 */
	@Override
	public void attack(AbstractKaguneEntity ake, LivingEntity player) {
		//触れた相手への攻撃と飛び道具の撃ち落とし
		List<Entity> list = this.field_70170_p.func_72839_b(ake, ake.func_174813_aQ().func_186662_g(0.3));
		for(int i = 0; i < list.size(); i++) {
			final Entity et = list.get(i);
			if(et instanceof LivingEntity) {
				final LivingEntity living = (LivingEntity) et;
				Entity entity = ake.parent;
				while(entity instanceof TsukiyamaKaguneEntity) {
					TsukiyamaKaguneEntity kagune = (TsukiyamaKaguneEntity) entity;
					entity = kagune.parent;
				}
				if(living != entity) {
					if(this.attackable && this.stun == false) {
						if(entity instanceof LivingEntity) {
							final LivingEntity l = (LivingEntity) entity;
							living.func_70097_a(GhoulDamageSources.causeKoukakuDamage(l), ake.getAttackDamage());
							this.damage(living);
							living.func_213317_d(living.func_213322_ci().func_178787_e(l.func_70040_Z().func_186678_a(0.2)));
						}
					}
				}
			}
			else if(et instanceof AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity)
					|| et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
				et.func_70024_g(0, -5, 0);
			}
			else if(et instanceof KirishimaKaguneProjectileEntity) {
				final int j = new Random().nextInt(5);
				if(j == 0) {
					et.func_70024_g(0, -5, 0);
				}
			}
		}
		
		//通常攻撃中は周囲のカグネやクインケを怯ませる
		if(this.isNormalAttacking()) {
			if(this.attackable) {
				List<Entity> entitylist1 = this.field_70170_p.func_72839_b(ake, ake.func_174813_aQ().func_186662_g(1.5));
				for(int i = 0; i < entitylist1.size(); i++) {
					final Entity et = entitylist1.get(i);
					if(et instanceof AbstractKaguneEntity) {
						boolean isMine = false;
						for(int j = 0; j < parts.length; j++) {
							if(parts[j] != null && entitylist1.get(i) == parts[j]) {
								isMine = true;
							}
						}
						if(isMine == false) {
							final AbstractKaguneEntity kagune = (AbstractKaguneEntity) entitylist1.get(i);
							kagune.stun = true;
							kagune.stunTime = 0;
						}
					}
					if(et instanceof AbstractQuinqueEntity) {
						final AbstractQuinqueEntity quinque = (AbstractQuinqueEntity) et;
						quinque.stun = true;
						quinque.stunTime = 0;
					}
					if(et instanceof KirishimaKaguneProjectileEntity) {
						et.func_70024_g(0, -5, 0);
					}
				}
			}
		}
	}
	
	/**
	 * Searches a box grown by 10 around the watcher, and for each other living entity the watcher
	 * is looking at, moves the watcher 1.5 blocks past that entity along the watcher's look,
	 * keeping the entity's height.
	 */
	public void kimigasekininwotoritamae(LivingEntity watcher) {
		List<Entity> list2 = this.field_70170_p.func_72839_b(watcher, watcher.func_174813_aQ().func_186662_g(10));
		for(int i = 0; i < list2.size(); i++) {
			if(list2.get(i) != watcher && list2.get(i) instanceof LivingEntity) {
				if(isLooking(watcher, list2.get(i))) {
					//見ている相手の背後へ移動する
					final Vec3d v = watcher.func_70040_Z().func_186678_a(1.5);
					final Entity e = list2.get(i);
					// The list is built before any move, so with several matches the watcher is
					// moved once for each and ends behind the last one.
					watcher.func_223102_j(e.field_70165_t + v.field_72450_a, e.field_70163_u, e.field_70161_v + v.field_72449_c);
				}
			}
		}
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return super.func_70097_a(source, amount);
	}
	
	@Override
	protected void damage(final LivingEntity living) {
		if(!living.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
			ItemStack stack = living.func_184582_a(EquipmentSlotType.HEAD);
			stack.func_196085_b(stack.func_77952_i() + 15);
		}
		if(!living.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			ItemStack stack = living.func_184582_a(EquipmentSlotType.CHEST);
			stack.func_196085_b(stack.func_77952_i() + 15);
		}
		if(!living.func_184582_a(EquipmentSlotType.LEGS).func_190926_b()) {
			ItemStack stack = living.func_184582_a(EquipmentSlotType.LEGS);
			stack.func_196085_b(stack.func_77952_i() + 15);
		}
		if(!living.func_184582_a(EquipmentSlotType.FEET).func_190926_b()) {
			ItemStack stack = living.func_184582_a(EquipmentSlotType.FEET);
			stack.func_196085_b(stack.func_77952_i() + 15);
		}
	}
	
	/**
	 * Compares the normalised look with the direction to the target. The threshold 1 - 0.025 /
	 * distance tightens with range: at 5 blocks the dot product must exceed 0.995 (about 5.7
	 * degrees), and at 10 blocks it must exceed 0.9975 (about 4 degrees).
	 */
	public boolean isLooking(LivingEntity watcher, Entity target) {
		final Vec3d lookDirection = watcher.func_70676_i(1).func_72432_b();
		boolean is = false;
		// The target's eye height is measured from the bottom of its bounding box, and the
		// watcher's from its own Y position.
		Vec3d toTarget = new Vec3d(target.field_70165_t - watcher.field_70165_t, (target.func_174813_aQ().field_72338_b + target.func_70047_e()) - (watcher.field_70163_u + watcher.func_70047_e()), target.field_70161_v - watcher.field_70161_v);
		final double distance = toTarget.func_72433_c();
		toTarget = toTarget.func_72432_b();
		final double dot = lookDirection.func_72430_b(toTarget);
		if(dot > 1 - 0.025 / distance) is = true; 
		return is;
	}
	
}
