// Stand-in for Minecraft's VillagerEntity.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Adds no behaviour to its parent.
 */
public class VillagerEntity extends AbstractVillagerEntity {
	public VillagerEntity(EntityType<? extends VillagerEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
