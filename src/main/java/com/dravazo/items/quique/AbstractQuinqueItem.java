/*
 * Base for quinque items. It turns server-side clicks into one of five actions on the parts that a
 * subclass spawns, and records in isActive whether those parts are out. Subclasses supply
 * activate, deactivate and the three attacks, while this class picks which of them runs, adds the
 * tooltip lines and limits stacks to one. It also puts the parts away when the item is dropped or
 * a use finishes. use wears the stack down by one point per call and removes it at its last point.
 */
package com.dravazo.items.quique;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public abstract class AbstractQuinqueItem extends Item {
	protected String RcType = "No Data", Origin = "No Data", Rate = "No Data";
	protected boolean isActive = false;
	/** The entity whose parts are out; only its inventory tick takes them in. */
	protected Entity user;
	/**
	 * Counts clicks that reached the server; only even values act, so every second click is
	 * ignored.
	 */
	protected int count = 0;

	public AbstractQuinqueItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// the server's side of a click acts; the client's would share the item's state with it
		if (worldIn.field_72995_K) return super.func_77659_a(worldIn, playerIn, handIn);
		if (count % 2 == 0) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			// Order matters: the control-sneak test comes before the plain sneak test, otherwise a
			// control-sneak click would put the parts away instead of running the special attack.
			// Sneaking while inactive matches no branch.
			if (isActive && !playerIn.func_70093_af() && !isHoldingCtrl()) {
				normalAttack(playerIn, itemstack);
			} else if (isActive && playerIn.func_70093_af() && isHoldingCtrl()) {
				specialAttack(playerIn, itemstack);
			} else if (isActive && !playerIn.func_70093_af() && isHoldingCtrl()) {
				acceleration(playerIn);
			} else if (!isActive && !playerIn.func_70093_af()) {
				activate(worldIn, playerIn, itemstack);
			} else if (isActive && playerIn.func_70093_af()) {
				deactivate();
			}
		}
		count++;
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	// 341 and 345 are the left and right control key codes
	protected boolean isHoldingCtrl() {
		// Returns false on a dedicated server, so there only the plain and sneak actions can be
		// chosen.
		return FMLEnvironment.dist == Dist.CLIENT && (InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 341)
				|| InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 345));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new TranslationTextComponent("RcType:" + RcType));
		tooltip.add(new TranslationTextComponent("Origin:" + Origin));
		tooltip.add(new TranslationTextComponent("Rate:" + Rate));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public void use(ItemStack stack, LivingEntity player) {
		// With a max damage of 100, a damage of 98 becomes 99. At 99, 99 + 1 equals 100, so the
		// parts are put away and the stack shrinks by one instead of reaching 100.
		if (stack.func_77952_i() + 1 != stack.func_77958_k()) {
			stack.func_196085_b(stack.func_77952_i() + 1);
		} else {
			if (stack.func_77973_b() instanceof AbstractQuinqueItem) {
				((AbstractQuinqueItem) stack.func_77973_b()).deactivate();
			}
			stack.func_190918_g(1);
		}
	}

	public abstract void deactivate();

	protected abstract void normalAttack(PlayerEntity player, ItemStack itemstack);

	protected abstract void specialAttack(PlayerEntity player, ItemStack itemstack);

	protected abstract void acceleration(PlayerEntity player);

	protected abstract void activate(World world, PlayerEntity player, ItemStack itemstack);

	@Override
	public boolean func_77645_m() {
		return super.func_77645_m();
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		// The item shows no use animation.
		return UseAction.NONE;
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		// Finishing a use puts the parts away.
		deactivate();
		return super.func_77654_b(stack, worldIn, entityLiving);
	}

	@Override
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}

}
