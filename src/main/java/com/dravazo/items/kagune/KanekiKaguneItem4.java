/*
 * Spawns and drives a jointed set of KanekiKaguneEntity objects kept in one 1000-slot array at
 * fixed indexes. activate puts a root at slot 0 and eight eleven-entity chains based at slots 1,
 * 101 and so on up to 701, each entity parented to the one before it. The attack methods act
 * through each chain's tip at base + 10, and pass it the whole array and the chain's base.
 * deactivate ends every spawned entity and resets the array and flags. The attacks and
 * acceleration read slots, so activate must run first.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.lists.EffectList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KanekiKaguneItem4 extends AbstractKaguneItem {
	public KanekiKaguneItem4(Item.Properties properties) {
		super(properties);
		RcType = "鱗赫";
		Origin = "金木研";
	}
	/**
	 * Slot 0 is the root, and chain k (0 to 7) fills slots 100k+1 to 100k+11; all other slots stay
	 * null.
	 */
	private KanekiKaguneEntity[] kagune = new KanekiKaguneEntity[1000];

	/**
	 * A tip is idle when neither of its attack flags is set. The first group starts only the first
	 * idle tip among 11, 111, 211 and 311, and the second group independently scans 711, 611, 511
	 * and 411. So one call starts at most two chains, with one use each. For example, if tip 11 is
	 * busy and tip 111 is idle, chain 101 attacks.
	 */
	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		if (!kagune[11].normalAttack && !kagune[11].specialAttack) {
			kagune[11].normalAttack(itemstack, player, kagune, 1, false);
			use(itemstack, player);
		} else if (!kagune[111].normalAttack && !kagune[111].specialAttack) {
			kagune[111].normalAttack(itemstack, player, kagune, 101, true);
			use(itemstack, player);
		} else if (!kagune[211].normalAttack && !kagune[211].specialAttack) {
			kagune[211].normalAttack(itemstack, player, kagune, 201, false);
			use(itemstack, player);
		} else if (!kagune[311].normalAttack && !kagune[311].specialAttack) {
			kagune[311].normalAttack(itemstack, player, kagune, 301, true);
			use(itemstack, player);
		}
		if (!kagune[711].normalAttack && !kagune[711].specialAttack) {
			kagune[711].normalAttack(itemstack, player, kagune, 701, true);
			use(itemstack, player);
		} else if (!kagune[611].normalAttack && !kagune[611].specialAttack) {
			kagune[611].normalAttack(itemstack, player, kagune, 601, false);
			use(itemstack, player);
		} else if (!kagune[511].normalAttack && !kagune[511].specialAttack) {
			kagune[511].normalAttack(itemstack, player, kagune, 501, true);
			use(itemstack, player);
		} else if (!kagune[411].normalAttack && !kagune[411].specialAttack) {
			kagune[411].normalAttack(itemstack, player, kagune, 401, false);
			use(itemstack, player);
		}

	}

	/**
	 * Each of the eight tips is tried, so every idle chain starts. use runs after each check
	 * whether or not that tip started, so it runs eight times per call. The last argument is true
	 * exactly for the chains built with yaw 55.
	 */
	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		if (!kagune[11].specialAttack && !kagune[11].normalAttack) {
			kagune[11].specialAttack(itemstack, player, kagune, 1, false);
		}
		use(itemstack, player);
		if (!kagune[111].specialAttack && !kagune[111].normalAttack) {
			kagune[111].specialAttack(itemstack, player, kagune, 101, true);
		}
		use(itemstack, player);
		if (!kagune[211].specialAttack && !kagune[211].normalAttack) {
			kagune[211].specialAttack(itemstack, player, kagune, 201, false);
		}
		use(itemstack, player);
		if (!kagune[311].specialAttack && !kagune[311].normalAttack) {
			kagune[311].specialAttack(itemstack, player, kagune, 301, true);
		}
		use(itemstack, player);
		if (!kagune[411].specialAttack && !kagune[411].normalAttack) {
			kagune[411].specialAttack(itemstack, player, kagune, 401, false);
		}
		use(itemstack, player);
		if (!kagune[511].specialAttack && !kagune[511].normalAttack) {
			kagune[511].specialAttack(itemstack, player, kagune, 501, true);
		}
		use(itemstack, player);
		if (!kagune[611].specialAttack && !kagune[611].normalAttack) {
			kagune[611].specialAttack(itemstack, player, kagune, 601, false);
		}
		use(itemstack, player);
		if (!kagune[711].specialAttack && !kagune[711].normalAttack) {
			kagune[711].specialAttack(itemstack, player, kagune, 701, true);
		}
		use(itemstack, player);
	}

	/**
	 * Only while the root's jump flag is clear are the player calls made with 0.1F and 0.9F,
	 * followed by the root's jump(player).
	 */
	@Override
	protected void acceleration(PlayerEntity player) {
		if (!kagune[0].jump) {
			player.func_71024_bL().func_75113_a(0.1F);
			player.func_213317_d(player.func_70040_Z().func_186678_a(0.9F));
			kagune[0].jump(player);
		}
	}

	/**
	 * Each base slot must be filled before its helper runs, since the helper reads kagune[number]
	 * as the first parent. Slots 1, 101, 401 and 501 pass up=true, and 201, 301, 601 and 701 pass
	 * down=true. The last helper argument is true for the -55 chains. For example, chain 1 has
	 * right=true, so s is -1 and its turning segment at slot 5 gets yaw -45.
	 */
	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		kagune[0] = createKagune(player, 0.7F, world, itemstack, player, 0, false, false, false,
					false);
		kagune[1] = createKagune(kagune[0], 0, world, itemstack, player, -55, false, true, false,
					true);
		kagune[101] = createKagune(kagune[0], 0, world, itemstack, player, 55, false, true, false,
					true);
		kagune[201] = createKagune(kagune[0], 0, world, itemstack, player, -55, false, false, true,
					true);
		kagune[301] = createKagune(kagune[0], 0, world, itemstack, player, 55, false, false, true,
					true);
		kagune[401] = createKagunePitch(kagune[0], 0, world, itemstack, player, -55, false, true,
					false, true);
		kagune[501] = createKagunePitch(kagune[0], 0, world, itemstack, player, 55, false, true,
					false, true);
		kagune[601] = createKagunePitch(kagune[0], 0, world, itemstack, player, -55, false,
					false, true, true);
		kagune[701] = createKagunePitch(kagune[0], 0, world, itemstack, player, 55, false, false,
					true, true);
		
		activateKagune(kagune, 1, 0, world, itemstack, player, -55, false, true, false,
					true, true);
		activateKagune(kagune, 101, 0, world, itemstack, player, 55, false, true, false,
					true, false);
		activateKagune(kagune, 201, 0, world, itemstack, player, -55, false, false, true,
					true, true);
		activateKagune(kagune, 301, 0, world, itemstack, player, 55, false, false, true,
					true, false);
		activateKagunePitch(kagune, 401, 0, world, itemstack, player, -55, false, true, false,
					true, true);
		activateKagunePitch(kagune, 501, 0, world, itemstack, player, 55, false, true, false,
					true, false);
		activateKagunePitch(kagune, 601, 0, world, itemstack, player, -55, false,
					false, true, true, true);
		activateKagunePitch(kagune, 701, 0, world, itemstack, player, 55, false, false,
					true, true, false);
		// func_77663_a compares against user before deactivating.
		isActive = true;
		user = player;
	}

	/**
	 * All 1000 slots are scanned because the chains are sparse. The fresh array leaves every slot
	 * null until activate runs again.
	 */
	@Override
	public void deactivate() {
		for (int i = 0; i < this.kagune.length; ++i) {
			if (this.kagune[i] != null) {
				this.kagune[i].func_70106_y();
			}
		}
		count = 0;
		this.kagune = new KanekiKaguneEntity[1000];
		isActive = false;
	}

	/**
	 * Writes slots number+1 to number+10, each parented to the slot before it. The first three
	 * take the given yaw and flags, the fourth is turned by 45*s with front set, and the last six
	 * get height 0, yaw 0, front true and the other flags false. With base 701 the highest slot
	 * written is 711, inside the array.
	 */
	private void activateKagune(KanekiKaguneEntity[] kagune, int number, float y, World world,
				ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up,
				boolean down, boolean ySlide, boolean right) {
		for(int i = 0; i < 3; ++i){
			kagune[number + i + 1] = createKagune(kagune[number + i], y, world, itemstack, player, yaw, 
					front, up, down, ySlide);
		}
		int s = 1;
		if(right) s = -1;
		kagune[number + 3 + 1] = createKagune(kagune[number + 3], y, world, itemstack, player, 45 * s, 
				true, up, down, ySlide);
		for (int i = 4; i < 10; ++i) {
			kagune[number + i + 1] = createKagune(kagune[number + i], 0, world, itemstack, player, 0, 
					true, false, false, false);
		}
	}

	/**
	 * Same layout, but built with createKagunePitch, so these chains get pitch 0.05F instead of
	 * 0.15F.
	 */
	private void activateKagunePitch(KanekiKaguneEntity[] kagune, int number, float y, World world,
			ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up,
			boolean down, boolean ySlide, boolean right) {
		for(int i = 0; i < 3; ++i){
			kagune[number + i + 1] = createKagunePitch(kagune[number + i], y, world, itemstack, player, 
					yaw, front, up, down, ySlide);
		}
		int s = 1;
		if(right) s = -1;
		kagune[number + 3 + 1] = createKagunePitch(kagune[number + 3], y, world, itemstack, player, 45 * s, 
				true, up, down, ySlide);
		for (int i = 4; i < 10; ++i) {
			kagune[number + i + 1] = createKagunePitch(kagune[number + i], 0, world, itemstack, player, 0, 
					true, false, false, false);
		}
	}

	/**
	 * Spawns at the player's block position through the Kaneki entity type and hands setUp the
	 * parent, offset, yaw and flags. It then sets damage to 5.0F and pitch to 0.15F and links the
	 * entity back to this item.
	 */
	private KanekiKaguneEntity createKagune(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE
					.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.attackDamage = 5.0F;
		kagune.isFourthType = true;
		kagune.setPitch(0.15F);
		kagune.asItem = this;
		return kagune;
	}
	
	private KanekiKaguneEntity createKagunePitch(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE
					.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.attackDamage = 5.0F;
		kagune.isFourthType = true;
		kagune.setPitch(0.05F);
		kagune.asItem = this;
		return kagune;
	}

	/**
	 * While the item is selected, or while func_184592_cb() is this exact stack, the Kaneki4
	 * effect is reapplied for 10 ticks. Otherwise it deactivates only if neither func_184614_ca()
	 * nor func_184592_cb() yields a KanekiKaguneItem4 and the entity is user.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			if (isSelected || living.func_184592_cb() == stack) {
				living.func_195064_c(new EffectInstance(EffectList.Kaneki4, 10, 0));
			} else if (!isSelected && living.func_184592_cb() != stack
					&& !(living.func_184614_ca().func_77973_b() instanceof KanekiKaguneItem4)
					&& !(living.func_184592_cb().func_77973_b() instanceof KanekiKaguneItem4) && living == user) {
			   deactivate();
		   }
	    }
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
	/**
	 * Dropping ends the spawned set before the base handling runs.
	 */
	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}
}
