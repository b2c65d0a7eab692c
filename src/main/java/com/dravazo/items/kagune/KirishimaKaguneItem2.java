/*
 * Item whose server-side click spawns a tree of linked entities around the player, then sends
 * later clicks to normalAttack, specialAttack, acceleration or deactivate, chosen by
 * func_70093_af() and isHoldingCtrl(). activate creates a root entity parented to the player.
 * activateKagune then hangs two mirror-image sets of segments off that root: slots 1–32 with yaw
 * -55 and slots 101–132 with yaw 55. The attack methods only drive fixed tip slots of that array,
 * so they rely on activate having filled it. deactivate removes every entity and resets count and
 * isActive; it runs on drop, under the click rules, or from func_77663_a.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.lists.EffectList;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KirishimaKaguneItem2 extends AbstractKaguneItem {
	
	public KirishimaKaguneItem2(Item.Properties properties) {
		super(properties);

		RcType = "羽赫";
		Origin = "霧島董香";
		once = true;
	}
	
	/**
	 * Slots are fixed positions in the tree, not a packed list. activateKagune fills only the
	 * indices it names, the rest stay null, and so every loop over the array checks for null.
	 */
	private KirishimaKaguneEntity[] kagune = new KirishimaKaguneEntity[1000];

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// the server's side of a click acts; the client's would share the item's state with it
		if (worldIn.field_72995_K) return super.func_77659_a(worldIn, playerIn, handIn);
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// Activation state is only toggled on every other call
		if (count % 2 == 0) {
			// Comments below trace the toggle. With count 2, a click while active that has
			// func_70093_af() true and no ctrl deactivates here, and the second block is then
			// skipped because isActive is false.
			if (isActive) {
				if (playerIn.func_70093_af() && !isHoldingCtrl()) {
					this.deactivate();
				}
			} else if (!isActive) {
				if (playerIn.func_70093_af()) {
					// Even while inactive, this removes any leftover entities and resets count to
					// 0; the increment at the end then makes it 1.
					this.deactivate();
				} else if (!playerIn.func_70093_af()) {
					this.activate(worldIn,playerIn,itemstack);
				}
			}
		}
		// This block runs on the same call as a successful activate. A first click from count 0
		// without func_70093_af() therefore activates and reaches normalAttack at once.
		if (isActive) {
			if (playerIn.func_70093_af()) {
				if (isHoldingCtrl()) {
					specialAttack(playerIn,itemstack);
				}else if (!isHoldingCtrl()) {
					// This path deactivates on any count, odd or even, unlike the toggle block
					// above.
					this.deactivate();
				}
			} else if (!playerIn.func_70093_af()) {
				if (isHoldingCtrl()) {
					acceleration(playerIn);
				}else if (!isHoldingCtrl()) {
					normalAttack(playerIn,itemstack);
				}
			}
		}
		
		// The increment comes after deactivate may have reset count. A deactivation at count 4
		// leaves count at 1, so the next click skips the toggle block and only the click after it
		// can activate again.
		count++;

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}
	
	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		World world = player.func_130014_f_();
		// Slots 30–32 and 130–132 are the tip segments of the two mirrored sets, created with yaw
		// 0 and front and up set, so both sides attack together.
		kagune[30].normalAttack(player, world, player);
		kagune[31].normalAttack(player, world, player);
		kagune[32].normalAttack(player, world, player);

		kagune[130].normalAttack(player, world, player);
		kagune[131].normalAttack(player, world, player);
		kagune[132].normalAttack(player, world, player);
	}
	
	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		World world = player.func_130014_f_();
		// Only the 130–132 tips call shot2; the yaw -55 side takes no part.
		kagune[130].shot2(player, world, player);
		kagune[131].shot2(player, world, player);
		kagune[132].shot2(player, world, player);
	}
	
	@Override
	protected void acceleration(PlayerEntity player) {
		// kagune[2].specialAttack acts as the busy flag for this move, so repeated clicks while it
		// is set change nothing. kagune[2] is passed the whole array.
		if (!kagune[2].specialAttack) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(1));
			kagune[2].specialAttack(player, kagune);
		}
	}
	
	@Override
	protected void activate(World world,PlayerEntity player, ItemStack itemstack) {
		// The root is parented to the player with offset 1.1f and yaw 0, and every other segment
		// descends from it.
		kagune[0] = createKagune(player, 1.1f, world, itemstack, player, 0f, false, false, false, false);

		Random rand = new Random();
		// r picks one of two activateKagune calls that differ only in their last argument.
		int r = rand.nextInt(2);
		if (r == 0) {
			this.activateKagune(0f, world, itemstack, player, false, false, false, true, true);
		} else if (r == 1){
			this.activateKagune(0f, world, itemstack, player, false, false, false, true, false);
		}
		
	
		isActive = true;
		// user records who activated; func_77663_a deactivates only for that entity.
		user = player;
		
	
	}

	@Override
	public void deactivate() {
		// The loop walks all 1000 slots because the filled ones are scattered.
		for (int i = 0; i < kagune.length; i++) {
			if (kagune[i] != null) {
				kagune[i].func_70106_y();
			}
		}
		count = 0;
		// A fresh array drops every old reference at once. The attack methods read fixed slots, so
		// they must not run again until activate refills them.
		kagune = new KirishimaKaguneEntity[1000];

		isActive = false;
	}
	
	private void activateKagune(float y, World world, ItemStack itemstack, PlayerEntity player,
			boolean front, boolean up, boolean down, boolean ySlide, boolean right) {
	
		// Each segment is parented to one created earlier, so a parent slot must be filled before
		// any child reads it. y, 0 from activate, is the offset for most segments; the forks use
		// fixed ±0.1 and ±0.2 offsets instead.
		kagune[1] = createKagune(kagune[0], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[2] = createKagune(kagune[1], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[11] = createKagune(kagune[2], 0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[12] = createKagune(kagune[11], 0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[13] = createKagune(kagune[12], 0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[19] = createKagune(kagune[13], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[30] = createKagune(kagune[12], -0.2f, world, itemstack, player, 0f, true, true, down, ySlide);

		kagune[14] = createKagune(kagune[2], -0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[15] = createKagune(kagune[14], -0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[16] = createKagune(kagune[15], -0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[20] = createKagune(kagune[16], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[31] = createKagune(kagune[16], -0.2f, world, itemstack, player, 0f, true, true, down, ySlide);

		kagune[17] = createKagune(kagune[15], 0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[21] = createKagune(kagune[17], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[26] = createKagune(kagune[21], y, world, itemstack, player, -55f, false, up, down, ySlide);

		kagune[18] = createKagune(kagune[12], -0.1f, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[22] = createKagune(kagune[18], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[25] = createKagune(kagune[22], y, world, itemstack, player, -55f, false, up, down, ySlide);
		kagune[32] = createKagune(kagune[25], 0.2f, world, itemstack, player, 0f, true, true, down, ySlide);

		// This set has the same shape as slots 1–32, with 100 added to each index and yaw 55
		// instead of -55, which gives the mirror image.
		kagune[101] = createKagune(kagune[0], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[102] = createKagune(kagune[101], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[111] = createKagune(kagune[102], 0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[112] = createKagune(kagune[111], 0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[113] = createKagune(kagune[112], 0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[119] = createKagune(kagune[113], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[130] = createKagune(kagune[112], -0.2f, world, itemstack, player, 0f, true, true, down, ySlide);

		kagune[114] = createKagune(kagune[102], -0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[115] = createKagune(kagune[114], -0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[116] = createKagune(kagune[115], -0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[120] = createKagune(kagune[116], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[131] = createKagune(kagune[116], -0.2f, world, itemstack, player, 0f, true, true, down, ySlide);

		kagune[117] = createKagune(kagune[115], 0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[121] = createKagune(kagune[117], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[126] = createKagune(kagune[121], y, world, itemstack, player, 55f, false, up, down, ySlide);

		kagune[118] = createKagune(kagune[112], -0.1f, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[122] = createKagune(kagune[118], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[125] = createKagune(kagune[122], y, world, itemstack, player, 55f, false, up, down, ySlide);
		kagune[132] = createKagune(kagune[125], 0.2f, world, itemstack, player, 0f, true, true, down, ySlide);
		// attackable is set only once the whole tree exists.
		for (int j = 0; j < 1000; j++) {
			if (kagune[j] != null) {
				kagune[j].attackable = true;
			}
		}
	}
	
	private KirishimaKaguneEntity createKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player, 
			float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		
		BlockPos pos = player.func_180425_c();
		// Every segment spawns at the player's block position. The cast relies on
		// KAGUNE_KIRISHIMA_ENTITY_TYPE producing KirishimaKaguneEntity.
		KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE.func_220331_a(world,
				itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		return kagune;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			if (isSelected || living.func_184592_cb() == stack) {
				// The effect has a short duration of 10 and is renewed each time this branch runs.
				living.func_195064_c(new EffectInstance(EffectList.Kirishima2, 10));
			} else if (!isSelected && living.func_184592_cb() != stack
					&& !(living.func_184614_ca().func_77973_b() instanceof KirishimaKaguneItem2)
					&& !(living.func_184592_cb().func_77973_b() instanceof KirishimaKaguneItem2) && living == user) {
				// This runs only for the recorded user, and only when neither func_184614_ca() nor
				// func_184592_cb() holds any item of this class, so moving between two stacks of
				// it keeps the entities.
				deactivate();
			}
		}
		
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
}
