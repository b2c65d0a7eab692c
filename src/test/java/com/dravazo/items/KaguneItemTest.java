/*
 * Drives each kagune item through right-click uses on a test player in a world from Game, then
 * ticks that world and checks the part entities it spawns, the effects it gives and the damage it
 * deals. The static block loads the game and subscribes the class to the Forge event bus, so
 * recordHit collects every LivingDamageEvent into HITS, and hurt searches that list by target,
 * damage type and credited entity. click wraps a single use call in temporary sneak and Ctrl
 * state, and activate builds on it to switch an item on and check it. Every test is bracketed by
 * dropEveryKagune, which runs both before and after it, and a few tests use a client-side World or
 * switch FMLEnvironment.dist.
 */
package com.dravazo.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.entities.kagune.FueguchiFatherKaguneEntity;
import com.dravazo.entities.kagune.FueguchiMotherKaguneEntity;
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.entities.kagune.KirishimaKaguneProjectileEntity;
import com.dravazo.entities.kagune.NishioKaguneEntity;
import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.others.HitBoxEntityG;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** The nishio, kirishima, tsukiyama and fueguchi kagune items in a player's hands. */
class KaguneItemTest {
	/**
	 * Static and never cleared, so it holds events from every test in the run; hurt matches the
	 * exact target instance, so events about villagers from earlier worlds cannot satisfy a check
	 * on a new one.
	 */
	private static final List<LivingDamageEvent> HITS = new ArrayList<>();

	static {
		// Runs once, when the class is initialised, before any test reads an ItemList field or
		// posts an event.
		Game.load();
		// Registering the Class object subscribes its static @SubscribeEvent methods, which is how
		// recordHit receives every damage event.
		MinecraftForge.EVENT_BUS.register(KaguneItemTest.class);
	}

	@SubscribeEvent
	public static void recordHit(LivingDamageEvent event) {
		// The whole event is kept so hurt can later read its target, its source type and the
		// entity it is credited to.
		HITS.add(event);
	}

	private static Item[] items() {
		// The order matters: leavingBothHandsOrDroppingWithdrawsTheParts pairs index i of this
		// array with index i of its own list of part classes.
		return new Item[] { ItemList.NishioKagune, ItemList.KirishimaKagune, ItemList.KirishimaKagune2,
				ItemList.TsukiyamaKagune, ItemList.FueguchiKagune };
	}

	/** The items are shared: a drop deactivates each one and sets its click count back to 0. */
	@BeforeEach
	@AfterEach
	void dropEveryKagune() {
		// Each drop uses a fresh player in a fresh world that is then discarded; only the effect
		// on the shared item matters.
		for (Item item : items()) {
			Game.player(Game.world(), new ItemStack(item)).dropHeldItem();
		}
	}

	private static void click(World world, PlayerEntity player, boolean sneak, boolean ctrl) {
		// Sneak and Ctrl are set before the use call so the item sees them while handling the
		// click.
		player.func_70095_a(sneak);
		Game.ctrl(ctrl);
		// The finally block clears Ctrl and sneak even when the item throws, so a failing test
		// cannot leave Ctrl held for the next one.
		try {
			// Uses whatever item is in the main hand at call time, so tests that move the stack
			// between hands change what a click reaches.
			player.func_184614_ca().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		} finally {
			Game.ctrl(false);
			player.func_70095_a(false);
		}
	}

	private static VillagerEntity villager(World world, double x, double z) {
		return Game.spawn(world, EntityType.field_200756_av, x, z);
	}

	/** The target lost health to damage of this kind credited to the player. */
	private static boolean hurt(LivingEntity target, String kind, PlayerEntity player) {
		// Both parts must hold: health below its maximum, and at least one recorded event whose
		// target is this instance, whose type string equals kind and whose source is this player.
		// For example, a villager at 18 of 20 health that has a recorded bikaku event from the
		// player passes; lost health with no matching event does not.
		return target.func_110143_aJ() < target.func_110138_aP() && HITS.stream().anyMatch(e -> e.getEntityLiving() == target
				&& e.getSource().field_76373_n.equals(kind) && e.getSource().func_76346_g() == player);
	}

