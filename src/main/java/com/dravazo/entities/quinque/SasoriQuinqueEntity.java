/*
 * Keeps a quinque entity attached to its parent on every tick, placing it along the parent's look
 * vector and, for a living parent, running the attack scan. The scan hurts living entities near
 * the quinque for 7 unless it is stunned, pushes projectiles, and stuns kagune and other quinque
 * entities. A second, wider scan repeats the stunning but spares entities stored in parts. Once
 * the parent is null or dead, the server side removes the entity. shoot spawns a
 * SasoriQuinqueProjectileEntity at this entity's position and passes it through customProjectile
 * before launch.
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
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class SasoriQuinqueEntity extends AbstractQuinqueEntity {


	/**
	 * Read only by the second scan in attack, where a quinque stored in any non-null slot is
	 * spared from stun; all 1000 slots are walked for each quinque found.
	 */
	public SasoriQuinqueEntity[] parts =new SasoriQuinqueEntity[1000];
	public boolean doRemove = false;
	public int removeLimit = 0;
	public boolean normalAttack=false;
	public boolean specialAttack=false;
	private int count = 0;
	public LivingEntity jumper;
	/**
	 * Passed to func_220331_a when shoot spawns the projectile.
	 */
	public ItemStack itemstack;
	public PlayerEntity player;
	public SasoriQuinqueEntity(EntityType<? extends Entity> type, World world) {
		super(type, world);
	 	
	}
    
    public SasoriQuinqueEntity(World world)
    {
        this(GhoulMod.QUINQUE_SASORI_ENTITY_TYPE, world);
	}
	@Override
	public void attack(AbstractQuinqueEntity quinque,LivingEntity player) {
	
		
			// Tick passes this as quinque, so this flag and quinque.attackable below read the same
			// field.
			if (this.attackable) {
				List<Entity> entities = this.field_70170_p.func_72839_b(quinque, quinque.func_174813_aQ().func_186662_g(0.5D));
	
				for (Iterator<Entity> it = entities.iterator(); it.hasNext();) {
					Entity e = it.next();
	
					if (e instanceof LivingEntity ) {
						LivingEntity living = (LivingEntity) e;
						if (living != player && quinque.attackable) {
							// A stunned quinque, or a target for which func_190530_aW is true,
							// deals nothing; the empty branch is the skip.
							if(quinque.stun || living.func_190530_aW()) {
	
							}else {
								
								living.func_70097_a(GhoulDamageSources.causeBikakuDamage(player), quinque.getAttackDamage());
								// The item is used only when the wielder holds this quinque's
								// item, main hand first, so if both hands hold it only the
								// main-hand stack is used.
								if(player.func_184614_ca().func_77973_b() == quinque.asItem && player instanceof PlayerEntity) {
									quinque.asItem
									.use(player.func_184614_ca(), (PlayerEntity) player);
								}else if(player.func_184592_cb().func_77973_b() == quinque.asItem) {
									quinque.asItem.use(player.func_184592_cb(), (PlayerEntity) player);
								}
								damage(living);
							}
						}
					} else if((e instanceof AbstractArrowEntity && !(e instanceof KirishimaKaguneProjectileEntity)  && !(e instanceof SasoriQuinqueProjectileEntity)) || e instanceof DamagingProjectileEntity || 
							e instanceof ThrowableEntity || e instanceof ShulkerBulletEntity) {
						// Ordinary arrows, damaging projectiles, throwables and shulker bullets
						// always get (0,-5,0) through func_70024_g; Kirishima and Sasori
						// projectiles are excluded from the arrow case, and Kirishima ones fall to
						// the next branch.
						e.func_70024_g(0,-5,0);
						
					}else if(e instanceof KirishimaKaguneProjectileEntity) {
					
						// nextInt(5) gives 0 to 4, so a Kirishima projectile is pushed on about
						// one scan in five.
						int j = new Random().nextInt(5);
						if (j ==0) {
							e.func_70024_g(0,-5,0);	
						}
					}else if(e instanceof AbstractKaguneEntity) {
						AbstractKaguneEntity ake = (AbstractKaguneEntity)e;
						// Resetting stunTime to 0 restarts the count even if the target is already
						// stunned.
						ake.stun = true;
						ake.stunTime = 0;
				
					}else if(e instanceof AbstractQuinqueEntity) {
						if(e instanceof SasoriQuinqueEntity) {
							// Other Sasori quinques are never stunned by this first scan, and
							// HitBoxEntityQ is left alone.
							continue;
						}else if(e instanceof HitBoxEntityQ) {
							
						}else {
							AbstractQuinqueEntity aqe = (AbstractQuinqueEntity)e;
							aqe.stun = true;
							aqe.stunTime = 0;
						}
					}
				}

				// Second scan around this entity with a 1.3 margin instead of 0.5; it ignores
				// stun, func_190530_aW and what the wielder holds.
				List<Entity> entities2 = this.field_70170_p.func_72839_b(SasoriQuinqueEntity.this,
					SasoriQuinqueEntity.this.func_174813_aQ().func_186662_g(1.3));

					for (int i=0;i<entities2.size() ;i++) {

					Entity et = entities2.get(i);
					if((entities2.get(i)instanceof KirishimaKaguneProjectileEntity )){
						KirishimaKaguneProjectileEntity p = (KirishimaKaguneProjectileEntity)entities2.get(i);
						// Unconditional push; the next test is a fresh if, so a Kirishima
						// projectile that is neither quinque nor kagune can also get the
						// one-in-five push at the end of the chain, twice in one pass.
						p.func_70024_g(0,-5,0);
					}if(entities2.get(i) instanceof AbstractQuinqueEntity) {
						boolean isMine = false;
						for(int j=0;j<parts.length;j++) {
							if(parts[j]!= null) {
							if(et == parts[j]) {
								isMine = true;
							}
							}
						}
						// Unlike the first scan, another Sasori quinque is stunned here unless it
						// is in parts.
						if(!isMine) {
							AbstractQuinqueEntity kagune = (AbstractQuinqueEntity)et;
							kagune.stun = true;
							kagune.stunTime = 0;
							}
					}
					else if(et instanceof AbstractKaguneEntity) {
						AbstractKaguneEntity kagune = (AbstractKaguneEntity)et;
						kagune.stun = true;
						kagune.stunTime = 0;
					} else if(et instanceof KirishimaKaguneProjectileEntity){
						int j = new Random().nextInt(5);
		
						if (j ==0) {
							et.func_70024_g(0,-5,0);	
							
						}
					}
					}

			}
	}
	@Override
	public void func_70071_h_() {
	
		
		if (parent != null && parent.func_70089_S()) {
			func_189654_d(true);
			
			// The offset starts as half the parent's func_70040_Z vector.
			Vec3d vec = (parent.func_70040_Z()).func_186678_a(.5d);
			if (parent instanceof LivingEntity) {
					
					
						float yaw = 0f;
						int rotate = 55;
						// Both branches rotate the offset by 55 through func_178785_b and differ
						// only in height: 0.3 above the parent when func_70093_af is true, 0.6
						// otherwise.
						if (parent.func_70093_af()) {
							vec = vec.func_178785_b(rotate);
							func_70080_a(parent.field_70165_t + vec.field_72450_a,
									parent.field_70163_u + 0.3d + vec.field_72448_b,
									parent.field_70161_v + vec.field_72449_c,
									parent.field_70177_z+yaw, parent.field_70125_A);
						} else {
							vec = vec.func_178785_b(rotate);
							func_70080_a(parent.field_70165_t + vec.field_72450_a,
									parent.field_70163_u + 0.6d + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c,parent.field_70177_z+yaw,  parent.field_70125_A);
						}
			} else {
	
				// Scaling by 1 keeps the half-length offset; a non-living parent gets no height
				// offset and no attack.
				vec = vec.func_186678_a(1);
				func_70080_a(parent.field_70165_t + vec.field_72450_a,
						parent.field_70163_u + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c,
						parent.field_70177_z, parent.field_70125_A);
			}
			if(parent instanceof LivingEntity) {
					attack(this,(LivingEntity)parent);
				}
				
			// With stunTime at 0 when stunned, values 0 through 10 fail the check, so stun clears
			// on the twelfth tick.
			if(this.stun) {
				if(this.stunTime>10) {	
					this.stun = false;
					this.stunTime = 0;
				}
				this.stunTime++;
			}
	
		}else  if(parent == null || !parent.func_70089_S()){
			func_189654_d(false);
		}
		// Removal happens only when field_72995_K is false; the client side only clears the flag
		// set through func_189654_d.
		if (!this.field_70170_p.field_72995_K) {
			if(parent == null || !parent.func_70089_S()) {
				func_70106_y();
			}
		}
		super.func_70071_h_();
	}
	@Override
	public float getAttackDamage() {
		// Used by attack for each living target of the first scan, on every tick the quinque is
		// not stunned.
		return 7f;
	}
	/**
	 * shooter must be a LivingEntity that is set as the owner, because the projectile's hit
	 * handler casts it.
	 */
	public void shoot(PlayerEntity player,World world,LivingEntity shooter) {
		SasoriQuinqueProjectileEntity projectile = (SasoriQuinqueProjectileEntity)GhoulMod.QUINQUE_SASORI_PROJECTILE_ENTITY_TYPE
				.func_220331_a(world, itemstack, player,shooter.func_180425_c(),SpawnReason.SPAWN_EGG, true, true);
		projectile.shooter = shooter;
		projectile.func_212361_a(shooter);
		// The launch point is this quinque, not the shooter's func_180425_c used at spawn.
		projectile.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		projectile.attackDamage = 2.0F;
		projectile.func_70239_b(0D);
		// Assigned before func_184547_a so that a replacement returned by the hook is the one
		// launched, with the shooter's angles and 0, 2f, 3f.
		projectile = customProjectile(projectile);
		projectile.func_184547_a(shooter, shooter.field_70125_A,
				shooter.field_70177_z, 0, 2f, 3f);
	}
	/**
	 * Returns the projectile unchanged; a subclass can override it to adjust or replace the
	 * projectile before launch.
	 */
	public SasoriQuinqueProjectileEntity customProjectile(SasoriQuinqueProjectileEntity arrow) {
		return arrow;
	}
}
