/*
 * Acts as a helper hitbox for a quinque entity. Each tick it moves ahead of its parent along the
 * parent's look direction by range, takes the parent's stun, and has the parent quinque attack
 * with this hitbox on behalf of the quinque's living owner. Damage comes from the parent quinque,
 * and its own attack is empty. The server removes it once the parent is null or dead.
 */
package com.dravazo.entities.others;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.AbstractQuinqueEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class HitBoxEntityQ extends AbstractQuinqueEntity {
	/**
	 * Hides the inherited parent field. The quinque.parent read below resolves to the superclass
	 * field of the parent quinque, not to this one.
	 */
	public Entity parent;
	/**
	 * This is the offset along the look vector. For example, with range 3 and a parent at (0,70,0)
	 * facing +Z, the hitbox goes to (0,70,3).
	 */
	public double range = 1D;
	
	public HitBoxEntityQ(EntityType<?> entityTypeIn, World worldIn) {
		super(entityTypeIn, worldIn);
	}
	
	public HitBoxEntityQ(World worldIn) {
		this(GhoulMod.HIT_BOX_ENTITY_TYPE_Q, worldIn);
	}

	@Override
	public void func_70071_h_() {
		if(parent != null && parent.func_70089_S()) {
			this.func_189654_d(true);
			Vec3d vec = parent.func_70040_Z().func_186678_a(range);
			this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + vec.field_72448_b,
					parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
			if(parent instanceof AbstractQuinqueEntity) {
				AbstractQuinqueEntity quinque = (AbstractQuinqueEntity) parent;
				this.stun = quinque.stun;
				// Looks only one level up, so the quinque's own parent must itself be living, with
				// no walk up a chain of quinques.
				if(quinque.parent instanceof LivingEntity) {
					quinque.attack(this, (LivingEntity) quinque.parent);
				}
			}
		}
		// Server-side removal; this also covers a hitbox whose parent was never set or whose
		// parent was lost on reload.
		if(!field_70170_p.field_72995_K && (parent == null || !parent.func_70089_S())) this.func_70106_y();
		
		super.func_70071_h_();
	}

	@Override
	protected void func_70088_a() {
		
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		// Parent and range are not persisted, only these two timers are.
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
		if(parent instanceof AbstractQuinqueEntity) {
			AbstractQuinqueEntity quinque = (AbstractQuinqueEntity) parent;
			return quinque.getAttackDamage();
		}
		// This returns 0 if the parent is missing or is not a quinque.
		return 0F;
	}
	
	@Override
	public void attack(AbstractQuinqueEntity quinque, LivingEntity player) {
		
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
