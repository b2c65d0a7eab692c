/*
 * Makes a held shield-type item spawn twenty quinque entities and a chain of four hit boxes for
 * the player, then drives them from server-side clicks. A plain click attacks, control dashes,
 * control-sneak runs the special attack and sneak puts everything away. The parts and boxes sit in
 * arrays on the item, while isActive, user and count track whether they are out, for whom, and how
 * many clicks have arrived. The inventory tick, dropping and onUsingTick keep the parts tied to
 * the player's hands.
 */
package com.dravazo.items.quique;

import java.util.List;

import com.dravazo.GhoulMod;
import com.dravazo.entities.others.HitBoxEntityQ;
import com.dravazo.entities.quinque.DoujimaQuinqueEntity;
import com.dravazo.lists.EffectList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DoujimaQuinqueItem extends ShieldItem {
	protected String RcType = "甲赫";
	protected String Origin = "亜門鋼太郎";
	protected String Rate = "？";
	protected boolean isActive;
	/** The entity whose parts are out; only its inventory tick takes them in. */
	protected Entity user;
	/**
	 * Starts at 0, and clicks act only on even counts. deactivate leaves the count unchanged, so
	 * the skip pattern carries across activations, and the plain attack click returns before the
	 * increment.
	 */
	protected int count;

	public DoujimaQuinqueItem(Item.Properties properties) {
		super(properties);
	}

	private DoujimaQuinqueEntity[] quinque = new DoujimaQuinqueEntity[1000];
	/**
	 * Must be at least as long as quinque, because deactivate indexes both arrays with the same
	 * counter.
	 */
	private HitBoxEntityQ[] hitBox = new HitBoxEntityQ[quinque.length];

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// the server's side of a click acts; the client's would share the item's state with it
		if (worldIn.field_72995_K) return new ActionResult(ActionResultType.SUCCESS, itemstack);
		if (count % 2 == 0) {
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
						// Begins using the hand, so onUsingTick repeats the attack each tick.
						playerIn.func_184598_c(handIn);
						return new ActionResult(ActionResultType.SUCCESS, itemstack);
					}
				}
			} else if (!isActive) {
				if (playerIn.func_70093_af()) {
					// With nothing out, this only clears the arrays, which are already empty.
					deactivate();
				} else if (!playerIn.func_70093_af()) {
					activate(worldIn, playerIn, itemstack);
				}
			}
		}
		count++;
		return new ActionResult(ActionResultType.SUCCESS, itemstack);
	}

	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		for (int i = 0; i < quinque.length; i++) {
			if (quinque[i] != null) {
				quinque[i].normalAttack();
			}
		}
	}

	// 341 and 345 are the left and right control key codes
	protected boolean isHoldingCtrl() {
		return FMLEnvironment.dist == Dist.CLIENT && (InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 341)
				|| InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 345));
	}

	/**
	 * Every spawned part runs its own special attack.
	 */
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		for (int i = 0; i < quinque.length; i++) {
			if (quinque[i] != null) {
				quinque[i].specialAttack();
			}
		}
	}

	protected void acceleration(PlayerEntity player) {
		// A dash starts only when part 0's jump flag is clear. It then adds 0.1 exhaustion and
		// sets the player's motion to the unscaled look vector before part 0 starts its jump.
		if (!quinque[0].jump) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(1));
			quinque[0].jump(player);
		}
	}

	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// Part 0 is the only attackable part, and parts 1 to 19 are also parented to the player,
		// giving 20 in all. The hit boxes form a chain: box 0 sits one block above part 0, and
		// boxes 1 to 3 each sit one block above the box before.
		quinque[0] = createQuinque(player, world, itemstack, player, true);
		for (int i = 1; i < 20; i++) {
			quinque[i] = createQuinque(player, world, itemstack, player, false);
		}
		hitBox[0] = createHitBox(quinque[0], world, itemstack, player);
		for (int i = 0; i < 3; i++) {
			hitBox[i + 1] = createHitBox(hitBox[i], world, itemstack, player);
		}
		isActive = true;
		user = player;
	}

	public void deactivate() {
		// A single loop over 1000 slots removes parts and boxes alike. Fresh arrays then replace
		// the old ones, which entities already spawned still reference.
		for (int i = 0; i < quinque.length; i++) {
			if (quinque[i] != null) {
				quinque[i].func_70106_y();
			}
			if (hitBox[i] != null) {
				hitBox[i].func_70106_y();
			}
		}
		quinque = new DoujimaQuinqueEntity[1000];
		hitBox = new HitBoxEntityQ[1000];
		isActive = false;
	}

	private DoujimaQuinqueEntity createQuinque(Entity parent, World world, ItemStack itemstack, PlayerEntity player,
			boolean attackable) {
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177963_a(0, 0.7, 0);
		DoujimaQuinqueEntity quinque = (DoujimaQuinqueEntity) GhoulMod.QUINQUE_DOUJIMA_ENTITY_TYPE.func_220331_a(world,
				itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		quinque.parent = parent;
		quinque.itemstack = itemstack;
		// All parts share this array, so each one sees the slots filled after it.
		quinque.parts = this.quinque;
		quinque.attackable = attackable;
		return quinque;
	}

	private HitBoxEntityQ createHitBox(Entity parent, World world, ItemStack itemstack, PlayerEntity player) {
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177982_a(0, 1, 0);
		HitBoxEntityQ box = (HitBoxEntityQ) GhoulMod.HIT_BOX_ENTITY_TYPE_Q.func_220331_a(world, itemstack, player,
				pos, SpawnReason.SPAWN_EGG, true, true);
		box.attackable = true;
		box.parent = parent;
		box.range = 0.4;
		return box;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			// In either hand, a 10-tick effect is renewed every tick. Otherwise, and only for the
			// activating entity, the parts go away once neither hand holds a DoujimaQuinqueItem.
			if (isSelected || (living.func_184592_cb() == stack)) {
				living.func_195064_c(new EffectInstance(EffectList.Amon, 10, 0));
			} else if (living == user && (!isSelected && (living.func_184592_cb() == stack)
					|| (!(living.func_184614_ca().func_77973_b() instanceof DoujimaQuinqueItem)
							&& !(living.func_184592_cb().func_77973_b() instanceof DoujimaQuinqueItem)))) {
				deactivate();
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new TranslationTextComponent("RcType:" + RcType));
		tooltip.add(new TranslationTextComponent("Origin:" + Origin));
		tooltip.add(new TranslationTextComponent("Rate:" + Rate));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		// Dropping the item puts the parts and boxes away.
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

	@Override
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		if (player instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) player;
			// On each tick of a use, all parts attack again unless the player is sneaking or
			// holding control.
			if (!playerIn.func_70093_af() && !isHoldingCtrl()) {
				normalAttack(playerIn, stack);
			}
		}
		super.onUsingTick(stack, player, count);
	}

	@Override
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}
}
