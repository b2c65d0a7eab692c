/*
 * Builds a kagune out of many linked entities. activate spawns a chain of father entities and a
 * tree of mother entities, attaching each one through setUp to a parent that is either the player
 * or an earlier entity. The entities are stored at fixed indices in two 1000-slot arrays, which
 * the click hooks address directly: tips 12 and 112 for a normal attack, most mother entities for
 * a special attack, and root 0 for acceleration. deactivate removes every stored entity and swaps
 * in empty arrays. It runs from a click, on finishing use, on dropping the item, and from the
 * inventory tick once the activating entity holds no FueguchiKaguneItem in either hand.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.FueguchiFatherKaguneEntity;
import com.dravazo.entities.kagune.FueguchiMotherKaguneEntity;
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

public class FueguchiKaguneItem extends AbstractKaguneItem {
	public FueguchiKaguneItem(Properties properties) {
		super(properties);
		RcType = "鱗赫/甲赫";
		Origin = "笛口雛実";
	}

	/**
	 * The slot tables are sparse. The father side uses 0 to 12, 101 to 112, 200 and 301. The
	 * mother side uses 0 to 2, 11 to 22, 25, 26, 201, 202, 211 to 222, 225, 226, 300 and 301. The
	 * attack methods name these indices directly, so renumbering a part means updating them too.
	 */
	private FueguchiFatherKaguneEntity[] kaguneF = new FueguchiFatherKaguneEntity[1000];
	private FueguchiMotherKaguneEntity[] kaguneM = new FueguchiMotherKaguneEntity[1000];
	
	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		// Uses tip 12 unless it is already in a normal or special attack, then falls back to tip
		// 112. If both are busy, the click does nothing and use is not called. Both tips exist
		// only after activate, and the click handler reaches this method only while isActive is
		// true.
		if (!kaguneF[12].normalAttack&&!kaguneF[12].specialAttack) {
			kaguneF[12].normalAttack(itemstack,player);
			use(itemstack, player);
		} else if (!kaguneF[112].normalAttack&&!kaguneF[112].specialAttack) {
			kaguneF[112].normalAttack(itemstack,player);
			use(itemstack, player);
		}
	}

	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		// Gives the special attack to 26 of the 35 mother entities. The loop ranges skip the roots
		// 0, 1, 2, 201 and 202, and the index checks skip 11, 14, 211 and 214, the first links of
		// each fork. The hubs 300 and 301 fall in the second loop, and null slots are passed over.
		for(int i=3;i<201;i++) {
			if(kaguneM[i]!=null&&i!=11&&i!=14) {
				kaguneM[i].specialAttack(itemstack,player);
			}
		}
		for(int i=203;i<1000;i++) {
			if(kaguneM[i]!=null&&i!=211&&i!=214) {
				kaguneM[i].specialAttack(itemstack,player);
			}
		}
	}

	@Override
	protected void acceleration(PlayerEntity player) {
		// Runs only while the root's jump flag is false. It calls func_75113_a(0.1f) on the
		// player's func_71024_bL, replaces the player's motion with func_70040_Z scaled by 0.8,
		// and then hands the player to kaguneF[0].jump.
		if (!kaguneF[0].jump) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(0.8));
			kaguneF[0].jump(player);
		}
	}

	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// Each root is stored before its helper runs, because the helpers read kaguneF[0] and
		// kaguneM[0] as parents. The father root sits at offset 0.7 and the mother root at 0.9,
		// both parented to the player.
		kaguneF[0] = createKaguneF(player, 0.7f, world, itemstack, player, 0.0f, false, false, false, false);
		activateKaguneF(0.0F, world, itemstack, player, false, false, true, true);
		kaguneM[0] = createKaguneM(player, 0.9f, world, itemstack, player, 0.0f, false, false, false, false);
		activateKaguneM(0.0F, world, itemstack, player, false, false, false, true);
		isActive = true;
		user = player;
	}

	public void deactivate() {
		// Both arrays have 1000 slots, so one pass calls func_70106_y on every stored entity of
		// either kind.
		for (int i = 0; i < 1000; i++) {
			if (kaguneF[i] != null) {
				kaguneF[i].func_70106_y();
			}
			if (kaguneM[i] != null) {
				kaguneM[i].func_70106_y();
			}
		}
		// Resetting count lets the very next click act under the parent's even-count check.
		count = 0;
		// Fresh arrays drop the references to removed entities, so a later activate starts with
		// every slot null and the attack loops find only new entities.
		kaguneF = new FueguchiFatherKaguneEntity[1000];
		kaguneM = new FueguchiMotherKaguneEntity[1000];
		isActive = false;
	}

	/**
	 * Every part is spawned at the player's func_180425_c position through the entity type's
	 * func_220331_a with SpawnReason.SPAWN_EGG. setUp then binds it to parent with the given
	 * offset y, yaw and flags, and asItem points back at this item. The cast requires the type to
	 * produce a FueguchiFatherKaguneEntity.
	 */
	private FueguchiFatherKaguneEntity createKaguneF(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		FueguchiFatherKaguneEntity kagune = (FueguchiFatherKaguneEntity) GhoulMod.KAGUNE_FUEGUCHI_FATHER_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.asItem = this;
		return kagune;
	}

	private void activateKaguneF(float y, World world, ItemStack itemstack, PlayerEntity player, boolean front,
			boolean up, boolean down, boolean ySlide) {
		// Builds two mirrored chains of twelve from the root. Links 1 to 12 use yaws 0, 0, -45,
		// -45, 55, 55, 45, 45 and then 0, and links 101 to 112 use the same values with the signs
		// flipped. From the seventh link on, front is true, and links 9 to 12 and 109 to 112 pass
		// false for up, down and ySlide whatever the caller gave. Each line reads the slot filled
		// just before it, so the order cannot change.
		kaguneF[1] = createKaguneF(kaguneF[0], y, world, itemstack, player, 0.0f, false, up, down, ySlide);
		kaguneF[2] = createKaguneF(kaguneF[1], y, world, itemstack, player, 0.0f, false, up, down, ySlide);
		kaguneF[3] = createKaguneF(kaguneF[2], y, world, itemstack, player, -45.0f, false, up, down, ySlide);
		kaguneF[4] = createKaguneF(kaguneF[3], y, world, itemstack, player, -45.0f, false, up, down, ySlide);
		kaguneF[5] = createKaguneF(kaguneF[4], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneF[6] = createKaguneF(kaguneF[5], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneF[7] = createKaguneF(kaguneF[6], y, world, itemstack, player, 45.0f, true, up, down, ySlide);
		kaguneF[8] = createKaguneF(kaguneF[7], y, world, itemstack, player, 45.0f, true, up, down, ySlide);
		kaguneF[9] = createKaguneF(kaguneF[8], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[10] = createKaguneF(kaguneF[9], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[11] = createKaguneF(kaguneF[10], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[12] = createKaguneF(kaguneF[11], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[101] = createKaguneF(kaguneF[0], y, world, itemstack, player, 0.0f, false, up, down, ySlide);
		kaguneF[102] = createKaguneF(kaguneF[101], y, world, itemstack, player, 0.0f, false, up, down, ySlide);
		kaguneF[103] = createKaguneF(kaguneF[102], y, world, itemstack, player, 45.0f, false, up, down, ySlide);
		kaguneF[104] = createKaguneF(kaguneF[103], y, world, itemstack, player, 45.0f, false, up, down, ySlide);
		kaguneF[105] = createKaguneF(kaguneF[104], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneF[106] = createKaguneF(kaguneF[105], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneF[107] = createKaguneF(kaguneF[106], y, world, itemstack, player, -45.0f, true, up, down, ySlide);
		kaguneF[108] = createKaguneF(kaguneF[107], y, world, itemstack, player, -45.0f, true, up, down, ySlide);
		kaguneF[109] = createKaguneF(kaguneF[108], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[110] = createKaguneF(kaguneF[109], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[111] = createKaguneF(kaguneF[110], y, world, itemstack, player, 0.0f, true, false, false, false);
		kaguneF[112] = createKaguneF(kaguneF[111], y, world, itemstack, player, 0.0f, true, false, false, false);
	}

	private FueguchiMotherKaguneEntity createKaguneM(Entity parent, float y, World world, ItemStack itemstack,
			PlayerEntity player, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		FueguchiMotherKaguneEntity kagune = (FueguchiMotherKaguneEntity) GhoulMod.KAGUNE_FUEGUCHI_MOTHER_ENTITY_TYPE
				.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.asItem = this;
		return kagune;
	}

	private void activateKaguneM(float y, World world, ItemStack itemstack, PlayerEntity player, boolean front,
			boolean up, boolean down, boolean ySlide) {
		// Left side, all at yaw -55: 1 and 2 hang off the root, then 2 forks into 11 to 13 at
		// offset 0.1 and 14 to 16 at -0.1. 17 (0.1) grows from 15 and 18 (-0.1) from 12. The ends
		// 19, 20, 21 then 26, and 22 then 25 use the caller's y. Each child is created after its
		// parent, and reordering the lines would pass a null parent.
		kaguneM[1] = createKaguneM(kaguneM[0], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[2] = createKaguneM(kaguneM[1], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[11] = createKaguneM(kaguneM[2], 0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[12] = createKaguneM(kaguneM[11], 0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[13] = createKaguneM(kaguneM[12], 0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[19] = createKaguneM(kaguneM[13], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[14] = createKaguneM(kaguneM[2], -0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[15] = createKaguneM(kaguneM[14], -0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[16] = createKaguneM(kaguneM[15], -0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[20] = createKaguneM(kaguneM[16], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[17] = createKaguneM(kaguneM[15], 0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[21] = createKaguneM(kaguneM[17], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[26] = createKaguneM(kaguneM[21], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[18] = createKaguneM(kaguneM[12], -0.1f, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[22] = createKaguneM(kaguneM[18], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneM[25] = createKaguneM(kaguneM[22], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		// 300 is a third child of 2, and the father entity stored at kaguneF[200] hangs from it.
		kaguneM[300] = createKaguneM(kaguneM[2], y, world, itemstack, player, -55.0f, false, up, down, ySlide);
		kaguneF[200] = createKaguneF(kaguneM[300], y, world, itemstack, player, -55.0f, false, up, down, ySlide);

		// The right side mirrors the left at yaw 55 with every index raised by 200. The exception
		// is its hub at 301, whose father child sits at kaguneF[301].
		kaguneM[201] = createKaguneM(kaguneM[0], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[202] = createKaguneM(kaguneM[201], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[211] = createKaguneM(kaguneM[202], 0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[212] = createKaguneM(kaguneM[211], 0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[213] = createKaguneM(kaguneM[212], 0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[219] = createKaguneM(kaguneM[213], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[214] = createKaguneM(kaguneM[202], -0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[215] = createKaguneM(kaguneM[214], -0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[216] = createKaguneM(kaguneM[215], -0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[220] = createKaguneM(kaguneM[216], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[217] = createKaguneM(kaguneM[215], 0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[221] = createKaguneM(kaguneM[217], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[226] = createKaguneM(kaguneM[221], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[218] = createKaguneM(kaguneM[212], -0.1f, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[222] = createKaguneM(kaguneM[218], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[225] = createKaguneM(kaguneM[222], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneM[301] = createKaguneM(kaguneM[202], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		kaguneF[301] = createKaguneF(kaguneM[301], y, world, itemstack, player, 55.0f, false, up, down, ySlide);
		
		// Runs after both sides exist, so every mother entity, root 0 included, gets attackable
		// set. Only kaguneM is walked, so the father entities are left as created.
		for(int i=0;i<kaguneM.length;i++) {
			if(kaguneM[i]!=null) {
				kaguneM[i].attackable=true;
			}
		}
		
		
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			// While this stack is selected or is the func_184592_cb stack, each call reapplies
			// EffectList.Fueguchi for 10 ticks at amplifier 0. Once the stack leaves both, the
			// last application lapses within 10 ticks.
			if (isSelected || living.func_184592_cb() == stack) {
				living.func_195064_c(new EffectInstance(EffectList.Fueguchi, 10, 0));
			} else {
				// The stack comparisons are by reference. Deactivation also needs neither
				// func_184614_ca nor func_184592_cb to hold any FueguchiKaguneItem, so switching
				// to another stack of the same item keeps the parts out.
				if (!isSelected && living.func_184592_cb() != stack
						&& !(living.func_184614_ca().func_77973_b() instanceof FueguchiKaguneItem)
						&& !(living.func_184592_cb().func_77973_b() instanceof FueguchiKaguneItem) && living == user) {
					this.deactivate();
				}
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		// The parts are removed before the drop proceeds, and super's return value is passed back
		// unchanged.
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}
}
