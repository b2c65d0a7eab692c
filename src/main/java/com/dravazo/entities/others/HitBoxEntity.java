/*
 * Binds an invisible attack volume to a parent entity. On each update it places itself at the
 * parent's position plus a vector taken from the parent and copies the parent's rotation. If the
 * parent is an AbstractQuinqueEntity, it also copies the parent's stun value and asks the parent
 * to attack through this box on behalf of the parent's own wielder. Damage comes from the parent
 * as well. The box removes itself once the parent is gone.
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

public class HitBoxEntity extends AbstractQuinqueEntity
{
	public Entity parent;
	
	public HitBoxEntity(EntityType<?> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);
	}
	
	public HitBoxEntity(World worldIn)
	{
		this(GhoulMod.HIT_BOX_ENTITY_TYPE, worldIn);
	}
	
	@Override
	public void func_70071_h_()
	{
		// Movement and attacks happen only while a live parent is set, so a box with no parent
		// stays put.
		if(parent != null && parent.func_70089_S())
		{
			this.func_189654_d(true);
			Vec3d vec = parent.func_70040_Z().func_186678_a(1);
			this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
			if(parent instanceof AbstractQuinqueEntity)
			{
				AbstractQuinqueEntity quinque = (AbstractQuinqueEntity) parent;
				this.stun = quinque.stun;
				
				// The parent quinque does the attacking, passing this box as the striking entity.
				// The box's own attack method does nothing.
				if(quinque.parent instanceof LivingEntity) quinque.attack(this, (LivingEntity) quinque.parent);
			}
		}
		
		// The parent is not written to saved data, so a reloaded box has no parent and removes
		// itself on the first server-side update.
		if(!this.field_70170_p.field_72995_K && (this.parent == null || !this.parent.func_70089_S())) this.func_70106_y();
		
		super.func_70071_h_();
	}
	
	@Override
	protected void func_70088_a(){}
	
	@Override
	public float getAttackDamage()
	{
		if(this.parent instanceof AbstractQuinqueEntity)
		{
			AbstractQuinqueEntity quinque = (AbstractQuinqueEntity) parent;
			// With no quinque parent the box deals 0 damage.
			return quinque.getAttackDamage();
		}
		return 0f;
	}
	
	@Override
	public void attack(AbstractQuinqueEntity quinque, LivingEntity player)
	{
		;
	}
	
	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		// Only the hurt and death timers are saved, as shorts, and stun and parent are not.
		this.hurtTime = compound.func_74765_d("HurtTime");
		this.deathTime = compound.func_74765_d("DeathTime");
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		compound.func_74777_a("HurtTime", (short) this.hurtTime);
		compound.func_74777_a("DeathTime", (short) this.deathTime);
	}
	
	@Override
	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
