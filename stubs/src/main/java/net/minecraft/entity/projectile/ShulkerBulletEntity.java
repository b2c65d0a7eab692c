// Stand-in for Minecraft's ShulkerBulletEntity; the mod only tests for it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ShulkerBulletEntity extends Entity {
	protected ShulkerBulletEntity(EntityType<? extends ShulkerBulletEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
