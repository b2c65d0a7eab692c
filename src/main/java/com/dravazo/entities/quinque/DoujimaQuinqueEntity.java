/*
 * Implements a quinque entity that follows a parent entity. While the parent is alive, each tick
 * it places itself from the parent's look vector and position, runs attack() on everything nearby,
 * counts down its own stun, and, during a normalAttack, keeps effects on the protector for a few
 * ticks. Without a live parent it calls func_189654_d(false), and when field_72995_K is false it
 * calls func_70106_y. normalAttack() starts the shield phase; while it lasts, getAttackDamage()
 * drops from 7 to 1 and attack() adds a wider third sweep.
 */
package com.dravazo.entities.quinque;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.AbstractKaguneEntity;
import com.dravazo.entities.kagune.KirishimaKaguneProjectileEntity;
import com.dravazo.entities.others.HitBoxEntityQ;
import com.dravazo.utils.GhoulDamageSources;

import java.util.Iterator;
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
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class DoujimaQuinqueEntity extends AbstractQuinqueEntity {
	
	/**
	 * Every sweep in attack() scans all 1000 slots and skips null ones; an entity found here is
	 * treated as this entity's own and is not stunned.
	 */
	public DoujimaQuinqueEntity[] parts = new DoujimaQuinqueEntity[1000];
	public PlayerEntity player;
	public boolean doRemove = false;
	public int removeLimit = 0;
	private int count = 0;
	private int count3 = 0;
	public boolean normalAttack = false;
	public boolean specialAttack = false;
	public LivingEntity jumper;
	public ItemStack itemstack;

	public int shieldTickLimit = 4;

	public LivingEntity protector;

	public DoujimaQuinqueEntity(EntityType<? extends Entity> type, World world) {
		super(type, world);
	}

	public DoujimaQuinqueEntity(World world) {
		this(GhoulMod.QUINQUE_DOUJIMA_ENTITY_TYPE, world);
	}

	@Override
	public void attack(AbstractQuinqueEntity quinque, LivingEntity player) {
		// The first sweep grows quinque's box by 0.5. Each living entity other than player takes
		// quinque.getAttackDamage() from a source built from player, unless quinque is stunned or
		// func_190530_aW is true for that entity.
		if(this.attackable) {
			List<Entity> entities = this.field_70170_p.func_72839_b(quinque, quinque.func_174813_aQ().func_186662_g(0.5));
			for(Iterator<Entity> it = entities.iterator(); it.hasNext();) {
				Entity e = it.next();
				if(e instanceof LivingEntity) {
					LivingEntity living = (LivingEntity)e;
					if(living == player) continue;
					if(quinque.attackable && 
							!quinque.stun && !living.func_190530_aW()) {
						living.func_70097_a(GhoulDamageSources.causeKoukakuDamage(player), quinque.getAttackDamage());
						// Only one held stack is used: the main hand is checked before the off
						// hand, and only when player is a PlayerEntity.
						if(player.func_184614_ca().func_77973_b() == quinque.asItem && player instanceof PlayerEntity) {
							quinque.asItem.use(player.func_184614_ca(), (PlayerEntity) player);
						} else if(player.func_184592_cb().func_77973_b() == quinque.asItem && player instanceof PlayerEntity) {
							quinque.asItem.use(player.func_184592_cb(), (PlayerEntity) player);
						}
						// Every armour slot of the target then goes through damage(), and player's
						// look vector scaled by 0.3 is added to the target's motion.
						this.damage(living);
						living.func_213317_d(living.func_213322_ci().func_178787_e(player.func_70040_Z().func_186678_a(0.3)));
					}
				} else if(e instanceof AbstractArrowEntity && !(e instanceof KirishimaKaguneProjectileEntity)
						&& !(e instanceof SasoriQuinqueProjectileEntity)) {
					// Kirishima projectiles are excluded here; in this sweep they get the same
					// downward push only when nextInt(5) returns 0, a 1-in-5 chance.
					e.func_70024_g(0, -5, 0);
				} else if(e instanceof DamagingProjectileEntity) {
					e.func_70024_g(0, -5, 0);
				} else if(e instanceof ThrowableEntity) {
					e.func_70024_g(0, -5, 0);
				} else if(e instanceof ShulkerBulletEntity) {
					e.func_70024_g(0, -5, 0);
				}  else if(e instanceof KirishimaKaguneProjectileEntity) {
					int j = new Random().nextInt(5);
					if(j == 0) {
						e.func_70024_g(0, -5, 0);
					}
				} else if(e instanceof AbstractKaguneEntity) {
					// Setting stun and resetting stunTime to 0 restarts the stun countdown in the
					// target's own tick. Other Doujima quinques and HitBoxEntityQ are left alone
					// by this sweep.
					AbstractKaguneEntity ake = (AbstractKaguneEntity) e;
					ake.stun = true;
					ake.stunTime = 0;
				} else if(e instanceof AbstractQuinqueEntity &&
						!(e instanceof DoujimaQuinqueEntity) &&
						!(e instanceof HitBoxEntityQ)
						) {
					AbstractQuinqueEntity aqe = (AbstractQuinqueEntity) e;
					aqe.stun = true;
					aqe.stunTime = 0;
				}
			}
			
			// The second sweep grows this entity's own box by 0.8 and stuns any quinque not in
			// parts, and any kagune. A Kirishima projectile always gets func_70024_g(0, -5, 0),
			// then the same call again with a 1-in-5 chance, so its total push is -5 or -10.
			List<Entity> entities3 = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.8));
			for(int i = 0; i < entities3.size(); i++) {
				Entity et = entities3.get(i);
				if(entities3.get(i) instanceof AbstractQuinqueEntity) {
					boolean isMine = false;
					for(int j = 0; j < this.parts.length; j++) {
						if(this.parts[j] != null && et == this.parts[j]) {
							isMine = true;
						}
					}
					if(!isMine) {
					AbstractQuinqueEntity kagune = (AbstractQuinqueEntity) et;
							kagune.stun = true;
							kagune.stunTime = 0;
					}
				}
				if(entities3.get(i) instanceof KirishimaKaguneProjectileEntity) {
					KirishimaKaguneProjectileEntity projectile = (KirishimaKaguneProjectileEntity) entities3.get(i);
					projectile.func_70024_g(0, -5, 0);
				}
				if(et instanceof AbstractKaguneEntity) {
					AbstractKaguneEntity kagune = (AbstractKaguneEntity) et;
						kagune.stun = true;
						kagune.stunTime = 0;
				}
				if(et instanceof KirishimaKaguneProjectileEntity) {
					int j = new Random().nextInt(5);
					if(j == 0) {
						et.func_70024_g(0, -5, 0);
					}
				}
			}
			
			if(this.normalAttack) {
			// During the shield phase a third sweep, with the box grown by 1.3, repeats the second
			// sweep's handling over the wider area.
			List<Entity> entities2 = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(1.3));
			for(int i = 0; i < entities2.size(); i++) {
				Entity et = entities2.get(i);
				if(entities2.get(i) instanceof AbstractQuinqueEntity) {
					boolean isMine = false;
					for(int j = 0; j < this.parts.length; j++) {
						if(this.parts[j] != null && et == this.parts[j]) {
							isMine = true;
						}
					}
					if(!isMine) {
					AbstractQuinqueEntity kagune = (AbstractQuinqueEntity) et;
							kagune.stun = true;
							kagune.stunTime = 0;
					}
				}
				if(entities2.get(i) instanceof KirishimaKaguneProjectileEntity) {
					KirishimaKaguneProjectileEntity projectile = (KirishimaKaguneProjectileEntity) entities2.get(i);
					projectile.func_70024_g(0, -5, 0);
				}
				if(et instanceof AbstractKaguneEntity) {
					AbstractKaguneEntity kagune = (AbstractKaguneEntity) et;
						kagune.stun = true;
						kagune.stunTime = 0;
				}
				if(et instanceof KirishimaKaguneProjectileEntity) {
					int j = new Random().nextInt(5);
					if(j == 0) {
						et.func_70024_g(0, -5, 0);
					}
				}
			}
			}
		}
	}

	@Override
	public void func_70071_h_() {
		if ((this.parent != null) && this.parent.func_70089_S()) {
			this.func_189654_d(true);


			// 親の視線ベクトルを引っ張る
			Vec3d vec = this.parent.func_70040_Z().func_186678_a(0.5);
			// For a living parent, the half-length look vector is turned by rotate: 55 normally,
			// or -45 with yaw -55 during normalAttack, where scaling by 1 leaves it unchanged. The
			// height adds 0.3 when func_70093_af is true and 0.6 otherwise.
			if (this.parent instanceof LivingEntity) {
				float yaw = 0;
				int rotate = 55;
				if(this.normalAttack) {
					yaw = -55;
					rotate = -45;
					vec = vec.func_186678_a(1);
				}
				if (this.parent.func_70093_af()) {
					// 視線ベクトルと親の位置から描画位置を導出
					vec = vec.func_178785_b(rotate);
					func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + 0.3 + vec.field_72448_b,
							this.parent.field_70161_v + vec.field_72449_c, this.parent.field_70177_z + yaw, this.parent.field_70125_A);
				} else {
					// 視線ベクトルと親の位置から描画位置を導出
					vec = vec.func_178785_b(rotate);
					func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + 0.6 + vec.field_72448_b,
							this.parent.field_70161_v + vec.field_72449_c, this.parent.field_70177_z + yaw, this.parent.field_70125_A);
				}
			} else {
				// A non-living parent puts this entity at its position plus the half-length look
				// vector, with the parent's own yaw and pitch.
				vec = vec.func_186678_a(1);
				func_70080_a(this.parent.field_70165_t + vec.field_72450_a, this.parent.field_70163_u + vec.field_72448_b, this.parent.field_70161_v + vec.field_72449_c,
						this.parent.field_70177_z, this.parent.field_70125_A);
			}
			
			if (this.parent instanceof LivingEntity) {
				this.attack(this, (LivingEntity) this.parent);
			}
			
			if(this.stun) {
				// stunTime is checked before it is raised, so a stun clears on the twelfth tick
				// after stunTime is reset to 0, leaving stunTime at 1.
				if(this.stunTime > 10) {
					this.stun = false;
					this.stunTime = 0;
				}
				stunTime++;
			}

			if(this.normalAttack) {
				// Each effect lasts 2 ticks and is reapplied every tick while the shield is up.
				// protector is set only by normalAttack(), and only when the parent chain ends at
				// a living entity.
				this.protector.func_195064_c(new EffectInstance(Effects.field_76421_d, 2, 1,false,false));
				this.protector.func_195064_c(new EffectInstance(Effects.field_76430_j, 2, -1,false,false));
				this.protector.func_195064_c(new EffectInstance(Effects.field_76437_t, 2, 10,false,false));
				// After normalAttack() sets count to 0, the test first passes with count at 5, so
				// the effects are applied on six ticks and count is left at 1.
				if(this.count > this.shieldTickLimit) {
					this.normalAttack = false;
					this.count = 0;
				}
				count ++;
			}
		} else {
			if(this.parent == null || !this.parent.func_70089_S()) {
				this.func_189654_d(false);
			}
		}
		if(!this.field_70170_p.field_72995_K) {
			if(this.parent == null || !this.parent.func_70089_S()) {
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	/**
	 * Follows parent links through Doujima quinques to the first other entity. Only if that entity
	 * is living does it become protector, so a chain ending elsewhere keeps any earlier protector.
	 */
	public void normalAttack() {
		this.normalAttack = true;
		this.count = 0;
		Entity entity = this.parent;
		while(entity instanceof DoujimaQuinqueEntity) {
			DoujimaQuinqueEntity kagune = (DoujimaQuinqueEntity) entity;
			entity = kagune.parent;
		}
		if(entity instanceof LivingEntity) {
			this.protector = (LivingEntity) entity;
		}
	}
	
	public void specialAttack() {
	}

	@Override
	public float getAttackDamage() {
		// attack() applies this value to each living entity it hits.
		if(normalAttack) {
			return 1.0F;
		}
		return 7.0F;
	}
}
