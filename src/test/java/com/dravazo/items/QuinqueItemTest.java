/*
 * Runs both quinque items through worlds and players from Game. A click on the main-hand item
 * activates it, and the tests check that its parts and hit boxes then follow the player. Later
 * clicks attack, shoot or shield, dash while Ctrl is held, or deactivate once func_70095_a(true)
 * is set. Each check counts entities of a class in the world after a set number of ticks, so the
 * order of clicks and ticks within a test is part of what is checked.
 */
package com.dravazo.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.entities.others.HitBoxEntityQ;
import com.dravazo.entities.quinque.AbstractQuinqueEntity;
import com.dravazo.entities.quinque.DoujimaQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * The two quinque items in a player's main hand. The items are shared singletons: every test leaves
 * them deactivated.
 */
class QuinqueItemTest {

	/** Lets Ctrl go and, should a test have stopped half-way, drops each item, which deactivates it. */
	@AfterEach
	void letGo() {
		// Ctrl goes up first, since a test that failed between Game.ctrl(true) and
		// Game.ctrl(false) would leave it held and make the next test's clicks dash.
		Game.ctrl(false);
		// A throwaway player is made for each item only so that dropHeldItem has something holding
		// the shared item.
		Game.player(Game.world(), new ItemStack(ItemList.SasoriQuinque)).dropHeldItem();
		Game.player(Game.world(), new ItemStack(ItemList.DoujimaQuinque)).dropHeldItem();
	}

	/**
	 * Only the main hand is used, which is where Game.player puts the stack; the call's result is
	 * not checked.
	 */
	private static void click(Item item, World world, PlayerEntity player) {
		item.func_77659_a(world, player, Hand.MAIN_HAND);
	}

	/** The Doujima quinque acts on every other call only (its count; the normal attack does not count), so a click is two calls. */
	private static void clickDoujima(World world, PlayerEntity player) {
		click(ItemList.DoujimaQuinque, world, player);
		click(ItemList.DoujimaQuinque, world, player);
	}

	private static VillagerEntity villager(World world, double x, double z) {
		VillagerEntity villager = Game.spawn(world, EntityType.field_200756_av, x, z);
		// The position is set again at y 64, the height assertFollow gives the player, so x and z
		// alone decide how far the villager is.
		villager.func_70107_b(x, 64.0D, z);
		return villager;
	}

	/** Moves the player away, ticks, and checks every quinque part and hit box came along. */
	private static void assertFollow(World world, PlayerEntity player, long parts, long hitBoxes) {
		// The near villagers spawned later sit about one block from this spot, (5.5, 64, 5.5).
		player.func_70107_b(5.5D, 64.0D, 5.5D);
		Game.tick(world, 1);
		// Hit boxes are gathered here too, because HitBoxEntityQ counts as an
		// AbstractQuinqueEntity; hence the expected total is parts plus hit boxes.
		List<Entity> quinque = world.getEntities().stream().filter(e -> e instanceof AbstractQuinqueEntity).collect(Collectors.toList());
		assertEquals(parts + hitBoxes, quinque.size());
		assertEquals(hitBoxes, Game.count(world, HitBoxEntityQ.class));
		for (Entity e : quinque) {
			assertTrue(e.func_70092_e(player.field_70165_t, player.field_70163_u, player.field_70161_v) < 4.0D, e + " stayed behind");
		}
	}

