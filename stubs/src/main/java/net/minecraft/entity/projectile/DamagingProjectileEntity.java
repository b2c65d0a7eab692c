// Stand-in for Minecraft's DamagingProjectileEntity; the mod only tests for it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class DamagingProjectileEntity extends Entity {
	protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
