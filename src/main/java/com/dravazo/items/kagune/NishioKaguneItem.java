/*
 * Item that builds a single jointed tail of linked entities behind the player and drives its
 * attacks through the tip segment kagune[10]. activate spawns a root parented to the player.
 * activateKagune then chains segments 1–10 and adds further attack segments stored in
 * kagune[10].attackKagune. normalAttack, specialAttack and acceleration read flags on kagune[0]
 * and kagune[10] to decide whether to start a move, so they need activate to have run first.
 * deactivate removes the entities held in the main array and resets count and isActive; it runs on
 * drop, or when the user no longer holds an item of this class in func_184614_ca() or
 * func_184592_cb().
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.NishioKaguneEntity;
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

public class NishioKaguneItem extends AbstractKaguneItem {

	public NishioKaguneItem(Item.Properties properties) {
		super(properties);
		
		RcType = "尾赫";
		Origin = "西尾錦";
	}

	/**
	 * Only slots 0–10 are filled here; the remaining segments live in kagune[10].attackKagune.
	 */
	private NishioKaguneEntity[] kagune = new NishioKaguneEntity[1000];

	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack){
		// A normal attack starts only while kagune[10] is running neither move, and use is called
		// only when a move actually starts.
		if (!kagune[10].normalAttack && !kagune[10].specialAttack){
			kagune[10].normalAttack(itemstack, player);
			use(itemstack,player);
		}else if(!kagune[10].normalAttack && kagune[10].specialAttack){
			// A click during the special attack starts nothing new. It sets doShoot on the tip and
			// on every non-null attack segment.
			kagune[10].doShoot = true;
			for (int i = 0; i < kagune[10].attackKagune.length; i++) {
				if (kagune[10].attackKagune[i] != null) {
					kagune[10].attackKagune[i].doShoot = true;
				}
			}
		}
		
	}
	
	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		// This is refused while either move is running, so the two moves never overlap on
		// kagune[10].
		if (!kagune[10].specialAttack && !kagune[10].normalAttack) {
			kagune[10].specialAttack(itemstack,player);
			use(itemstack,player);
		}
	}
	
	@Override
	protected void acceleration(PlayerEntity player) {
		// kagune[0].jump guards this move the way the attack flags guard kagune[10]. The push here
		// uses 0.8f where the other variant uses 1.
		if (!kagune[0].jump) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(0.8f));
			kagune[0].jump(player);
		}
	}
	
	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// The root offset is 0.5f, against 1.1f in the other variant.
		kagune[0] = createKagune(player, 0.5f, world, itemstack, player, 0, false, false, false, false);
		
		Random rand = new Random();
		// The four cases cover each pairing of right true or false with either up or down set.
		// front is false and ySlide is true in all of them.
		int r = rand.nextInt(4);
		switch(r) {
		case 0:
			this.activateKagune(0f, world, itemstack, player, true, false, true, false, true);
			break;
		case 1:
			this.activateKagune(0f, world, itemstack, player, false, false, true, false, true);
			break;
		case 2:
			this.activateKagune(0f, world, itemstack, player, true, false, false, true, true);
			break;
		case 3:
			this.activateKagune(0f, world, itemstack, player, false, false, false, true, true);
			break;
		}

		isActive = true;
		user = player;

	}

	@Override
	public void deactivate() {
		// The loop covers only the main array and skips empty slots.
		for (int i = 0; i < kagune.length; i++) {
			if (kagune[i] != null) {
				kagune[i].func_70106_y();
			}
		}
		count = 0;
		kagune = new NishioKaguneEntity[1000];

		isActive = false;
	}

	private void activateKagune(float y, World world, ItemStack itemstack, PlayerEntity player, boolean right,
	boolean front, boolean up, boolean down, boolean ySlide) {
		// Mirrors the tail's curve when it grows on the right side
		int s = 1;
		if (right) {
			s = -1;
		}

		// Segments 1–2 run straight from the root, 3–6 bend, and 7–10 have front set. With right
		// true, s is -1, so segment 3 gets yaw 45 and segment 5 gets yaw -55.
		kagune[1] = createKagune(kagune[0], y, world, itemstack, player, 0f, false, up, down, ySlide);
		kagune[2] = createKagune(kagune[1], y, world, itemstack, player, 0f, false, up, down, ySlide);
		kagune[3] = createKagune(kagune[2], y, world, itemstack, player, -45 * s, false, up, down, ySlide);
		kagune[4] = createKagune(kagune[3], y, world, itemstack, player, -45 * s, false, up, down, ySlide);
		kagune[5] = createKagune(kagune[4], y, world, itemstack, player, 55 * s, false, up, down, ySlide);
		kagune[6] = createKagune(kagune[5], y, world, itemstack, player, 55 * s, false, up, down, ySlide);
		kagune[7] = createKagune(kagune[6], y, world, itemstack, player, 45 * s, true, up, down, ySlide);
		kagune[8] = createKagune(kagune[7], y, world, itemstack, player, 45 * s, true, up, down, ySlide);
		// The last two segments pass false for up, down and ySlide, so the tip is set up the same
		// way whichever case activate picked.
		kagune[9] = createKagune(kagune[8], y, world, itemstack, player, 0f, true, false, false, false);
		kagune[10] = createKagune(kagune[9], y, world, itemstack, player, 0f, true, false, false, false);
		// Attack segments go into the tip's own array at slots from 100, not into kagune.
		NishioKaguneEntity[] attackKagune = kagune[10].attackKagune;
		// Slots 100–105 extend straight from the tip. Slots 111–117 fork from slot 100, turned by
		// a for three segments and then straight.
		attackKagune[100] = createKagune(kagune[10], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[101] = createKagune(attackKagune[100], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[102] = createKagune(attackKagune[101], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[103] = createKagune(attackKagune[102], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[104] = createKagune(attackKagune[103], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[105] = createKagune(attackKagune[104], 0f, world, itemstack, player, 0f, true, false, false, false);
		
		// 45 is -45 with its sign flipped, so the branch mirrors along with the rest on the right side.
		int a = -45;
		if (right) {
			a = 45;
		}
	
		attackKagune[111] = createKagune(attackKagune[100], 0f, world, itemstack, player, a, true, false, false, false);
		attackKagune[112] = createKagune(attackKagune[111], 0f, world, itemstack, player, a, true, false, false, false);
		attackKagune[113] = createKagune(attackKagune[112], 0f, world, itemstack, player, a, true, false, false, false);
		attackKagune[114] = createKagune(attackKagune[113], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[115] = createKagune(attackKagune[114], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[116] = createKagune(attackKagune[115], 0f, world, itemstack, player, 0f, true, false, false, false);
		attackKagune[117] = createKagune(attackKagune[116], 0f, world, itemstack, player, 0f, true, false, false, false);
	}

	private NishioKaguneEntity createKagune(Entity parent, float y, World world, ItemStack itemstack, PlayerEntity player,
			float yaw, boolean front, boolean up, boolean down, boolean ySlide) {

		BlockPos pos = player.func_180425_c();
		// Spawned at the player's block position; the cast assumes KAGUNE_NISHIO_ENTITY_TYPE
		// yields NishioKaguneEntity.
		NishioKaguneEntity kagune = (NishioKaguneEntity) GhoulMod.KAGUNE_NISHIO_ENTITY_TYPE.func_220331_a(world,
				itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		// Each segment keeps a reference back to this item in asItem.
		kagune.asItem = this;
		return kagune;
	}
	
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			if (isSelected || living.func_184592_cb() == stack) {
				// The effect has a duration of 10 and is renewed each time this branch runs.
				living.func_195064_c(new EffectInstance(EffectList.Nishio,10));
			} else if (!isSelected && living.func_184592_cb() != stack
					&& !(living.func_184614_ca().func_77973_b() instanceof NishioKaguneItem)
					&& !(living.func_184592_cb().func_77973_b() instanceof NishioKaguneItem) && living == user) {
				// This runs only for the recorded user, and only when no item of this class is in
				// func_184614_ca() or func_184592_cb().
				deactivate();
			}
		}
		
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		// The entities are removed before the superclass handles the drop.
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

}
