/*
 * Acts as a helper hitbox for a kagune entity. Each tick it moves to a point ahead of its parent
 * along the parent's look direction, copies the parent's stun, and asks the parent kagune to
 * attack with this hitbox. Damage is read from the parent, and its own attack does nothing, so
 * every hit goes through the parent kagune. On the server it removes itself once the parent is
 * null or no longer alive.
 */
package com.dravazo.entities.others;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.AbstractKaguneEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class HitBoxEntityG extends AbstractKaguneEntity {
	/**
	 * This is the distance along the parent's look vector. For example, with scale 2 and a parent
	 * at (10,64,5) facing +X, the hitbox lands at (12,64,5).
	 */
	public double scale = 1D;

	public HitBoxEntityG(EntityType<?> entityTypeIn, World worldIn) {
		super(entityTypeIn, worldIn);
	}
	
	public HitBoxEntityG(World worldIn) {
		this(GhoulMod.HIT_BOX_ENTITY_TYPE_G, worldIn);
	}

	@Override
	public void func_70071_h_() {
		if(parent != null && parent.func_70089_S()) {
			this.func_189654_d(true);
			Vec3d vec = parent.func_70040_Z().func_186678_a(scale);
			this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + vec.field_72448_b,
					parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
			if(parent instanceof AbstractKaguneEntity) {
				AbstractKaguneEntity parentKagune = (AbstractKaguneEntity) parent;
				this.stun = parentKagune.stun;

				// Climbs past every kagune in the parent chain to the first non-kagune owner,
				// which is passed to the attack as the wielder. If the chain ends in null or a
				// non-living entity, no attack happens.
				Entity entity = parent;
				while (entity instanceof AbstractKaguneEntity) {
					AbstractKaguneEntity kagune = (AbstractKaguneEntity) entity;
					entity = kagune.parent;
				}
				if (entity instanceof LivingEntity) {
					parentKagune.attack(this, (LivingEntity) entity);
				}
			}
		}
		// This runs on the server only. It also catches a hitbox whose parent was never assigned.
		if(!field_70170_p.field_72995_K && (parent == null || !parent.func_70089_S())) this.func_70106_y();
		
		super.func_70071_h_();
	}

	@Override
	protected void func_70088_a() {
		
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		// Only these two timers are saved. Parent and scale are not, so after a reload the parent
		// is null and the hitbox removes itself on its next server tick.
		super.hurtTime = compound.func_74765_d("HurtTime");
		super.deathTime = compound.func_74765_d("DeathTime");
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		compound.func_74777_a("HurtTime", (short) hurtTime);
		compound.func_74777_a("DeathTime", (short) deathTime);
	}

	@Override
	public float getAttackDamage() {
		// This returns 0 when there is no kagune parent, so a detached hitbox deals no damage.
		if(parent instanceof AbstractKaguneEntity) {
			AbstractKaguneEntity parentKagune = (AbstractKaguneEntity) parent;
			return parentKagune.getAttackDamage();
		}
		return 0F;
	}
	
	/**
	 * Left empty because the hitbox is the weapon, not the attacker; the parent kagune receives it
	 * in its own attack call.
	 */
	@Override
	public void attack(AbstractKaguneEntity quinque, LivingEntity player) {
		
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
