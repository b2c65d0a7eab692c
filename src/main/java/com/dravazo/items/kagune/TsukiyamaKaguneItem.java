/*
 * Turns a shield-type held item into a switch for a chain of spawned part entities. A click on the
 * server spawns the parts, later clicks make them attack, dash or run a special move, and sneaking
 * puts them away. The parts and the hit box sit in arrays on the item itself, and each part also
 * holds the parts array. isActive, user and count record whether the parts are out, whose they
 * are, and how many clicks have come in. The inventory tick and the drop handler call deactivate
 * when the holder lets go, and onUsingTick repeats the normal attack while the use started by a
 * plain click lasts.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.others.HitBoxEntityG;
import com.dravazo.lists.EffectList;

import java.util.List;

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

public class TsukiyamaKaguneItem extends ShieldItem {
	protected String RcType = "甲赫";
	protected String Origin = "月山習";
	/**
	 * True from activate until deactivate; it chooses between the spawn branch of a click and the
	 * attack branches.
	 */
	public boolean isActive = false;
	/** The entity whose parts are out; only its inventory tick takes them in. */
	protected Entity user;
	/**
	 * Counts clicks that reach the server, and a click acts only when the count is even. Starting
	 * from 0, the first, third and fifth clicks act and the second and fourth do nothing. The
	 * plain attack click returns before the increment, so the click after it acts as well.
	 */
	protected int count = 0;

	public TsukiyamaKaguneItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Part slots. activate fills indices 0 to 42 and leaves the rest null, and every loop over the
	 * array skips nulls.
	 */
	private TsukiyamaKaguneEntity[] kagune = new TsukiyamaKaguneEntity[1000];
	/**
	 * Sized from kagune when the item is built; activate uses only slot 0.
	 */
	private HitBoxEntityG[] hitBox = new HitBoxEntityG[kagune.length];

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
						// Starting to use the hand is what makes onUsingTick run, so the attack
						// repeats each tick while the use lasts.
						playerIn.func_184598_c(handIn);
						return new ActionResult(ActionResultType.SUCCESS, itemstack);
					}
				}
			} else if (!isActive) {
				// Sneaking while inactive still runs deactivate, which sets count to 0 before the
				// increment below makes it 1, so the next click is skipped.
				if (playerIn.func_70093_af()) {
					deactivate();
				} else if (!playerIn.func_70093_af()) {
					activate(worldIn, playerIn, itemstack);
				}
			}
		}
		count++;
		return new ActionResult(ActionResultType.SUCCESS, itemstack);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The text is used as a translation key, so without a matching language entry it is shown
		// literally.
		tooltip.add(new TranslationTextComponent("RcType:" + RcType));
		tooltip.add(new TranslationTextComponent("Origin:" + Origin));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	// 341 and 345 are the left and right control key codes
	protected boolean isHoldingCtrl() {
		// On a dedicated server dist is never CLIENT, so this returns false there and the control
		// branches of a click can't be taken; in single player it reads the local keyboard.
		return FMLEnvironment.dist == Dist.CLIENT && (InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 341)
				|| InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), 345));
	}

	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		for (int i = 0; i < kagune.length; i++) {
			if (kagune[i] != null) {
				kagune[i].normalAttack();
			}
		}
	}

	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		// Needs kagune[0], which exists only between activate and deactivate; the isActive check
		// in the click handler gates this call.
		kagune[0].kimigasekininwotoritamae(player);
	}

	protected void acceleration(PlayerEntity player) {
		// Skipped while the first part's specialAttack flag is set, so a new dash can't start
		// during one. Otherwise it adds 0.1 exhaustion, sets the player's motion to the look
		// vector scaled by 0.8, and starts the part's move.
		if (!kagune[0].specialAttack) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(0.8f));
			kagune[0].specialAttack(player);
		}
	}

	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// Part 0 hangs off the player, 1 off 0 and 2 off 1, and these three are attackable. The
		// loop adds 20 pairs in slots 3 and 4 up to 41 and 42, each pair's first member parented
		// to part 0 and its second to the first; for example, i = 5 fills slot 13 off part 0 and
		// slot 14 off slot 13. The hit box follows part 2.
		kagune[0] = createKagune(player, world, itemstack, player, true);
		kagune[1] = createKagune(kagune[0], world, itemstack, player, true);
		kagune[2] = createKagune(kagune[1], world, itemstack, player, true);
		for (int i = 0; i < 20; i++) {
			activateKagune(kagune, 3 + i * 2, world, itemstack, player);
		}
		hitBox[0] = createHitBox(kagune[2], world, itemstack, player);
		isActive = true;
		user = player;
	}

	public void deactivate() {
		// Removes every spawned part, then swaps in fresh empty arrays; parts already in the world
		// keep their reference to the old array.
		for (int i = 0; i < kagune.length; i++) {
			if (kagune[i] != null) {
				kagune[i].func_70106_y();
			}
		}
		count = 0;
		kagune = new TsukiyamaKaguneEntity[1000];
		hitBox = new HitBoxEntityG[1000];
		isActive = false;
	}

	private void activateKagune(TsukiyamaKaguneEntity[] kagune, int number, World world, ItemStack itemstack,
			PlayerEntity player) {
		kagune[number] = createKagune(kagune[0], world, itemstack, player, false);
		kagune[number + 1] = createKagune(kagune[number], world, itemstack, player, false);
	}

	private TsukiyamaKaguneEntity createKagune(Entity parent, World world, ItemStack itemstack, PlayerEntity player,
			boolean attackable) {
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177963_a(0, 0.7, 0);
		TsukiyamaKaguneEntity kagune = null;
		// Repeats the spawn call until it returns an entity, because every field set below needs
		// one.
		while (kagune == null) {
			kagune = (TsukiyamaKaguneEntity) GhoulMod.KAGUNE_TSUKIYAMA_ENTITY_TYPE.func_220331_a(world, itemstack,
					player, pos, SpawnReason.SPAWN_EGG, true, true);
		}
		kagune.parent = parent;
		// Every part holds the same array, so a part also sees the slots filled after it was
		// spawned.
		kagune.parts = this.kagune;
		kagune.asItem = this;
		kagune.attackable = attackable;
		return kagune;
	}

	private HitBoxEntityG createHitBox(Entity parent, World world, ItemStack itemstack, PlayerEntity player) {
		BlockPos pos = parent.func_180425_c();
		// The box goes one block above its parent's block position.
		pos = pos.func_177982_a(0, 1, 0);
		HitBoxEntityG box = (HitBoxEntityG) GhoulMod.HIT_BOX_ENTITY_TYPE_G.func_220331_a(world, itemstack, player,
				pos, SpawnReason.SPAWN_EGG, true, true);
		box.attackable = true;
		box.parent = parent;
		return box;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			// While the item is in either hand, a 10-tick effect is renewed every tick, so it ends
			// about half a second after these renewals stop.
			if (isSelected || (living.func_184592_cb() == stack)) {
				living.func_195064_c(new EffectInstance(EffectList.Tsukiyama, 10, 0));
			} else if (living == user && (!isSelected && (living.func_184592_cb() == stack)
					|| (!(living.func_184614_ca().func_77973_b() instanceof TsukiyamaKaguneItem)
							&& !(living.func_184592_cb().func_77973_b() instanceof TsukiyamaKaguneItem)))) {
				// Reached only for the entity that activated the parts, and only when neither hand
				// holds a TsukiyamaKaguneItem, since an off-hand match is caught by the first
				// branch.
				deactivate();
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		// Puts the parts away before the stack leaves the player.
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

	@Override
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		if (player instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) player;
			// Runs each tick of a use; sneaking or holding control pauses the repeat without
			// ending the use.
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