	private static boolean allNear(World world, Class<? extends Entity> part, PlayerEntity player) {
		// A squared distance below 9 means every part is within 3 blocks of the player. The check
		// is also true when no part of that class exists.
		return world.getEntities().stream().filter(part::isInstance).allMatch(e -> e.func_70068_e(player) < 9.0D);
	}

	/** Activates with a plain click; the parts enter the world, follow the player there and back, and it gives its effect. */
	private static ServerPlayerEntity activate(World world, Item item, Class<? extends Entity> part, long parts, Effect effect) {
		// A single plain click switches the item on, because dropEveryKagune has left it inactive
		// with its count at 0.
		ServerPlayerEntity player = Game.player(world, new ItemStack(item));
		click(world, player, false, false);
		// Two ticks give the parts time to spawn and the effect time to apply before they are
		// counted and checked.
		Game.tick(world, 2);
		assertEquals(parts, Game.count(world, part));
		assertTrue(player.func_70644_a(effect));
		// The player is moved 8 blocks along x and then back, with one tick after each move, so
		// the parts must close the gap within a single tick in both directions.
		for (double x : new double[] { 8.5D, 0.5D }) {
			player.func_70107_b(x, 64.0D, 0.5D);
			Game.tick(world, 1);
			assertTrue(allNear(world, part, player));
		}
		return player;
	}

	/** A villager five blocks ahead of a projectile shot by the last click, in its line of flight. */
	private static VillagerEntity ahead(World world, List<Entity> before) {
		// before is the entity list taken before the click, so the first projectile missing from
		// it comes from that click; get() throws and fails the test if none was spawned.
		Entity shot = world.getEntities().stream()
				.filter(e -> e instanceof KirishimaKaguneProjectileEntity && !before.contains(e)).findFirst().get();
		VillagerEntity target = villager(world, 0.5D, 0.5D);
		// The tests treat +z as forward, since villagers at z 4.5 are ahead and at z -0.5 behind,
		// so 5 blocks further along z at the shot's own x is in its path.
		target.func_70107_b(shot.field_70165_t, 64.0D, shot.field_70161_v + 5.0D);
		return target;
	}

