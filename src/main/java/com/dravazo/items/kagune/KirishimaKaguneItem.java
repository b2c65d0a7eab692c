/*
 * Turns clicks into actions on a tree of KirishimaKaguneEntity objects held in a 1000-slot array.
 * On even click counts, func_77659_a activates or deactivates depending on sneaking. While active,
 * sneaking and isHoldingCtrl() choose among specialAttack, deactivate, acceleration and
 * normalAttack. activate builds the tree at fixed slots, the attacks use slots 30–32, and
 * acceleration uses slot 2. deactivate ends every spawned entity and also runs on drop, or when
 * the activating entity stops holding the item.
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

public class KirishimaKaguneItem extends AbstractKaguneItem {
	public KirishimaKaguneItem(Item.Properties properties) {
		super(properties);
		RcType = "羽赫";
		Origin = "霧島董香";
		once = true;
	}
	/**
	 * activate fills only slots 0–2, 11–22, 25, 26, 30–32 and 101–104.
	 */
	private KirishimaKaguneEntity[] kagune = new KirishimaKaguneEntity[1000];

	/**
	 * The second block reads isActive after the first block may have set it, so a plain activating
	 * click also runs normalAttack. deactivate resets count to 0 and the trailing increment makes
	 * it 1, so the next click skips the toggle block and does nothing.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// the server's side of a click acts; the client's would share the item's state with it
		if (worldIn.field_72995_K) return super.func_77659_a(worldIn, playerIn, handIn);
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if (this.count % 2 == 0) {
			if (isActive) {
				if (playerIn.func_70093_af() && !isHoldingCtrl()) {
					deactivate();
				}
			} else if (!isActive) {
				if (playerIn.func_70093_af()) {
					deactivate();
				} else if (!playerIn.func_70093_af()) {
					activate(worldIn, playerIn, itemstack);
				}
			}
		}
		if (isActive) {
			if (playerIn.func_70093_af()) {
				if (isHoldingCtrl()) {
					this.specialAttack(playerIn, itemstack);
				} else if(!isHoldingCtrl()){
					deactivate();
				}
			} else if (!playerIn.func_70093_af()) {
				if (isHoldingCtrl()) {
					this.acceleration(playerIn);
				} else if(!isHoldingCtrl()) {
					this.normalAttack(playerIn, itemstack);
				}
			}
		}
		count++;
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	/**
	 * Dropping ends the tree before the base handling runs.
	 */
	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

	/**
	 * Slots 30, 31 and 32 each attack, then use runs once per call.
	 */
	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		World world = player.func_130014_f_();
		kagune[30].normalAttack(player, world, player);
		kagune[31].normalAttack(player, world, player);
		kagune[32].normalAttack(player, world, player);
		use(itemstack, player);
	}

	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		World world = player.func_130014_f_();
		kagune[30].shot(player, world, player);
		kagune[31].shot(player, world, player);
		kagune[32].shot(player, world, player);
		use(itemstack, player);
	}

	/**
	 * The gate is slot 2's specialAttack flag, not the root's. The player calls take 0.1F and
	 * 1.0d.
	 */
	@Override
	protected void acceleration(PlayerEntity player) {
		if (!kagune[2].specialAttack) {
			player.func_71024_bL().func_75113_a(0.1F);
			player.func_213317_d(player.func_70040_Z().func_186678_a(1.0d));
			kagune[2].specialAttack(player, kagune);
		}
	}

	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		kagune[0] = createKagune(player, 1.1F, world, itemstack, player, 0, false, false, false,
					false);
		// nextInt(2) gives only 0 or 1, so exactly one branch runs, building the tree either as is
		// or mirrored with even chance.
		int r = new Random().nextInt(2);
		if(r == 0){
			activateKagune(0, world, itemstack, player, false, false, false,
					true, true);
		}else if(r == 1) {
			activateKagune(0, world, itemstack, player, false, false, false,
					true, false);
		}
		
		isActive = true;
		user = player;
		
	}

	@Override
	public void deactivate() {
		for (int i = 0; i < this.kagune.length; ++i) {
			if (this.kagune[i] != null) {
				this.kagune[i].func_70106_y();
			}
		}
		count = 0;
		this.kagune = new KirishimaKaguneEntity[1000];
		isActive = false;
	}

	/**
	 * Each call reads a parent slot set earlier in this method, so placing a line above its
	 * parent's line would pass null. The shape is 0→1→2, then the arms 2→11→12→13→19 and
	 * 2→14→15→16→20. Off these branch 15→17→21→26 and 12→18→22→25, and 0→101→102→103/104 sits on
	 * the opposite yaw. The y passed from activate is 0, so only the explicit ±0.1F and ±0.2F
	 * offsets shift segments.
	 */
	private void activateKagune(float y, World world, ItemStack itemstack, PlayerEntity player,
				boolean front, boolean up, boolean down, boolean ySlide, boolean right) {
		// s mirrors every yaw; right=true keeps -55 on the branching side.
		int s = 1;
		if(!(right)) s = -1;
		kagune[1] = createKagune(kagune[0], y, world, itemstack, player, -55 * s, false, up, down,
						ySlide);
		kagune[2] = createKagune(kagune[1], y, world, itemstack, player, -55 * s, false, up, down,
						ySlide);
		kagune[11] = createKagune(kagune[2], 0.1F, world, itemstack, player, -55 * s, false, up, down,
						ySlide);
		kagune[12] = createKagune(kagune[11], 0.1F, world, itemstack, player, -55 * s, false, up, down,
						ySlide);
		kagune[13] = createKagune(kagune[12], 0.1F, world, itemstack, player, -55 * s, false, up, down,
						ySlide);
		kagune[19] = createKagune(kagune[13], y, world, itemstack, player, -55 * s, false, up, down,
						ySlide);
		// Tips 30, 31 and 32 hang off slots 12, 16 and 25, with yaw 0 and both front and up forced
		// true.
		kagune[30] = createKagune(kagune[12], -0.2F, world, itemstack, player, 0, true, true, down,
				ySlide);
		kagune[14] = createKagune(kagune[2], -0.1F, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[15] = createKagune(kagune[14], -0.1F, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[16] = createKagune(kagune[15], -0.1F, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[20] = createKagune(kagune[16], y, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[31] = createKagune(kagune[16], -0.2F, world, itemstack, player, 0, true, true, down,
				ySlide);
		kagune[17] = createKagune(kagune[15], 0.1F, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[21] = createKagune(kagune[17], y, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[26] = createKagune(kagune[21], y, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[18] = createKagune(kagune[12], -0.1F, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[22] = createKagune(kagune[18], y, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[25] = createKagune(kagune[22], y, world, itemstack, player, -55 * s, false, up, down,
				ySlide);
		kagune[32] = createKagune(kagune[25], 0.2F, world, itemstack, player, 0, true, true, down,
				ySlide);
		kagune[101] = createKagune(kagune[0], y, world, itemstack, player, 55 * s, false, up, down,
				ySlide);
		kagune[102] = createKagune(kagune[101], y, world, itemstack, player, 55 * s, false, up, down,
				ySlide);
		kagune[103] = createKagune(kagune[102], 0.1F, world, itemstack, player, 55 * s, false, up, down,
				ySlide);
		kagune[104] = createKagune(kagune[102], -0.1F, world, itemstack, player, 55 * s, false, up, down,
				ySlide);
		// Only non-null slots 3–99 become attackable. That covers 11–32 but not 1, 2 or 101–104.
		for (int j = 3; j < 100; j++) {
			if(kagune[j] != null){
				kagune[j].attackable = true;
			}
		}
	}

	/**
	 * Spawns at the player's block position through the Kirishima entity type, hands setUp the
	 * parent, offset, yaw and flags, and links the entity back to this item. No damage or pitch is
	 * set here.
	 */
	private KirishimaKaguneEntity createKagune(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.asItem = this;
		return kagune;
	}

	/**
	 * Reapplies the Kirishima effect for 10 ticks while the item is selected or while
	 * func_184592_cb() is this exact stack. Otherwise it deactivates only if neither
	 * func_184614_ca() nor func_184592_cb() yields a KirishimaKaguneItem and the entity is user.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			if (isSelected || living.func_184592_cb() == stack) {
				living.func_195064_c(new EffectInstance(EffectList.Kirishima, 10, 0));
			} else if (!isSelected && living.func_184592_cb() != stack
					&& !(living.func_184614_ca().func_77973_b() instanceof KirishimaKaguneItem)
					&& !(living.func_184592_cb().func_77973_b() instanceof KirishimaKaguneItem) && living == user) {
				deactivate();
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
}
