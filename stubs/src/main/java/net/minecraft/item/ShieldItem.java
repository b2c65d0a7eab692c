// Stand-in for Minecraft's ShieldItem: raised on right-click and held up while in use.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's shield, this stub has no plank repair and no banner tooltip.
 */
public class ShieldItem extends Item {
	public ShieldItem(Item.Properties builder) {
		super(builder);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BLOCK;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		playerIn.func_184598_c(handIn);
		return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
	}
}
