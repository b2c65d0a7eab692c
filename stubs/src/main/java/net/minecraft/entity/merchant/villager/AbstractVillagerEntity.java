// Stand-in for Minecraft's AbstractVillagerEntity.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Lacks the game's ageing and trading.
 */
public abstract class AbstractVillagerEntity extends CreatureEntity {
	public AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