	@Test
	void nishioTailFollowsStrikesWithBikakuAndWithdraws() {
		World world = Game.world();
		// 24 tail segments are expected, each within 3 blocks after the moves in activate.
		ServerPlayerEntity player = activate(world, ItemList.NishioKagune, NishioKaguneEntity.class, 24, EffectList.Nishio);
		VillagerEntity target = villager(world, 0.5D, 4.5D);
		click(world, player, false, false); // odd count: nothing
		click(world, player, false, false); // normal attack: the tail lunges forward
		// 20 ticks give the lunge time to reach the villager 4 blocks ahead.
		Game.tick(world, 20);
		assertTrue(hurt(target, "bikaku", player));
		// A padding click, so that the sneak click after it is the one that acts.
		click(world, player, false, false);
		click(world, player, true, false); // sneak: deactivate
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, NishioKaguneEntity.class));
	}

	@Test
	void kirishimaWingsCutWithUkakuAndShootWhatIsAhead() {
		World world = Game.world();
		ServerPlayerEntity player = activate(world, ItemList.KirishimaKagune, KirishimaKaguneEntity.class, 24, EffectList.Kirishima);
		// No click is needed here: the villager half a block behind is cut by the wings within two
		// ticks.
		VillagerEntity behind = villager(world, 0.5D, -0.5D);
		Game.tick(world, 2);
		assertTrue(hurt(behind, "ukaku", player));
		List<Entity> before = world.getEntities();
		// Unlike the nishio sequence, no padding click comes before this attack.
		click(world, player, false, false); // normal attack: each tip shoots
		VillagerEntity target = ahead(world, before);
		// Five ticks for the shot to cover the 5 blocks to the villager; the damage is checked as
		// type arrow.
		Game.tick(world, 5);
		assertTrue(hurt(target, "arrow", player));
		click(world, player, true, false); // sneak: deactivate, whatever the count
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, KirishimaKaguneEntity.class));
	}

	@Test
	void kirishimaSecondWingsCutAndTheirSpecialBurstHitsAhead() {
		World world = Game.world();
		// The second wings spawn 39 segments and give their own effect.
		ServerPlayerEntity player = activate(world, ItemList.KirishimaKagune2, KirishimaKaguneEntity.class, 39, EffectList.Kirishima2);
		VillagerEntity behind = villager(world, 0.5D, -0.5D);
		VillagerEntity ahead = villager(world, 0.5D, 4.5D);
		Game.tick(world, 2);
		assertTrue(hurt(behind, "ukaku", player));
		click(world, player, true, true); // sneak with Ctrl: three tips fire winding bursts
		// 16 ticks for the winding bursts to reach the villager 4 blocks ahead.
		Game.tick(world, 16);
		assertTrue(hurt(ahead, "arrow", player));
		click(world, player, true, false);
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, KirishimaKaguneEntity.class));
	}

	@Test
	void tsukiyamaHitBoxStrikesWithKoukakuAndGuardsWhileInUse() {
		World world = Game.world();
		// 43 segments are expected, along with exactly one hit box, which must also follow the
		// player.
		ServerPlayerEntity player = activate(world, ItemList.TsukiyamaKagune, TsukiyamaKaguneEntity.class, 43, EffectList.Tsukiyama);
		assertEquals(1, Game.count(world, HitBoxEntityG.class));
		assertTrue(allNear(world, HitBoxEntityG.class, player));
		VillagerEntity target = villager(world, 0.5D, 3.0D); // out of the segments' reach, in the hit box's
		Game.tick(world, 2);
		assertTrue(hurt(target, "koukaku", player));
		click(world, player, false, false); // odd count: nothing
		// The second click after activation acts; here it raises the shield.
		click(world, player, false, false); // raises the shield and keeps it in use
		Game.tick(world, 3);
		// Three ticks after that click, both the player check and the two effect checks below must
		// hold.
		assertTrue(player.func_184587_cr());
		assertTrue(player.func_70644_a(Effects.field_76437_t) && player.func_70644_a(Effects.field_76421_d));
		player.func_184602_cy(); // the right button is let go
		// Eight ticks after release, the first of the two effects must be gone.
		Game.tick(world, 8);
		assertFalse(player.func_70644_a(Effects.field_76437_t));
		click(world, player, true, false); // the shield click left the count even: deactivate
		Game.tick(world, 1);
		// Summing the two counts checks that both the segments and the hit box are removed.
		assertEquals(0, Game.count(world, TsukiyamaKaguneEntity.class) + Game.count(world, HitBoxEntityG.class));
	}

	@Test
	void fueguchiStrikesWithRinkakuFromOneTipThenTheOther() {
		World world = Game.world();
		// Alongside the 27 father segments, 35 mother segments are expected, and they must follow
		// the player too.
		ServerPlayerEntity player = activate(world, ItemList.FueguchiKagune, FueguchiFatherKaguneEntity.class, 27, EffectList.Fueguchi);
		assertEquals(35, Game.count(world, FueguchiMotherKaguneEntity.class));
		assertTrue(allNear(world, FueguchiMotherKaguneEntity.class, player));
		// The villagers stand one block to the right and one to the left of the player's x of 0.5,
		// each 4 blocks ahead.
		VillagerEntity right = villager(world, 1.5D, 4.5D);
		VillagerEntity left = villager(world, -0.5D, 4.5D);
		click(world, player, false, false);
		click(world, player, false, false); // normal attack from tip 12, on the right
		// Only 3 ticks, so tip 12 is still busy when the next attack comes and the item has to
		// pick tip 112.
		Game.tick(world, 3);
		click(world, player, false, false);
		click(world, player, false, false); // tip 12 is busy: tip 112, on the left
		// 30 ticks give both strikes time to land before both villagers are checked for rinkaku
		// damage.
		Game.tick(world, 30);
		assertTrue(hurt(right, "rinkaku", player));
		assertTrue(hurt(left, "rinkaku", player));
		// Two sneak clicks, because only the second of the pair acts.
		click(world, player, true, false);
		click(world, player, true, false);
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, FueguchiFatherKaguneEntity.class) + Game.count(world, FueguchiMotherKaguneEntity.class));
	}

	@Test
	void sneakWithCtrlRunsEachSpecialAttack() {
		World world = Game.world();
		// Each of the four sections below uses a new world and a different item, so every item
		// starts inactive.
		ServerPlayerEntity player = activate(world, ItemList.NishioKagune, NishioKaguneEntity.class, 24, EffectList.Nishio);
		VillagerEntity held = villager(world, 0.5D, 4.5D);
		click(world, player, false, false);
		click(world, player, true, true); // the branch reaches out and holds what it meets
		// The flag is OR-ed over five single ticks, so the effect counts if it is present on any
		// one of them.
		boolean weakened = false;
		for (int i = 0; i < 5; i++) {
			Game.tick(world, 1);
			weakened |= held.func_70644_a(Effects.field_76437_t);
		}
		assertTrue(weakened && hurt(held, "bikaku", player));

		world = Game.world();
		player = activate(world, ItemList.KirishimaKagune, KirishimaKaguneEntity.class, 24, EffectList.Kirishima);
		List<Entity> before = world.getEntities();
		click(world, player, true, true); // two piercing shots from each tip
		VillagerEntity pierced = ahead(world, before);
		Game.tick(world, 8);
		// At least 2 health lost, with an arrow hit credited to the player, shows the piercing
		// shots reached the villager.
		assertTrue(pierced.func_110143_aJ() <= pierced.func_110138_aP() - 2.0F && hurt(pierced, "arrow", player));

		world = Game.world();
		player = activate(world, ItemList.TsukiyamaKagune, TsukiyamaKaguneEntity.class, 43, EffectList.Tsukiyama);
		villager(world, 0.5D, 6.5D);
		click(world, player, false, false);
		click(world, player, true, true); // steps to 1.5 blocks behind the one looked at
		// The villager stands at z 6.5 and the player faces +z, so 1.5 blocks behind it is z 8.0,
		// checked to within 1e-6.
		assertEquals(8.0D, player.field_70161_v, 1.0E-6D);

		world = Game.world();
		player = activate(world, ItemList.FueguchiKagune, FueguchiFatherKaguneEntity.class, 27, EffectList.Fueguchi);
		VillagerEntity front = villager(world, 0.5D, 1.5D);
		Game.tick(world, 2);
		assertEquals(front.func_110138_aP(), front.func_110143_aJ()); // the roots stay behind the player
		click(world, player, false, false);
		click(world, player, true, true); // the roots swing forward
		Game.tick(world, 2);
		assertTrue(hurt(front, "koukaku", player));
	}

	/** A burst from shooting is 21 ticks of two piercing shots; one that takes the last of a target's health kills it. */
	@Test
	void kirishimaShotBurstEndsAndALethalPiercingShotKills() {
		World world = Game.world();
		// The player's hand is empty; the wing is built and started directly instead of through an
		// item.
		ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
		VillagerEntity target = villager(world, 0.5D, 5.5D);
		// At 1 health, any hit takes the last of the villager's health.
		target.func_70606_j(1.0F);
		KirishimaKaguneEntity wing = new KirishimaKaguneEntity(world);
		wing.setUp(player, 1.0F, 0.0F, false, false, false, false);
		world.func_217376_c(wing);
		wing.shooting(player, world, player);
		Game.tick(world, 40);
		// 21 ticks of 2 shots make 42, and after 40 ticks there are no more, so the burst has
		// stopped.
		assertEquals(42, Game.count(world, KirishimaKaguneProjectileEntity.class));
		// The target is no longer among the world's entities after the lethal hit.
		assertFalse(world.getEntities().contains(target));
	}

	/** The right-side tail mirrors the left one, its side branch too: the first bend's yaw takes five segments either way. */
	@Test
	void nishioRightSideTailMirrorsItsSideBranch() {
		boolean right = false;
		// Each try activates in a new world, and the loop stops at the first try that shows a
		// right-side tail; 64 tries are allowed.
		for (int i = 0; i < 64 && !right; i++) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, new ItemStack(ItemList.NishioKagune));
			click(world, player, false, false);
			List<Float> yaws = world.getEntities().stream().filter(e -> e instanceof NishioKaguneEntity)
					.map(e -> ((NishioKaguneEntity) e).yaw).collect(Collectors.toList());
			// A yaw of -55 among the segments marks the right side; the check below runs on every
			// try, for whichever side came up.
			right = yaws.contains(-55.0F);
			assertEquals(5, Collections.frequency(yaws, right ? 45.0F : -45.0F), yaws.toString());
			// Dropping resets the shared item so the next try starts inactive.
			player.dropHeldItem();
		}
		// Fails if none of the 64 tries produced a right-side tail.
		assertTrue(right);
	}

	/** Every segment that the nishio special attack reaches out with holds what it meets. */
	@Test
	void nishioSpecialAttackHoldsWithEverySegmentItReachesOutWith() {
		World world = Game.world();
		ServerPlayerEntity player = activate(world, ItemList.NishioKagune, NishioKaguneEntity.class, 24, EffectList.Nishio);
		List<Entity> before = world.getEntities();
		click(world, player, false, false);
		// The sneak-Ctrl click follows a padding click, so it is the one that acts.
		click(world, player, true, true);
		Game.tick(world, 10);
		List<Entity> reached = world.getEntities();
		// What remains are the segments spawned by the special attack during those 10 ticks.
		reached.removeAll(before);
		Game.tick(world, 1);
		// Exactly 20 new segments; the cast below would throw if any other kind of entity had been
		// spawned.
		assertEquals(20, reached.size());
		assertTrue(reached.stream().allMatch(e -> ((NishioKaguneEntity) e).doHold));
	}

	@Test
	void ctrlAloneLaunchesAlongTheLookOnceUntilLanding() {
		for (Item item : items()) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, new ItemStack(item));
			click(world, player, false, false);
			Game.tick(world, 2);
			// The player is placed at the origin column with yaw 90 and pitch -30.
			player.func_70012_b(0.5D, 64.0D, 0.5D, 90.0F, -30.0F); // looking up towards -x
			// Four Ctrl clicks but only 0.1 exhaustion, so only one launch happened while the
			// player was airborne.
			for (int i = 0; i < 4; i++) {
				click(world, player, false, true);
			}
			assertEquals(0.1F, player.func_71024_bL().getExhaustion(), 1.0E-6F, item.getRegistryName().toString());
			Game.tick(world, 1);
			// One tick later the player has moved to negative x and risen above 64.2.
			assertTrue(player.field_70165_t < 0.0D && player.field_70163_u > 64.2D, item.getRegistryName().toString());
			// 40 ticks to land; after that, Ctrl clicks launch again and exhaustion reaches 0.2.
			Game.tick(world, 40);
			click(world, player, false, true);
			click(world, player, false, true);
			assertEquals(0.2F, player.func_71024_bL().getExhaustion(), 1.0E-6F, item.getRegistryName().toString());
		}
	}

	@Test
	void onlyEverySecondClickTogglesButKirishimaWithdrawsOnAnyClick() {
		World world = Game.world();
		ServerPlayerEntity player = activate(world, ItemList.NishioKagune, NishioKaguneEntity.class, 24, EffectList.Nishio);
		click(world, player, true, false); // odd count: still out
		Game.tick(world, 1);
		assertEquals(24, Game.count(world, NishioKaguneEntity.class));
		click(world, player, true, false);
		click(world, player, false, false); // odd count after the withdrawal: still in
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, NishioKaguneEntity.class));

		world = Game.world();
		player = activate(world, ItemList.KirishimaKagune, KirishimaKaguneEntity.class, 24, EffectList.Kirishima);
		click(world, player, true, false); // odd count, and yet withdrawn
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, KirishimaKaguneEntity.class));
	}

	@Test
	void leavingBothHandsOrDroppingWithdrawsTheParts() {
		// Parallel to items(): KirishimaKagune2 also spawns KirishimaKaguneEntity parts.
		List<Class<? extends Entity>> parts = Arrays.asList(NishioKaguneEntity.class, KirishimaKaguneEntity.class,
				KirishimaKaguneEntity.class, TsukiyamaKaguneEntity.class, FueguchiFatherKaguneEntity.class);
		Item[] items = items();
		for (int i = 0; i < items.length; i++) {
			Item item = items[i];
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, new ItemStack(item));
			ItemStack stack = player.func_184614_ca();
			click(world, player, false, false);
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			// In the off hand, the parts must still be there after two ticks.
			player.func_184611_a(Hand.OFF_HAND, stack);
			Game.tick(world, 2);
			assertTrue(Game.count(world, parts.get(i)) > 0, item.getRegistryName().toString());
			// An inventory tick for another player's stack of the same item leaves this player's
			// parts in place.
			item.func_77663_a(new ItemStack(item), world, new ServerPlayerEntity(world, "Alex"), 1, false);
			assertTrue(Game.count(world, parts.get(i)) > 0, item + " carried by another player");
			// With both hands now empty, one inventory tick of the stack withdraws the parts.
			player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
			item.func_77663_a(stack, world, player, 1, false); // the inventory ticks it in hotbar slot 1
			Game.tick(world, 1);
			assertEquals(0, Game.count(world, parts.get(i)), item.getRegistryName().toString());

			player.func_184611_a(Hand.MAIN_HAND, stack);
			// One click switches the item on again before the stack is dropped.
			click(world, player, false, false);
			Game.tick(world, 1);
			assertTrue(player.dropHeldItem());
			Game.tick(world, 1);
			assertEquals(0, Game.count(world, parts.get(i)), item.getRegistryName().toString());
			// The only item entity is the dropped stack.
			assertEquals(1, Game.count(world, ItemEntity.class));
		}
	}

	/** Each kagune and quinque class with its own right-click or Control check, all sharing one state per item. */
	private static Item[] ownClicks() {
		// Includes two quinque items that items() lacks, so these click tests also cover them.
		return new Item[] { ItemList.NishioKagune, ItemList.KirishimaKagune, ItemList.KirishimaKagune2,
				ItemList.TsukiyamaKagune, ItemList.SasoriQuinque, ItemList.DoujimaQuinque };
	}

	@Test
	void inSinglePlayerOnlyTheServerSideOfAClickActs() {
		for (Item item : ownClicks()) {
			// A client-side world; clicking in it must spawn nothing.
			World client = new World(true);
			World server = Game.world();
			ServerPlayerEntity onClient = Game.player(client, new ItemStack(item));
			ServerPlayerEntity onServer = Game.player(server, new ItemStack(item));
			for (int i = 0; i < 2; i++) {
				click(client, onClient, false, false);
			}
			for (int i = 0; i < 2; i++) {
				click(server, onServer, false, false);
			}
			// Only one entity remains in the client world after two clicks, while the server world
			// gains more than two.
			assertEquals(1, client.getEntities().size(), item.toString());
			assertTrue(server.getEntities().size() > 2, item.toString());
			onServer.dropHeldItem();
		}
	}

	@Test
	void onADedicatedServerClicksActAndControlIsNeverHeld() {
		// A static field is switched, and the finally block sets it back to CLIENT so later tests
		// run as before.
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		try {
			for (Item item : ownClicks()) {
				World world = Game.world();
				ServerPlayerEntity player = Game.player(world, new ItemStack(item));
				// Four Ctrl clicks: entities must appear, so the clicks acted, while the checked
				// velocity component stays 0.
				for (int i = 0; i < 4; i++) {
					click(world, player, false, true);
				}
				assertTrue(world.getEntities().size() > 2, item.toString());
				assertEquals(0.0D, player.func_213322_ci().field_72449_c, item + " dashed");
				player.dropHeldItem();
			}
		} finally {
			FMLEnvironment.dist = Dist.CLIENT;
		}
	}

	@Test
	void tooltipsListRcTypeAndOrigin() {
		for (Item item : items()) {
			List<ITextComponent> tooltip = new ArrayList<>();
			// The tooltip is requested with a null world and a null flag.
			item.func_77624_a(new ItemStack(item), null, tooltip, null);
			// The first two lines are expected to carry the RcType and Origin labels, each with
			// some data.
			String rcType = tooltip.get(0).getString();
			String origin = tooltip.get(1).getString();
			assertTrue(rcType.startsWith("RcType:") && !rcType.endsWith("No Data"), rcType);
			assertTrue(origin.startsWith("Origin:") && !origin.endsWith("No Data"), origin);
		}
	}
}
