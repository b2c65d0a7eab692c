/*
 * Tests every Kaneki kagune item through the same play scenario, and adds tests for click
 * counting, the order in which tips attack, damage amounts and deactivation. The static block
 * loads the game and adds hurt as an event listener; HURT keeps the last damage source per entity
 * and AMOUNTS every amount dealt to it. tips finds the idle tail ends by following the parent
 * links between segments, attacking maps each attacking segment back to the idle parent it grows
 * from, and set turns either into a Set so they can be compared. Tests call Game.ctrl directly, so
 * letGo releases Ctrl after each test.
 */
package com.dravazo.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.entities.kagune.AbstractKaguneEntity;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

/**
 * The Kaneki kagune items (kaneki_kagune 1 to 4, kaneki_half_kakuja_kagune) in a player's hands.
 * Only every second right-click acts, so {@link #act} is an acting click followed by one that does
 * nothing; each test first drops the item in a spare world, which deactivates it and resets its count.
 */
class KanekiKaguneItemTest {
	/**
	 * Identity maps key on the entity instance itself; a later hit replaces the source stored for
	 * that entity, and neither map is ever cleared.
	 */
	private static final Map<LivingEntity, DamageSource> HURT = new IdentityHashMap<>();
	private static final Map<LivingEntity, Set<Float>> AMOUNTS = new IdentityHashMap<>();

	static {
		Game.load();
		// addListener takes the event type from the method's parameter, so this private method
		// receives every LivingDamageEvent.
		MinecraftForge.EVENT_BUS.addListener(KanekiKaguneItemTest::hurt);
	}

	private static void hurt(LivingDamageEvent event) {
		HURT.put(event.getEntityLiving(), event.getSource());
		// A HashSet merges repeated amounts, so a target hit several times for 7 records just {7}.
		AMOUNTS.computeIfAbsent(event.getEntityLiving(), e -> new HashSet<>()).add(event.getAmount());
	}

	@AfterEach
	void letGo() {
		// Runs even when a test fails after pressing Ctrl, so no later test starts with it held.
		Game.ctrl(false);
	}

	@Test
	void kanekiKagune() {
		play(ItemList.KanekiKagune, EffectList.Kaneki, 1);
	}

	@Test
	void kanekiKagune2() {
		play(ItemList.KanekiKagune2, EffectList.Kaneki2, 1);
	}

	@Test
	void kanekiKagune3() {
		play(ItemList.KanekiKagune3, EffectList.Kaneki3, 1);
	}

	@Test
	void kanekiKagune4() {
		// This item is the only one here expected to attack with two tips at once.
		play(ItemList.KanekiKagune4, EffectList.Kaneki4, 2);
	}

	@Test
	void kanekiHalfKakujaKagune() {
		play(ItemList.KanekiHalfKakujaKagune, EffectList.KanekiHalfKakuja, 1);
	}

	@Test
	void halfKakujaSpecialStrikeHitsForNineAndNormalStrikeForSeven() {
		for (boolean special : new boolean[] {false, true}) {
			World world = Game.world();
			ServerPlayerEntity player = hold(world, ItemList.KanekiHalfKakujaKagune);
			// The first act switches the item on; the villager is spawned only after 5 ticks, once
			// the tails are in place.
			act(ItemList.KanekiHalfKakujaKagune, world, player);
			Game.tick(world, 5);
			// a normal strike reaches 6 ahead of the first tip, the special one bends right to 1, 5
			VillagerEntity villager = special ? Game.spawn(world, EntityType.field_200756_av, 1.0D, 5.0D)
					: Game.spawn(world, EntityType.field_200756_av, tips(world).get(0).field_70165_t, 6.5D);
			// For the special strike, sneak and Ctrl are both on; for the normal one, both are
			// off.
			player.func_70095_a(special);
			Game.ctrl(special);
			act(ItemList.KanekiHalfKakujaKagune, world, player);
			Game.tick(world, 15);
			// The singleton demands that every hit on this villager was for the same amount. If
			// the villager was never hit, get returns null and the check fails.
			assertEquals(Collections.singleton(special ? 9.0F : 7.0F), AMOUNTS.get(villager), special ? "special" : "normal");
		}
	}

