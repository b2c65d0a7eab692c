// Stand-in for Minecraft's SpawnEggItem: holds its entity type and puts one into the world when used.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private final EntityType<?> typeIn;
	private final int primaryColor;
	private final int secondaryColor;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder) {
		super(builder);
		this.typeIn = typeIn;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	public EntityType<?> func_208076_b() {
		return typeIn;
	}

	/** Use on the top of a block: the egg's entity enters the world on it (in it, when the block does not block movement), and a survival player loses the egg. */
	public boolean useOn(World world, PlayerEntity player, ItemStack stack, BlockPos pos) {
		BlockPos at = world.func_180495_p(pos).func_185904_a().func_76230_c() ? pos.func_177982_a(0, 1, 0) : pos;
		if (typeIn.func_220331_a(world, stack, player, at, net.minecraft.entity.SpawnReason.SPAWN_EGG, true, false) == null) {
			return false;
		}
		if (!player.field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
		}
		return true;
	}
}
