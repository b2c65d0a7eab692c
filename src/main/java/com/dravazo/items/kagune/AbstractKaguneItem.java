/*
 * Handles clicks on the kagune items on the server. Each click is routed by the click count, the
 * isActive flag, func_70093_af and whether Control is held into one of the abstract hooks that
 * subclasses supply: activate, deactivate, normalAttack, specialAttack and acceleration. The
 * RcType and Origin strings that subclasses set feed the tooltip, and finishing use of the item
 * also calls deactivate. All state lives in fields of the Item object rather than on a stack, so
 * every stack backed by the same Item instance shares it.
 */
package com.dravazo.items.kagune;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public abstract class AbstractKaguneItem extends Item {

	/**
	 * Both strings appear in the tooltip; subclasses overwrite these defaults in their
	 * constructors.
	 */
	protected String RcType = "No Data";
	protected String Origin = "No Data";
	public boolean isActive = false;
	/** The entity whose parts are out; only its inventory tick takes them in. */
	protected Entity user;
	/**
	 * count rises by one on every click that passes the once check, and only even values dispatch.
	 */
	protected int count = 0;
	/**
	 * While once is true, clicks neither dispatch nor advance count.
	 */
	protected boolean once = false;

	public AbstractKaguneItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// the server's side of a click acts; the client's would share the item's state with it
		if (worldIn.field_72995_K) return super.func_77659_a(worldIn, playerIn, handIn);
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if (!once) {
			// With count starting at 0, the first click acts. The second click only moves count
			// from 1 to 2, and the third acts again. A subclass that resets count to 0 in
			// deactivate restarts this pattern, so the next click after that acts.
			if (count % 2 == 0) {
				// Active: func_70093_af with Control calls specialAttack, func_70093_af alone
				// calls deactivate, Control alone calls acceleration, and neither calls
				// normalAttack.
				if (isActive) {
					if (playerIn.func_70093_af()) {
						if (isHoldingCtrl()) {
							specialAttack(playerIn, itemstack);
						} else if (!isHoldingCtrl()) {
							deactivate();
						}
					} else if (!playerIn.func_70093_af()) {
						if (isHoldingCtrl()) {
							acceleration(playerIn);
						} else if (!isHoldingCtrl()) {
							normalAttack(playerIn, itemstack);
						}
					}
				} else if (!isActive) {
					// Inactive: a click with func_70093_af true calls deactivate; any other click
					// calls activate.
					if (playerIn.func_70093_af()) {
						deactivate();
					} else if (!playerIn.func_70093_af()) {
						activate(worldIn, playerIn, itemstack);
					}
				}
			}
			count++;
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	/**
	 * 341 and 345 are the GLFW key codes for left and right Control. This reads the client window,
	 * which a dedicated server does not have, so there Control never counts as held.
	 */
	protected boolean isHoldingCtrl() {
		return FMLEnvironment.dist == Dist.CLIENT && (InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 341)
				|| InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 345));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		// Each string is passed whole as a literal key, such as "RcType:No Data", and both lines
		// are added before the lines from super.
		tooltip.add(new TranslationTextComponent("RcType:" + RcType));
		tooltip.add(new TranslationTextComponent("Origin:" + Origin));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Does nothing when entityIn.field_71075_bZ.field_75098_d is true. Otherwise, for a stack
	 * where func_77984_f holds, the amount first passes through the item's own damageItem, and
	 * then func_96631_a applies it. When that returns true, onBroken runs, one item is removed
	 * from the stack, the Stats.field_199088_e stat for this item is awarded, and the damage is
	 * set back to 0.
	 */
	public void damageItem(ItemStack stack, int amount, PlayerEntity entityIn, Consumer<PlayerEntity> onBroken) {
		if (!(entityIn instanceof PlayerEntity) || !entityIn.field_71075_bZ.field_75098_d) {
			if (stack.func_77984_f()) {
				amount = stack.func_77973_b().damageItem(stack, amount, entityIn, onBroken);
				if (stack.func_96631_a(amount, entityIn.func_70681_au(),
						entityIn instanceof ServerPlayerEntity ? (ServerPlayerEntity) entityIn : null)) {
					onBroken.accept(entityIn);
					Item item = this.getItem();
					stack.func_190918_g(1);

					if (entityIn instanceof PlayerEntity) {
						entityIn.func_71029_a(Stats.field_199088_e.func_199076_b(item));
					}

					stack.func_196085_b(0);
				}
			}
		}
	}

	/**
	 * Empty hook; FueguchiKaguneItem calls it after each normal attack that starts.
	 */
	public void use(ItemStack stack, PlayerEntity player) {
	}

	/**
	 * Reached from a click in either state and from finishing use, so implementations are called
	 * even when nothing is active.
	 */
	public abstract void deactivate();

	protected abstract void normalAttack(PlayerEntity player, ItemStack itemstack);

	protected abstract void specialAttack(PlayerEntity player, ItemStack itemstack);

	protected abstract void acceleration(PlayerEntity player);

	protected abstract void activate(World world, PlayerEntity player, ItemStack itemstack);

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.NONE;
	}
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		// The parts are removed before the normal finish logic runs.
		this.deactivate();
		return super.func_77654_b(stack, worldIn, entityLiving);
	}

	@Override
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}
}
