/*
 * Drives each named ghoul through the shared fights helper, then tests single behaviours the
 * helper does not reach. The helper spawns the egg's type and, for provoked ghouls, hurts it
 * first. It ticks until the player loses health, then checks the attackers, the kagune count and
 * the effect, two heals over 20 ticks, and that the kagune leave within 5 ticks of death. Further
 * tests cover ghouls that stay calm until hurt, deactivate, rush and dash speed, Kirishima
 * projectiles and the mirrored Nishio tail.
 */
package com.dravazo.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.entities.ghoul.KanekiGhoulEntity3;
import com.dravazo.entities.ghoul.KanekiGhoulEntity4;
import com.dravazo.entities.ghoul.KanekiHalfKakujaGhoulEntity;
import com.dravazo.entities.ghoul.KirishimaGhoulEntity;
import com.dravazo.entities.ghoul.NishioGhoulEntity;
import com.dravazo.entities.ghoul.TsukiyamaGhoulEntity;
import com.dravazo.entities.kagune.AbstractKaguneEntity;
import com.dravazo.entities.kagune.KirishimaKaguneProjectileEntity;
import com.dravazo.entities.kagune.NishioKaguneEntity;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;

/**
 * The ten named ghouls, each spawned from its spawn egg's entity type six blocks from a survival
 * player. They pick their attacks at random, so a fight runs until the player is hurt (at most 600
 * ticks) and only what holds for every choice is asserted.
 */
class NamedGhoulTest {

	/**
	 * Loads the mod before any test runs; Game.world also loads it on every call.
	 */
	@BeforeAll
	static void load() {
		Game.load();
	}

	/**
	 * Spawns the entity type the egg names (func_208076_b) instead of using the egg itself, and
	 * casts the result to MobEntity.
	 */
	private static MobEntity spawn(World world, Item egg, double x, double z) {
		return (MobEntity) Game.spawn(world, ((SpawnEggItem) egg).func_208076_b(), x, z);
	}

	private static long kagune(World world) {
		return Game.count(world, AbstractKaguneEntity.class);
	}

	/**
	 * The ghoul from the egg goes for the player (once the player has hurt it, when provoked),
	 * brings out its kagune and hurts the player; it keeps its effect, heals by regen every 10th
	 * tick, and its kagune leave the world when it dies.
	 */
	private static void fights(Item egg, boolean provoked, Effect effect, float regen) {
		World world = Game.world();
		ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
		// At (0.5, 6.5) the ghoul starts exactly 6 blocks along z from the player at (0.5, 0.5).
		MobEntity ghoul = spawn(world, egg, 0.5, 6.5);
		if (provoked) {
			// One point of damage credited to the player is what starts a fight for the ghouls
			// passed with provoked true.
			ghoul.func_70097_a(new EntityDamageSource("player", player), 1);
		}
		assertTrue(Game.tickUntilHurt(world, player));
		assertSame(ghoul, player.func_70643_av());
		assertTrue(kagune(world) > 0);
		// its own kagune never hit it
		assertSame(provoked ? player : null, ghoul.func_70643_av());

		assertTrue(ghoul.func_70644_a(effect));
		// Health is set to 30, and 20 ticks hold two heals, so a regen of 1.05, for example, must
		// give 32.1.
		ghoul.func_70606_j(30);
		Game.tick(world, 20);
		assertEquals(30 + 2 * regen, ghoul.func_110143_aJ(), 1.0E-4F);
		assertTrue(ghoul.func_70644_a(effect));

		// 1000 generic damage kills the ghoul, and every kagune must be gone within the next 5
		// ticks.
		ghoul.func_70097_a(new DamageSource("generic"), 1000);
		Game.tick(world, 5);
		assertEquals(0, kagune(world));
	}

	@Test
	void kanekiGhoul3FightsBackOnceHurt() {
		fights(ItemList.SpawnEggKaneki, true, EffectList.Kaneki2, 1.05F);
	}

