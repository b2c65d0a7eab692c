// Stand-in for Minecraft's ArrowEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The colour is fixed at -1 here, unlike Minecraft's tipped arrows.
 */
public class ArrowEntity extends AbstractArrowEntity {
	private int color = -1;

	public ArrowEntity(EntityType<? extends ArrowEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public int func_184557_n() {
		return color;
	}
}
