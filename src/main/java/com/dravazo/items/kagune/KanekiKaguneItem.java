/*
 * Spawns a branching set of KanekiKaguneEntity segments that follow the player and drives them
 * from the item. activate places a root at index 0 and, chosen by a random draw, three of four
 * eleven-segment chains rooted at 1, 101, 201 and 301, all in one shared array. Attacks act
 * through the chain tips at 11, 111, 211 and 311 and skip null or busy ones, while acceleration
 * acts through the root. The per-tick hook applies a status effect while the item is held and
 * calls deactivate once the activating player holds no such item in either hand. Dropping the item
 * also calls deactivate, which clears the array and the active flag.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.lists.EffectList;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KanekiKaguneItem extends AbstractKaguneItem {

	public KanekiKaguneItem(Item.Properties properties) {
		super(properties);
		RcType = "鱗赫";
		Origin = "金木研";
	}

	/**
	 * Index layout: 0 is the root, and chain k (k from 0 to 3) occupies slots 100k+1 to 100k+11,
	 * with its tip at 100k+11. The slots of the chain that was not spawned stay null.
	 */
	private KanekiKaguneEntity kagune[] = new KanekiKaguneEntity[1000];

	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		// Switching on the constant 0 always runs case 0. The else-if ladder means at most one tip
		// attacks per call, in the order 11, 111, 211, 311. A tip must be non-null, since one
		// chain is never spawned, must have func_70089_S true, and must have neither attack flag
		// set.
		switch (0) {
			case 0:
				if (kagune[11] != null && kagune[11].normalAttack == false && kagune[11].specialAttack == false
						&& kagune[11].func_70089_S()) {
					// The start index passed matches the tip's chain, and the boolean is true for
					// the chains rooted at 101 and 301, the +55 yaw ones.
					kagune[11].normalAttack(itemstack, player, kagune, 1, false);
					this.use(itemstack, player);
				} else if (kagune[111] != null && kagune[111].normalAttack == false
						&& kagune[111].specialAttack == false && kagune[111].func_70089_S()) {
					kagune[111].normalAttack(itemstack, player, kagune, 101, true);
					this.use(itemstack, player);
				} else if (kagune[211] != null && kagune[211].normalAttack == false
						&& kagune[211].specialAttack == false && kagune[211].func_70089_S()) {
					kagune[211].normalAttack(itemstack, player, kagune, 201, false);
					this.use(itemstack, player);
				} else if (kagune[311] != null && kagune[311].normalAttack == false
						&& kagune[311].specialAttack == false && kagune[311].func_70089_S()) {
					kagune[311].normalAttack(itemstack, player, kagune, 301, true);
					this.use(itemstack, player);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		// Each tip is tested on its own, so one call can start up to three special attacks, one
		// per spawned chain, and call use that many times.
		if (kagune[11] != null && kagune[11].specialAttack == false && kagune[11].normalAttack == false
				&& kagune[11].func_70089_S()) {
			kagune[11].specialAttack(itemstack, player, kagune, 1, false);
			this.use(itemstack, player);
		}

		if (kagune[111] != null && kagune[111].specialAttack == false && kagune[111].normalAttack == false
				&& kagune[111].func_70089_S()) {
			kagune[111].specialAttack(itemstack, player, kagune, 101, true);
			this.use(itemstack, player);
		}

		if (kagune[211] != null && kagune[211].specialAttack == false && kagune[211].normalAttack == false
				&& kagune[211].func_70089_S()) {
			kagune[211].specialAttack(itemstack, player, kagune, 201, false);
			this.use(itemstack, player);

		}

		if (kagune[311] != null && kagune[311].specialAttack == false && kagune[311].normalAttack == false
				&& kagune[311].func_70089_S()) {
			kagune[311].specialAttack(itemstack, player, kagune, 301, true);
			this.use(itemstack, player);
		}

	}

	@Override
	protected void acceleration(PlayerEntity player) {

		// Same dash as the half-kakuja item, but the look vector is scaled by 0.8. It is gated on
		// the root's jump flag and followed by the root's jump call.
		if (kagune[0].jump == false) {
			player.func_71024_bL().func_75113_a(0.1F);
			player.func_213317_d(player.func_70040_Z().func_186678_a(0.8f));
			kagune[0].jump(player);
		}

	}

	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// The root sits on the player at y 0.7, and every chain base below is parented to it.
		kagune[0] = createKagune(player, 0.7f, world, itemstack, player, 0.0F, false, false, false, false);
		// r in 0..3 decides both which chain is left out and which one uses pitch 0. r 0 skips 1
		// and flattens 201, r 1 skips 101 and flattens 301, r 2 skips 201 and flattens 1, and r 3
		// skips 301 and flattens 101. So three chains always spawn, exactly one of them with pitch
		// 0 and the other two with 0.1.
		int r = new Random().nextInt(4);

		if (r != 0) {
			if (r == 2) {
				kagune[1] = createKagunePitchZero(kagune[0], 0.0F, world, itemstack, player, -55.0F, false, true, false,
						true);
				activateKagunePitchZero(kagune, 1, 0.0F, world, itemstack, player, -55.0F, false, true, false, true,
						true);

			} else {
				kagune[1] = createKagune(kagune[0], 0.0F, world, itemstack, player, -55.0F, false, true, false, true);
				activateKagune(kagune, 1, 0.0F, world, itemstack, player, -55.0F, false, true, false, true, true);

			}
		}

		if (r != 1) {
			if (r == 3) {
				kagune[101] = createKagunePitchZero(kagune[0], 0.0F, world, itemstack, player, 55.0F, false, true,
						false, true);
				activateKagunePitchZero(kagune, 101, 0.0F, world, itemstack, player, 55.0F, false, true, false, true,
						false);

			} else {
				kagune[101] = createKagune(kagune[0], 0.0F, world, itemstack, player, 55.0F, false, true, false, true);
				activateKagune(kagune, 101, 0.0F, world, itemstack, player, 55.0F, false, true, false, true, false);
			}

		}

		// The chains at 201 and 301 mirror the upper pair with up false and down true. right stays
		// true for the -55 one, so its bend goes to -45.
		if (r != 2) {
			if (r == 0) {
				kagune[201] = createKagunePitchZero(kagune[0], 0.0F, world, itemstack, player, -55.0F, false, false,
						true, true);
				activateKagunePitchZero(kagune, 201, 0.0F, world, itemstack, player, -55.0F, false, false, true, true,
						true);
			} else {
				kagune[201] = createKagune(kagune[0], 0.0F, world, itemstack, player, -55.0F, false, false, true, true);
				activateKagune(kagune, 201, 0.0F, world, itemstack, player, -55.0F, false, false, true, true, true);
			}

		}

		if (r != 3) {

			if (r == 1) {
				kagune[301] = createKagunePitchZero(kagune[0], 0.0F, world, itemstack, player, 55.0F, false, false,
						true, true);
				activateKagunePitchZero(kagune, 301, 0.0F, world, itemstack, player, 55.0F, false, false, true, true,
						false);
			} else {
				kagune[301] = createKagune(kagune[0], 0.0F, world, itemstack, player, 55.0F, false, false, true, true);
				activateKagune(kagune, 301, 0.0F, world, itemstack, player, 55.0F, false, false, true, true, false);
			}

		}

		isActive = true;
		// user limits the automatic deactivate in func_77663_a to the player who activated.
		user = player;

	}

	@Override
	public void deactivate() {
		// Loops over kagune.length, all 1000 slots, passing over the nulls left by the skipped
		// chain. A new array then replaces the old one.
		for (int i = 0; i < kagune.length; i++) {
			if (kagune[i] != null) {
				kagune[i].func_70106_y();
			}
		}
		kagune = new KanekiKaguneEntity[1000];

		count = 0;
		isActive = false;

	}

	/**
	 * Fills number+1 to number+10, each segment parented to the previous slot. For number 201:
	 * slots 202 to 204 copy the base's yaw and flags, 205 turns by 45*s facing front, and 206 to
	 * 211 face front with yaw 0.
	 */
	private void activateKagune(KanekiKaguneEntity[] kagune, int number, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide, boolean right) {
		for (int i = 0; i < 3; i++) {
			kagune[number + i + 1] = createKagune(kagune[number + i], y, world, itemstack, player, yaw, front, up, down,
					ySlide);
		}
		// s is -1 when right is true, so the turn is -45 for right chains and +45 otherwise.
		int s = 1;
		if (right) {
			s = -1;
		}

		kagune[number + 3 + 1] = createKagune(kagune[number + 3], y, world, itemstack, player, 45 * s, true, up, down,
				ySlide);

		for (int i = 4; i < 10; i++) {
			kagune[number + i + 1] = createKagune(kagune[number + i], 0.0F, world, itemstack, player, 0.0F, true, false,
					false, false);
		}
	}

	/**
	 * Same layout as activateKagune, but every segment goes through createKagunePitchZero, so the
	 * whole chain has pitch 0, not just its base.
	 */
	private void activateKagunePitchZero(KanekiKaguneEntity[] kagune, int number, float y, World world,
			ItemStack itemstack, PlayerEntity player, float yaw, boolean front, boolean up, boolean down,
			boolean ySlide, boolean right) {
		for (int i = 0; i < 3; i++) {
			kagune[number + i + 1] = createKagunePitchZero(kagune[number + i], y, world, itemstack, player, yaw, front,
					up, down, ySlide);
		}
		int s = 1;
		if (right) {
			s = -1;
		}

		kagune[number + 3 + 1] = createKagunePitchZero(kagune[number + 3], y, world, itemstack, player, 45 * s, true, up,
				down, ySlide);

		for (int i = 4; i < 10; i++) {
			kagune[number + i + 1] = createKagunePitchZero(kagune[number + i], 0.0F, world, itemstack, player, 0.0F,
					true, false, false, false);
		}
	}

	/**
	 * Spawns at the player's func_180425_c position with SpawnReason.SPAWN_EGG and links the
	 * entity under parent. It also sets isFirstType, 4 damage and pitch 0.1, and points asItem
	 * here. The half-kakuja item gives this same entity type 7 damage.
	 */
	private KanekiKaguneEntity createKagune(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world,
				itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);

		kagune.isFirstType = true;
		kagune.attackDamage = 4.0F;
		kagune.setPitch(0.1f);
		kagune.asItem = this;
		return kagune;

	}

	/**
	 * Differs from createKagune only in setting pitch 0 instead of 0.1.
	 */
	private KanekiKaguneEntity createKagunePitchZero(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world,
				itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);

		kagune.setUp(parent, y, yaw, front, up, down, ySlide);

		kagune.isFirstType = true;
		kagune.attackDamage = 4.0F;
		kagune.setPitch(0);
		kagune.asItem = this;
		return kagune;

	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;

			// deactivate only when no kagune of this kind is held in either hand
			if (isSelected || living.func_184592_cb() == stack) {
				// Reapplied on each call while held with a 10-tick duration at amplifier 0, so the
				// effect ends shortly after the item stops being held.
				living.func_195064_c(new EffectInstance(EffectList.Kaneki, 10, 0));
			} else {
				if (!(living.func_184614_ca().func_77973_b() instanceof KanekiKaguneItem)
						&& !(living.func_184592_cb().func_77973_b() instanceof KanekiKaguneItem) && living == user) {
					deactivate();
				}

			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		// The segments are torn down before the superclass handles the drop.
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

}
