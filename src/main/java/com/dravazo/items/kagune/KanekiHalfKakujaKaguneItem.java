/*
 * Turns a held item into a set of entities that follow the player. activate spawns a root entity
 * on the player and two eleven-segment chains off it, whose segments alternate between
 * KanekiHalfKakujaKaguneEntity and KanekiKaguneEntity and are recorded in two arrays that share
 * one index space. The attack and acceleration handlers then act only through the chain tips at
 * index 11 and 111 and the root at index 0, so activate must run before them. The per-tick hook
 * applies a status effect while the item is held and calls deactivate once the activating player
 * holds it in neither hand. Dropping the item also calls deactivate, which clears both arrays and
 * the active flag.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KanekiHalfKakujaKaguneEntity;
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

public class KanekiHalfKakujaKaguneItem extends AbstractKaguneItem {

	public KanekiHalfKakujaKaguneItem(Item.Properties properties) {
		super(properties);
		RcType = "鱗赫";
		Origin = "金木研";
	}

	/**
	 * Slots 0 and the odd indices are filled in kaguneHK, and even indices 2 to 10 and 102 to 110
	 * in kagune, so a given slot is set in at most one of the two arrays. The arrays live on the
	 * item object, not on the stack.
	 */
	private KanekiKaguneEntity kagune[] = new KanekiKaguneEntity[1000];
	private KanekiHalfKakujaKaguneEntity kaguneHK[] = new KanekiHalfKakujaKaguneEntity[1000];

	@Override
	public void deactivate() {
		// Scans all 1000 slots of both arrays, then swaps in new arrays so no old reference
		// carries over into the next activation.
		for (int i = 0; i < 1000; i++) {
			if (kaguneHK[i] != null) {
				kaguneHK[i].func_70106_y();
			}
			if (kagune[i] != null) {
				kagune[i].func_70106_y();
			}
		}
		count = 0;
		kagune = new KanekiKaguneEntity[1000];
		kaguneHK = new KanekiHalfKakujaKaguneEntity[1000];
		isActive = false;

	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		// At most one tip attacks per call. Tip 11 is tried first, and tip 111 only if 11 is busy
		// with either kind of attack. Both whole arrays and the chain's start index are handed to
		// the tip.
		if (kaguneHK[11].normalAttack == false && kaguneHK[11].specialAttack == false) {
			kaguneHK[11].normalAttack(itemstack, player, kaguneHK, kagune, 1, false);
			this.use(itemstack, player);
		} else if (kaguneHK[111].normalAttack == false && kaguneHK[111].specialAttack == false) {
			kaguneHK[111].normalAttack(itemstack, player, kaguneHK, kagune, 101, true);
			this.use(itemstack, player);
		}

	}

	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		// Unlike normalAttack, the two tips are checked independently, so one call can start both
		// and call use twice.
		if (kaguneHK[11].specialAttack == false && kaguneHK[11].normalAttack == false) {
			kaguneHK[11].specialAttack(itemstack, player, kaguneHK, kagune, 1, false);
			this.use(itemstack, player);
		}
		if (kaguneHK[111].specialAttack == false && kaguneHK[111].normalAttack == false) {
			kaguneHK[111].specialAttack(itemstack, player, kaguneHK, kagune, 101, true);
			this.use(itemstack, player);
		}

	}

	@Override
	protected void acceleration(PlayerEntity player) {
		// The root's jump flag gates the dash. Compared with KanekiKaguneItem, the look vector
		// here is scaled by 1 instead of 0.8.
		if (kaguneHK[0].jump == false) {
			player.func_71024_bL().func_75113_a(0.1F);
			player.func_213317_d(player.func_70040_Z().func_186678_a(1));
			kaguneHK[0].jump(player);
		}

	}

	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// The root is parented to the player itself at y 0.7. The two chain bases are parented to
		// the root with yaw -55 and +55, giving a mirrored pair.
		kaguneHK[0] = createKaguneHK(player, 0.7f, world, itemstack, player, 0.0F, false, false, false, false);
		kaguneHK[1] = createKaguneHK(kaguneHK[0], 0.0f, world, itemstack, player, -55.0F, false, true, false, true);
		kaguneHK[101] = createKaguneHK(kaguneHK[0], 0.0f, world, itemstack, player, 55.0F, false, true, false, true);

		// right is true only for the -55 chain, so its bend at segment 5 is -45, while the +55
		// chain bends +45.
		activateKagune(1, 0.0F, world, itemstack, player, -55.0F, false, true, false, true, true);

		activateKagune(101, 0.0F, world, itemstack, player, 55.0F, false, true, false, true, false);

		isActive = true;
		// user records who activated, which lets func_77663_a ignore other holders.
		user = player;

	}

	/**
	 * Builds segments number+1 to number+10, each parented to the previous slot; the parity of i
	 * picks the type. Example with number 1: kagune[2] goes under kaguneHK[1], kaguneHK[3] under
	 * kagune[2], and kagune[4] under kaguneHK[3].
	 */
	private void activateKagune(int number, float y, World world, ItemStack itemstack, PlayerEntity player, float yaw,
			boolean front, boolean up, boolean down, boolean ySlide, boolean right) {

		for (int i = 0; i < 3; i++) {
			if (i % 2 != 0) {
				kaguneHK[number + i + 1] = createKaguneHK(kagune[number + i], y, world, itemstack, player, yaw, front,
						up, down, ySlide);
			} else if (i % 2 == 0) {
				kagune[number + i + 1] = createKagune(kaguneHK[number + i], y, world, itemstack, player, yaw, front, up,
						down, ySlide);
			}
		}
		int s = 1;
		if (right) {
			s = -1;
		}

		// Segment number+4 (index 5 for number 1) is where the chain turns: yaw 45*s and front
		// true, keeping the caller's up, down and ySlide.
		kaguneHK[number + 3 + 1] = createKaguneHK(kagune[number + 3], y, world, itemstack, player, 45 * s, true, up,
				down, ySlide);

		// The last six segments, indices 6 to 11 for number 1, face front with yaw 0 and no up,
		// down or ySlide. The chain ends on the half-kakuja tip that the attacks use.
		for (int i = 4; i < 10; i++) {
			if (i % 2 != 0) {
				kaguneHK[number + i + 1] = createKaguneHK(kagune[number + i], 0.0F, world, itemstack, player, 0.0F, true,
						false, false, false);
			} else if (i % 2 == 0) {
				kagune[number + i + 1] = createKagune(kaguneHK[number + i], 0.0F, world, itemstack, player, 0.0F, true,
						false, false, false);
			}

		}

	}

	/**
	 * Spawns at the player's func_180425_c position with SpawnReason.SPAWN_EGG, then links the
	 * entity under parent. Every segment from this item, of either type, gets pitch 0 and 7
	 * damage, and asItem points back to this item.
	 */
	private KanekiHalfKakujaKaguneEntity createKaguneHK(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KanekiHalfKakujaKaguneEntity kagune = (KanekiHalfKakujaKaguneEntity) GhoulMod.KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);

		kagune.setPitch(0);
		kagune.attackDamage = 7.0F;
		kagune.asItem = this;
		return kagune;
	}

	private KanekiKaguneEntity createKagune(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world,
				itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);

		kagune.setPitch(0);
		kagune.attackDamage = 7.0F;
		kagune.asItem = this;
		return kagune;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;

			// deactivate only when no kagune of this kind is held in either hand
			if (isSelected || living.func_184592_cb() == stack) {
				// The effect lasts 10 ticks at amplifier 0 and is reapplied on each call while the
				// item is held, so it ends soon after those calls stop.
				living.func_195064_c(new EffectInstance(EffectList.KanekiHalfKakuja, 10, 0));
			} else {
				if (!(living.func_184614_ca().func_77973_b() instanceof KanekiHalfKakujaKaguneItem)
						&& !(living.func_184592_cb().func_77973_b() instanceof KanekiHalfKakujaKaguneItem) && living == user) {
					deactivate();
				}

			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

}