	@Test
	void kanekiGhoul4GoesForThePlayer() {
		fights(ItemList.SpawnEggKaneki2, false, EffectList.Kaneki2, 1.1F);
	}

	@Test
	void kanekiGhoul6GoesForThePlayer() {
		fights(ItemList.SpawnEggKaneki3, false, EffectList.Kaneki2, 1.15F);
	}

	@Test
	void kanekiGhoul8GoesForThePlayer() {
		fights(ItemList.SpawnEggKaneki4, false, EffectList.Kaneki2, 1.2F);
	}

	@Test
	void kanekiHalfKakujaGhoulGoesForThePlayer() {
		fights(ItemList.SpawnEggKanekiHalfKakuja, false, EffectList.KanekiHalfKakuja, 1.3F);
	}

	@Test
	void nishioGhoulGoesForThePlayer() {
		fights(ItemList.SpawnEggNishio, false, EffectList.Nishio, 0.85F);
	}

	@Test
	void kirishimaGhoulGoesForThePlayer() {
		fights(ItemList.SpawnEggKirishima, false, EffectList.Kirishima, 0.85F);
	}

	@Test
	void kirishimaGhoul2GoesForThePlayer() {
		fights(ItemList.SpawnEggKirishima2, false, EffectList.Kirishima2, 0.85F);
	}

	@Test
	void tsukiyamaGhoulGoesForThePlayer() {
		fights(ItemList.SpawnEggTsukiyama, false, EffectList.Tsukiyama, 0.85F);
	}

	@Test
	void fueguchiGhoulFightsBackOnceHurt() {
		fights(ItemList.SpawnEggFueguchi, true, EffectList.Fueguchi, 1F);
	}