	private static List<String> tooltip(Item item, World world) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), world, lines, null);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	@Test
	void sasoriQuinqueActivatesHurtsShootsDashesAndDeactivates() {
		World world = Game.world();
		Item sasori = ItemList.SasoriQuinque;
		PlayerEntity player = Game.player(world, new ItemStack(sasori));
		// Exactly three lines must take the RcType, Origin or Rate form; any other tooltip lines
		// are not counted.
		assertEquals(3, tooltip(sasori, world).stream().filter(s -> s.matches("(RcType|Origin|Rate):.+")).count());

		click(sasori, world, player);
		// Sasori brings 20 parts and one hit box; Doujima below brings 20 and 4.
		assertFollow(world, player, 20, 1);
		assertTrue(player.func_70644_a(EffectList.Suzuya));

		// At (5, 6.5) the villager is about 1.1 blocks from the player at (5.5, 5.5): dx 0.5 and
		// dz 1.0 give the square root of 1.25.
		VillagerEntity near = villager(world, 5.0D, 6.5D);
		Game.tick(world, 1);
		assertTrue(near.func_110143_aJ() < 20.0F);
		assertSame(player, near.func_70643_av());

		Game.tick(world, 2);
		// This villager is 7 blocks from the player along z. Its drop of exactly 2 health, to 18,
		// must come from the single projectile, which is gone within 5 ticks.
		VillagerEntity far = villager(world, 5.0D, 12.5D);
		click(sasori, world, player);
		assertEquals(1, Game.count(world, SasoriQuinqueProjectileEntity.class));
		Game.tick(world, 5);
		assertEquals(0, Game.count(world, SasoriQuinqueProjectileEntity.class));
		assertEquals(18.0F, far.func_110143_aJ(), 1e-4);
		assertSame(player, far.func_70643_av());

		// With Ctrl held the click dashes: func_213322_ci's field_72449_c must be exactly 1.0 and
		// exhaustion 0.1.
		Game.ctrl(true);
		click(sasori, world, player);
		Game.ctrl(false);
		assertEquals(1.0D, player.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(0.1F, player.func_71024_bL().getExhaustion(), 1e-6);

		// Once func_70095_a(true) is set, a click deactivates, and one tick later no part or hit
		// box remains.
		player.func_70095_a(true);
		click(sasori, world, player);
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, AbstractQuinqueEntity.class));
	}

	@Test
	void doujimaQuinqueActivatesHurtsShieldsDashesAndDeactivates() {
		World world = Game.world();
		Item doujima = ItemList.DoujimaQuinque;
		PlayerEntity player = Game.player(world, new ItemStack(doujima));
		assertEquals(3, tooltip(doujima, world).stream().filter(s -> s.matches("(RcType|Origin|Rate):.+")).count());

		// clickDoujima is used here, not click, since a single call would not act.
		clickDoujima(world, player);
		assertFollow(world, player, 20, 4);
		assertTrue(player.func_70644_a(EffectList.Amon));

		VillagerEntity near = villager(world, 5.0D, 6.5D);
		Game.tick(world, 1);
		assertTrue(near.func_110143_aJ() < 20.0F);
		assertSame(player, near.func_70643_av());

		// the normal attack raises the shield; using it keeps it up past its own few ticks
		clickDoujima(world, player);
		assertTrue(player.func_184587_cr());
		Game.tick(world, 10);
		assertTrue(player.func_70644_a(Effects.field_76421_d));

		Game.ctrl(true);
		clickDoujima(world, player);
		Game.ctrl(false);
		assertEquals(1.0D, player.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(0.1F, player.func_71024_bL().getExhaustion(), 1e-6);

		player.func_70095_a(true);
		clickDoujima(world, player);
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, AbstractQuinqueEntity.class));
	}

	@Test
	void leavingBothHandsOrBeingDroppedDeactivates() {
		for (Item item : new Item[] { ItemList.SasoriQuinque, ItemList.DoujimaQuinque }) {
			World world = Game.world();
			ItemStack stack = new ItemStack(item);
			PlayerEntity player = Game.player(world, stack);
			// Sasori activates on one call and Doujima on two, so the activation is wrapped for
			// each item.
			Runnable activate = item == ItemList.SasoriQuinque ? () -> click(item, world, player) : () -> clickDoujima(world, player);

			activate.run();
			// With the stack in the off hand and the main hand empty, the item is still held, so
			// its entities must stay.
			player.func_184611_a(Hand.OFF_HAND, stack);
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			Game.tick(world, 1);
			assertTrue(Game.count(world, AbstractQuinqueEntity.class) > 0, item + " in the off hand");
			// A tick on another player's separate stack, in slot 9 and not selected, must leave
			// this player's entities alone.
			item.func_77663_a(new ItemStack(item), world, new ServerPlayerEntity(world, "Alex"), 9, false);
			assertTrue(Game.count(world, AbstractQuinqueEntity.class) > 0, item + " carried by another player");

			// moved into the inventory: the inventory ticks it, not selected, with neither hand holding it
			player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
			item.func_77663_a(stack, world, player, 9, false);
			Game.tick(world, 1);
			assertEquals(0, Game.count(world, AbstractQuinqueEntity.class), item + " left the hands");

			player.func_184611_a(Hand.MAIN_HAND, stack);
			activate.run();
			player.dropHeldItem();
			Game.tick(world, 1);
			assertEquals(0, Game.count(world, AbstractQuinqueEntity.class), item + " dropped");
		}
	}

	@Test
	void eachHitWearsTheSasoriStackAndTheLastUseBreaksItAndDeactivates() {
		World world = Game.world();
		ItemStack stack = new ItemStack(ItemList.SasoriQuinque);
		PlayerEntity player = Game.player(world, stack);
		click(ItemList.SasoriQuinque, world, player);
		// One tick lets the activated parts settle before the villager appears.
		Game.tick(world, 1);

		villager(world, 0.0D, 1.0D);
		Game.tick(world, 1);
		// A single hit must add exactly 1 damage to the stack.
		assertEquals(1, stack.func_77952_i());

		// Damage is set to the maximum minus 1, so the next hit's 1 damage reaches the maximum.
		// After that tick the stack must be empty and every quinque entity gone.
		stack.func_196085_b(stack.func_77958_k() - 1);
		Game.tick(world, 1);
		assertTrue(stack.func_190926_b());
		assertEquals(0, Game.count(world, AbstractQuinqueEntity.class));
	}
}
