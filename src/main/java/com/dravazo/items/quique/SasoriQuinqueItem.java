/*
 * Runs a held item that, once activated, spawns twenty linked SasoriQuinqueEntity instances and
 * one HitBoxEntityQ, and keeps them in arrays on the item object rather than on the stack.
 * func_77659_a picks an action from isActive, func_70093_af and isHoldingCtrl: activate,
 * normalAttack, acceleration or deactivate. normalAttack and acceleration assume quinque[0] is
 * filled whenever isActive is true. func_77663_a and onDroppedByPlayer also call deactivate, so
 * the spawned entities are removed once the item is out of both hands or dropped.
 */
package com.dravazo.items.quique;

import com.dravazo.GhoulMod;
import com.dravazo.entities.others.HitBoxEntityQ;
import com.dravazo.entities.quinque.SasoriQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ToolMaterialList;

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

public class SasoriQuinqueItem extends AbstractQuinqueItem {

	public SasoriQuinqueItem(Item.Properties properties) {
		// Durability comes from the material's func_200926_a, which is 1000 for
		// MATERIAL_QUINQUE_SASORI.
		super(properties.func_200918_c(ToolMaterialList.MATERIAL_QUINQUE_SASORI.func_200926_a()));
		RcType = "尾赫";
		Origin = "鈴屋什造";
		Rate = "B";
	}