	@Test
	void provokedOnlyGhoulsLeaveAPlayerAloneAndKeepTheirKaguneIn() {
		// Kaneki and Fueguchi are the two eggs whose fights pass provoked as true.
		for (Item egg : new Item[] {ItemList.SpawnEggKaneki, ItemList.SpawnEggFueguchi}) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			// Only 3 blocks from the player, yet after 100 ticks it must have no target
			// (func_70638_az), no kagune may be out and the player keeps 20 health.
			MobEntity ghoul = spawn(world, egg, 0.5, 3.5);
			Game.tick(world, 100);
			assertEquals(20.0F, player.func_110143_aJ());
			assertNull(ghoul.func_70638_az());
			assertEquals(0, kagune(world));
		}
	}

	@Test
	void deactivatingTakesTheKaguneInAndTheNextTickBringsThemOutAgain() {
		// Hurting the ghoul and ticking twice brings kagune out; removeIf then leaves before
		// holding only those kagune objects.
		for (Item egg : new Item[] {ItemList.SpawnEggKaneki, ItemList.SpawnEggNishio}) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			MobEntity ghoul = spawn(world, egg, 0.5, 6.5);
			ghoul.func_70097_a(new EntityDamageSource("player", player), 1);
			Game.tick(world, 2);
			List<Entity> before = world.getEntities();
			before.removeIf(e -> !(e instanceof AbstractKaguneEntity));
			assertFalse(before.isEmpty());
			// Only the KanekiGhoulEntity3 and NishioGhoulEntity classes are handled, matching the
			// two eggs in the loop.
			if (ghoul instanceof KanekiGhoulEntity3) {
				((KanekiGhoulEntity3) ghoul).deactivate();
			} else {
				((NishioGhoulEntity) ghoul).deactivate();
			}
			Game.tick(world, 2);
			// None of the earlier kagune objects may remain, yet kagune must be out again two
			// ticks later, so the ones present are new entities.
			before.forEach(k -> assertFalse(world.getEntities().contains(k)));
			assertTrue(kagune(world) > 0);
		}
	}

	/** A rush or dash sets the ghoul's motion along its look, which faces the target it walks to. */
	@Test
	void rushesAndDashesCarryAWalkingGhoulAtItsTarget() {
		Item[] eggs = {ItemList.SpawnEggKaneki2, ItemList.SpawnEggKanekiHalfKakuja, ItemList.SpawnEggKirishima, ItemList.SpawnEggTsukiyama};
		List<Consumer<MobEntity>> moves = Arrays.asList(g -> ((KanekiGhoulEntity4) g).rush(),
				g -> ((KanekiHalfKakujaGhoulEntity) g).specialAttack(), g -> ((KirishimaGhoulEntity) g).specialAttack(),
				g -> ((TsukiyamaGhoulEntity) g).specialAttack());
		for (int i = 0; i < eggs.length; i++) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			// Starts 18 blocks along z from the player, so the first ticks are spent walking
			// toward smaller z.
			MobEntity ghoul = spawn(world, eggs[i], 0.5, 18.5);
			Game.tick(world, 6);
			// far is the z position after 6 ticks; walk is the z distance covered in the next
			// ordinary tick.
			double far = ghoul.field_70161_v;
			Game.tick(world, 1);
			double walk = far - ghoul.field_70161_v;
			// far - walk is the z position before the move, so after one more tick the move must
			// cover more than walk + 0.3; a step of 0.2, for example, needs over 0.5.
			moves.get(i).accept(ghoul);
			Game.tick(world, 1);
			// The move must not change the ghoul's target away from the player.
			assertSame(player, ghoul.func_70638_az());
			assertTrue(far - walk - ghoul.field_70161_v > walk + 0.3, i + " walk " + walk + " dash " + (far - walk - ghoul.field_70161_v));
		}
	}

	/** A player healed to 1000 every tick outlasts the kagune's touch until the goal picks a shot. */
	@Test
	void kirishimaGhoulsShootTheirKaguneAtThePlayer() {
		for (Item egg : new Item[] {ItemList.SpawnEggKirishima, ItemList.SpawnEggKirishima2}) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			// Maximum health is raised to 1000 and health is reset to 1000 before each tick, so
			// melee hits cannot end the player over up to 200 ticks.
			player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			MobEntity ghoul = spawn(world, egg, 0.5, 6.5);
			// Stops on the first tick a KirishimaKaguneProjectileEntity exists, or after 200
			// ticks.
			for (int i = 0; i < 200 && Game.count(world, KirishimaKaguneProjectileEntity.class) == 0; i++) {
				player.func_70606_j(1000);
				Game.tick(world, 1);
			}
			// The projectile's func_212360_k must be this ghoul, so the shot belongs to the ghoul
			// that fired it.
			assertTrue(world.getEntities().stream().anyMatch(
					e -> e instanceof KirishimaKaguneProjectileEntity && ((KirishimaKaguneProjectileEntity) e).func_212360_k() == ghoul));
		}
	}

	/** The right-side tail mirrors the left one, its side branch too: the first bend's yaw takes five segments either way. */
	@Test
	void nishioGhoulsRightSideTailMirrorsItsSideBranch() {
		// Spawns Nishio in up to 64 fresh worlds and stops at the first one whose segments include
		// yaw -55.0, which counts as the right-side tail.
		boolean right = false;
		for (int i = 0; i < 64 && !right; i++) {
			World world = Game.world();
			spawn(world, ItemList.SpawnEggNishio, 0.5, 6.5);
			Game.tick(world, 1);
			List<Float> yaws = world.getEntities().stream().filter(e -> e instanceof NishioKaguneEntity)
					.map(e -> ((NishioKaguneEntity) e).yaw).collect(Collectors.toList());
			right = yaws.contains(-55.0F);
			// Without -55 the tail counts as left, and -45 must occur five times; otherwise 45
			// must. frequency compares the boxed Floats with equals, so only exact values count.
			assertEquals(5, Collections.frequency(yaws, right ? 45.0F : -45.0F), yaws.toString());
		}
		// Fails if all 64 spawns gave only left-side tails.
		assertTrue(right);
	}
}