	@Test
	void onlyEverySecondRightClickActsAndSneakDeactivationCountsAsOne() {
		World world = Game.world();
		ServerPlayerEntity player = hold(world, ItemList.KanekiKagune2);
		// Click 1 switches the item on and its segment count becomes the baseline.
		click(ItemList.KanekiKagune2, world, player);
		long segments = Game.count(world, AbstractKaguneEntity.class);
		assertTrue(segments > 0);
		click(ItemList.KanekiKagune2, world, player);
		Game.tick(world, 2);
		assertEquals(0, attacking(world).size());
		// Click 3 acts, so one tip starts an attack; click 2 did nothing.
		click(ItemList.KanekiKagune2, world, player);
		Game.tick(world, 2);
		assertEquals(1, attacking(world).size());
		player.func_70095_a(true);
		// Click 4 does nothing, and the segments of the attack started by click 3 push the count
		// above the baseline.
		click(ItemList.KanekiKagune2, world, player);
		Game.tick(world, 1);
		assertTrue(Game.count(world, AbstractKaguneEntity.class) > segments);
		// Click 5, sneaking, switches the item off.
		click(ItemList.KanekiKagune2, world, player);
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, AbstractKaguneEntity.class));
		player.func_70095_a(false);
		// Click 6 does nothing, and click 7 brings back exactly the baseline count.
		click(ItemList.KanekiKagune2, world, player);
		assertEquals(0, Game.count(world, AbstractKaguneEntity.class));
		click(ItemList.KanekiKagune2, world, player);
		assertEquals(segments, Game.count(world, AbstractKaguneEntity.class));
	}

	@Test
	void aNormalAttackTakesTheNextIdleTipInOrder() {
		for (Item item : new Item[] {ItemList.KanekiKagune2, ItemList.KanekiKagune3, ItemList.KanekiHalfKakujaKagune}) {
			World world = Game.world();
			ServerPlayerEntity player = hold(world, item);
			act(item, world, player);
			List<AbstractKaguneEntity> tips = tips(world);
			// k runs one past the tip count, so the last attack finds every tip busy. With 3 tips:
			// {t0}, then {t0,t1}, then all three, then still all three.
			for (int k = 1; k <= tips.size() + 1; k++) {
				act(item, world, player);
				Game.tick(world, 1);
				assertEquals(set(tips.subList(0, Math.min(k, tips.size()))), attacking(world), item + " attack " + k);
			}
		}
		// the fourth tries 11, 111, 211, 311 and, at once, 711, 611, 511, 411
		World world = Game.world();
		ServerPlayerEntity player = hold(world, ItemList.KanekiKagune4);
		act(ItemList.KanekiKagune4, world, player);
		List<AbstractKaguneEntity> tips = tips(world);
		act(ItemList.KanekiKagune4, world, player);
		Game.tick(world, 1);
		// The first attack takes tips 0 and 7 together, the next takes 1 and 6.
		assertEquals(set(tips.get(0), tips.get(7)), attacking(world));
		act(ItemList.KanekiKagune4, world, player);
		Game.tick(world, 1);
		assertEquals(set(tips.get(0), tips.get(7), tips.get(1), tips.get(6)), attacking(world));
		// the first leaves a random tail out; the attack skips its empty slots
		for (int i = 0; i < 40; i++) {
			world = Game.world();
			player = hold(world, ItemList.KanekiKagune);
			act(ItemList.KanekiKagune, world, player);
			tips = tips(world);
			assertEquals(3, tips.size());
			act(ItemList.KanekiKagune, world, player);
			Game.tick(world, 1);
			assertEquals(set(tips.get(0)), attacking(world));
		}
	}

	@Test
	void leavingBothHandsOrBeingDroppedDeactivates() {
		for (Item item : new Item[] {ItemList.KanekiKagune, ItemList.KanekiKagune2, ItemList.KanekiKagune3,
				ItemList.KanekiKagune4, ItemList.KanekiHalfKakujaKagune}) {
			World world = Game.world();
			ServerPlayerEntity player = hold(world, item);
			ItemStack stack = player.func_184614_ca();
			act(item, world, player);
			long segments = Game.count(world, AbstractKaguneEntity.class);
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			player.func_184611_a(Hand.OFF_HAND, stack);
			Game.tick(world, 1);
			assertEquals(segments, Game.count(world, AbstractKaguneEntity.class), item + " in the off hand");
			// Another player's stack ticking in slot 9 leaves the count unchanged.
			item.func_77663_a(new ItemStack(item), world, new ServerPlayerEntity(world, "Alex"), 9, false);
			assertEquals(segments, Game.count(world, AbstractKaguneEntity.class), item + " carried by another player");
			player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
			// The original stack goes onto the head while a new stack of the same item goes into
			// the main hand, and the parts stay out.
			player.func_184201_a(EquipmentSlotType.HEAD, stack);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
			Game.tick(world, 1);
			assertEquals(segments, Game.count(world, AbstractKaguneEntity.class), item + " of its kind in hand");
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			Game.tick(world, 1);
			// With nothing in either hand, the parts are removed within one tick.
			assertEquals(0, Game.count(world, AbstractKaguneEntity.class), item + " out of both hands");
			player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
			player.func_184611_a(Hand.MAIN_HAND, stack);
			// Back in the main hand, one act brings the same count back before the drop.
			act(item, world, player);
			assertEquals(segments, Game.count(world, AbstractKaguneEntity.class));
			assertTrue(player.dropHeldItem());
			Game.tick(world, 1);
			assertEquals(0, Game.count(world, AbstractKaguneEntity.class), item + " dropped");
			assertEquals(1, Game.count(world, ItemEntity.class));
		}
	}

	/** Activation, following, effect, tooltip, normal and special attack, acceleration, deactivation. */
	private void play(Item item, Effect effect, int tipsPerAttack) {
		World world = Game.world();
		ServerPlayerEntity player = hold(world, item);
		act(item, world, player);
		assertTrue(Game.count(world, AbstractKaguneEntity.class) > 0);
		// Moving to x 5.5, z 2.5 with yaw 0 and pitch 0, followed by one tick, checks that every
		// segment follows to within 3 blocks.
		player.func_70012_b(5.5D, 64.0D, 2.5D, 0.0F, 0.0F);
		Game.tick(world, 1);
		for (Entity e : world.getEntities()) {
			assertTrue(!(e instanceof AbstractKaguneEntity) || e.func_70068_e(player) < 9.0D, "follows the player");
		}
		assertTrue(player.func_70644_a(effect));
		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(player.func_184614_ca(), world, tooltip, null);
		assertTrue(tooltip.get(0).getString().startsWith("RcType:") && tooltip.get(1).getString().startsWith("Origin:"));

		List<AbstractKaguneEntity> tips = tips(world);
		// The villager stands at the first tip's x, 6.5 blocks along z, and must keep its 20
		// health while the tails are idle.
		VillagerEntity villager = Game.spawn(world, EntityType.field_200756_av, tips.get(0).field_70165_t, 6.5D);
		Game.tick(world, 5);
		assertEquals(20.0F, villager.func_110143_aJ(), "idle kagune do not hurt");
		act(item, world, player);
		Game.tick(world, 1);
		// One tick after the attack, exactly tipsPerAttack tips are attacking.
		assertEquals(tipsPerAttack, attacking(world).size());
		Game.tick(world, 15);
		assertTrue(villager.func_110143_aJ() < 20.0F);
		// The villager's last attacker and the recorded damage source must both be the player,
		// with type rinkaku.
		assertSame(player, villager.func_70643_av());
		assertEquals("rinkaku", HURT.get(villager).field_76373_n);
		assertSame(player, HURT.get(villager).func_76346_g());

		player.func_70095_a(true);
		Game.ctrl(true);
		act(item, world, player);
		Game.tick(world, 1);
		// After sneak plus Ctrl, every idle tip is attacking.
		assertEquals(set(tips), attacking(world), "special attack with every idle tip");

		player.func_70095_a(false);
		float exhaustion = player.func_71024_bL().getExhaustion();
		double z = player.field_70161_v;
		// With sneak off and Ctrl still held, the act launches the player: exhaustion rises and z
		// grows by more than 0.5 in one tick.
		act(item, world, player);
		assertTrue(player.func_71024_bL().getExhaustion() > exhaustion);
		Game.tick(world, 1);
		assertTrue(player.field_70161_v > z + 0.5D, "launched along its look");

		Game.ctrl(false);
		player.func_70095_a(true);
		// Ctrl released and sneak on, so this act switches the item off.
		act(item, world, player);
		Game.tick(world, 1);
		assertEquals(0, Game.count(world, AbstractKaguneEntity.class));
	}

	/** A player holding the item, which is first dropped in a spare world so it starts inactive. */
	private static ServerPlayerEntity hold(World world, Item item) {
		// The item's state is shared between stacks, so dropping it in a discarded world leaves it
		// inactive with its count reset.
		Game.player(Game.world(), new ItemStack(item)).dropHeldItem();
		return Game.player(world, new ItemStack(item));
	}

	private static void click(Item item, World world, ServerPlayerEntity player) {
		// A single use call; only every second one of these acts.
		item.func_77659_a(world, player, Hand.MAIN_HAND);
	}

	private static void act(Item item, World world, ServerPlayerEntity player) {
		click(item, world, player);
		click(item, world, player);
	}

	/** The end segments of the idle tails, in the order they were spawned. */
	private static List<AbstractKaguneEntity> tips(World world) {
		// Idle segments are those not marked attackable.
		List<AbstractKaguneEntity> segments = world.getEntities().stream().filter(e -> e instanceof AbstractKaguneEntity)
				.map(e -> (AbstractKaguneEntity) e).filter(e -> !e.attackable).collect(Collectors.toList());
		Set<Entity> parents = segments.stream().map(e -> e.parent).collect(Collectors.toSet());
		// A tip is an idle segment that no other idle segment names as its parent; the order
		// follows world.getEntities.
		return segments.stream().filter(e -> !parents.contains(e)).collect(Collectors.toList());
	}

	/** The tips that an attack is growing from. */
	private static Set<Entity> attacking(World world) {
		// Each attackable segment is mapped to its parent, and only parents that are not
		// attackable themselves are kept, which leaves the idle tips an attack grows from.
		return world.getEntities().stream().filter(e -> e instanceof AbstractKaguneEntity && ((AbstractKaguneEntity) e).attackable)
				.map(e -> ((AbstractKaguneEntity) e).parent).filter(p -> !((AbstractKaguneEntity) p).attackable).collect(Collectors.toSet());
	}

	private static Set<Entity> set(List<? extends Entity> entities) {
		// Copies the list into an array and hands it to the varargs overload.
		return set(entities.toArray(new Entity[0]));
	}

	private static Set<Entity> set(Entity... entities) {
		return Arrays.stream(entities).collect(Collectors.toSet());
	}
}