	/**
	 * activate fills only indices 0 to 19; the remaining slots stay null.
	 */
	private SasoriQuinqueEntity[] quinque = new SasoriQuinqueEntity[1000];
	/**
	 * deactivate indexes hitBox with each index of quinque, so hitBox must stay at least as long
	 * as quinque.
	 */
	private HitBoxEntityQ[] hitBox = new HitBoxEntityQ[quinque.length];

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// the server's side of a click acts; the client's would share the item's state with it
		if (worldIn.field_72995_K) return super.func_77659_a(worldIn, playerIn, handIn);
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Only calls made while count is even do anything, so the item acts on every second call;
		// count is incremented at the end either way.
		if (count % 2 == 0) {
			if (isActive && !playerIn.func_70093_af() && !isHoldingCtrl()) {
				// An active item whose hit box slot is empty is rebuilt from scratch before
				// attacking, since activate fills quinque[0] and hitBox[0] together.
				if (hitBox[0] == null) {
					deactivate();
					activate(worldIn, playerIn, itemstack);
				}
				normalAttack(playerIn, itemstack);
			}

			else if (isActive && !playerIn.func_70093_af() && isHoldingCtrl()) {
				acceleration(playerIn);
			}

			else if (!isActive && !playerIn.func_70093_af()) {
				activate(worldIn, playerIn, itemstack);
			} else if (isActive && playerIn.func_70093_af()) {
				deactivate();
			}
		}
		count++;
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		World world = player.func_130014_f_();
		// Stack size maps to shots in bands: 1–5 gives 1, 6–15 gives 2, 16–30 gives 3, 31–55 gives
		// 4, and 56 or more gives 5. For example, 20 passes only the third test and fires 3. Later
		// tests fail on the reduced value, and a count of 0 fires nothing.
		int shots = itemstack.func_190916_E();
		if (0 < shots && shots <= 5) {
			shots = 1;
		}
		if (5 < shots && shots <= 15) {
			shots = 2;
		}
		if (15 < shots && shots <= 30) {
			shots = 3;
		}
		if (30 < shots && shots <= 55) {
			shots = 4;
		}
		if (56 <= shots) {
			shots = 5;
		}
		for (int i = 0; i < shots; i++) {
			// Each shot goes through the lead entity's own shoot, not through this class's shoot
			// method.
			quinque[0].shoot(player, world, player);
		}
	}

	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {

	}

	public void shoot(PlayerEntity player, World world, LivingEntity shooter, ItemStack itemstack) {
		SasoriQuinqueProjectileEntity projectile = (SasoriQuinqueProjectileEntity) GhoulMod.QUINQUE_SASORI_PROJECTILE_ENTITY_TYPE.func_220331_a(
				world, itemstack, player, shooter.func_180425_c(), SpawnReason.SPAWN_EGG, true, true);
		projectile.shooter = shooter;
		projectile.func_212361_a(shooter);
		// The projectile starts at the shooter's coordinates, with the vertical value raised by
		// func_70047_e and lowered by 0.2.
		projectile.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.2, shooter.field_70161_v);
		projectile.attackDamage = 4;
		projectile.func_70239_b(2);
		// This runs after damage 4 and func_70239_b(2) are set, so an override can change them
		// before launch.
		projectile = customProjectile(projectile);
		projectile.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0, 2, 2);
	}

	/**
	 * Returns its argument unchanged; shoot launches whatever this returns.
	 */
	public SasoriQuinqueProjectileEntity customProjectile(SasoriQuinqueProjectileEntity arrow) {
		return arrow;
	}

	@Override
	protected void acceleration(PlayerEntity player) {
		// quinque[0] must be non-null here, which holds because this path needs isActive. While
		// quinque[0].jump is set, the call does nothing.
		if (!quinque[0].jump) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(1));
			quinque[0].jump(player);
		}
	}

	@Override
	protected void activate(World world, PlayerEntity player, ItemStack itemstack) {
		// Only slot 0 is attackable; slots 1 to 19 are created with false.
		quinque[0] = createQuinque(player, world, itemstack, player, true);
		for (int i = 1; i < 20; i++) {
			quinque[i] = createQuinque(player, world, itemstack, player, false);
		}
		// The single hit box is parented to quinque[0] and spawned one block above it.
		hitBox[0] = createHitBox(quinque[0], world, itemstack, player);
		isActive = true;
		user = player;
	}

	@Override
	public void deactivate() {
		for (int i = 0; i < quinque.length; i++) {
			// Each entity is removed before the arrays are replaced, because the new arrays drop
			// every reference to the old ones.
			if (quinque[i] != null)
				quinque[i].func_70106_y();
			if (hitBox[i] != null)
				hitBox[i].func_70106_y();
		}
		quinque = new SasoriQuinqueEntity[1000];
		hitBox = new HitBoxEntityQ[1000];
		isActive = false;
	}

	private SasoriQuinqueEntity createQuinque(Entity parent, World world, ItemStack itemstack, PlayerEntity player, boolean attackable) {
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177963_a(0, 0.7, 0);
		SasoriQuinqueEntity quinque = (SasoriQuinqueEntity) GhoulMod.QUINQUE_SASORI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos,
				SpawnReason.SPAWN_EGG, true, true);
		quinque.parent = parent;
		quinque.itemstack = itemstack;
		// Every part holds the array current at its creation, so it can reach its siblings by
		// index; parts from earlier activations keep the old array.
		quinque.parts = this.quinque;
		quinque.asItem = this;
		quinque.attackable = attackable;
		return quinque;
	}

	private HitBoxEntityQ createHitBox(Entity parent, World world, ItemStack itemstack, PlayerEntity player) {
		BlockPos pos = parent.func_180425_c();
		pos = pos.func_177982_a(0, 1, 0);
		HitBoxEntityQ box = (HitBoxEntityQ) GhoulMod.HIT_BOX_ENTITY_TYPE_Q.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG,
				true, true);
		box.attackable = true;
		box.parent = parent;
		return box;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			// The effect is reapplied with duration 10 and amplifier 0 on every call while held,
			// so it lapses soon after the item is put away.
			if (isSelected || living.func_184592_cb() == stack) {
				living.func_195064_c(new EffectInstance(EffectList.Suzuya, 10, 0));
			}

			else if (!isSelected && living.func_184592_cb() != stack) {
				// Teardown needs both hands free of any SasoriQuinqueItem and the entity to be the
				// recorded user, so another holder's tick leaves the parts alone.
				if (!(living.func_184614_ca().func_77973_b() instanceof SasoriQuinqueItem)
						&& !(living.func_184592_cb().func_77973_b() instanceof SasoriQuinqueItem) && living == user) {
					deactivate();
				}
			}
		}

		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
		deactivate();
		return super.onDroppedByPlayer(item, player);
	}

	@Override
	public int getItemStackLimit(ItemStack stack) {
		// 56 matches the top band in normalAttack, so only a full stack fires five shots.
		return 56;
	}
}
