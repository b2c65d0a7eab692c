/*
 * Plays each group of mob ghouls in a fresh Game world: the H variants, the N variants and the
 * starving ghouls. Each fight ticks until the victim loses health through Game.tickUntilHurt. It
 * then checks the victim's recorded attacker, the mob's own attacker and whether kagune entities
 * are out. Further tests place every variant with its spawn egg and check that each keeps its
 * effect and maximum health and heals a fixed amount over 20 ticks. For the H variants, they also
 * check that the kagune leave the world when the mob dies.
 */
package com.dravazo.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.AbstractKaguneEntity;
import com.dravazo.entities.others.MobGhoulEntity1N;
import com.dravazo.entities.others.MobGhoulEntity2N;
import com.dravazo.entities.others.MobGhoulEntity3N;
import com.dravazo.entities.others.MobGhoulEntity4N;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The mob ghouls (H: hostile, N: provoked) and the starving ghouls, played in the stand-in world.
 * The mobs choose their attacks at random, so every fight runs until the victim is hurt (at most
 * 600 ticks) and only what holds for every choice is asserted.
 */
class MobGhoulTest {

	/**
	 * The three arrays list their four types in the order 1 to 4, so index i lines up with the
	 * egg, effect, health and heal values at the same position in the later tests.
	 */
	@SuppressWarnings("unchecked")
	private static final EntityType<? extends MobEntity>[] H = new EntityType[] {GhoulMod.GHOUL_MOB_1_H_ENTITY_TYPE,
			GhoulMod.GHOUL_MOB_2_H_ENTITY_TYPE, GhoulMod.GHOUL_MOB_3_H_ENTITY_TYPE, GhoulMod.GHOUL_MOB_4_H_ENTITY_TYPE};
	@SuppressWarnings("unchecked")
	private static final EntityType<? extends MobEntity>[] N = new EntityType[] {GhoulMod.GHOUL_MOB_1_N_ENTITY_TYPE,
			GhoulMod.GHOUL_MOB_2_N_ENTITY_TYPE, GhoulMod.GHOUL_MOB_3_N_ENTITY_TYPE, GhoulMod.GHOUL_MOB_4_N_ENTITY_TYPE};
	@SuppressWarnings("unchecked")
	private static final EntityType<? extends MobEntity>[] STARVING = new EntityType[] {GhoulMod.GHOUL_MOB_STARVING_1_ENTITY_TYPE,
			GhoulMod.GHOUL_MOB_STARVING_2_ENTITY_TYPE, GhoulMod.GHOUL_MOB_STARVING_3_ENTITY_TYPE, GhoulMod.GHOUL_MOB_STARVING_4_ENTITY_TYPE};

	/**
	 * Counts every AbstractKaguneEntity in the world, whoever owns it. Each test world holds only
	 * one ghoul, so the count is that ghoul's.
	 */
	private static long kagune(World world) {
		return Game.count(world, AbstractKaguneEntity.class);
	}

	/**
	 * Each N class declares its own attacking field, so the flag is read through a cast per class.
	 * Anything that is not one of the first three classes is cast to MobGhoulEntity4N.
	 */
	private static boolean attacking(Entity mob) {
		if (mob instanceof MobGhoulEntity1N) {
			return ((MobGhoulEntity1N) mob).attacking;
		}
		if (mob instanceof MobGhoulEntity2N) {
			return ((MobGhoulEntity2N) mob).attacking;
		}
		if (mob instanceof MobGhoulEntity3N) {
			return ((MobGhoulEntity3N) mob).attacking;
		}
		return ((MobGhoulEntity4N) mob).attacking;
	}

	@Test
	void hVariantsGoForAPlayerAndHurtItWithTheirKagune() {
		for (EntityType<? extends MobEntity> type : H) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			// Starts at (8, 8), about 10.6 blocks from the player at (0.5, 0.5), well inside the
			// 41 by 41 floor.
			MobEntity mob = Game.spawn(world, type, 8, 8);
			assertTrue(Game.tickUntilHurt(world, player), type.func_210760_d());
			// The player's recorded attacker (func_70643_av) must be this mob.
			assertSame(mob, player.func_70643_av(), type.func_210760_d());
			assertTrue(kagune(world) > 0, type.func_210760_d());
			// its own kagune never hit it
			assertNull(mob.func_70643_av(), type.func_210760_d());
		}
	}

	@Test
	void nVariantsLeaveAPlayerAloneUntilItHurtsThemThenFightBack() {
		for (EntityType<? extends MobEntity> type : N) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			// Starts at (3, 3), only about 3.5 blocks from the player.
			MobEntity mob = Game.spawn(world, type, 3, 3);
			Game.tick(world, 100);
			// After 100 ticks the player must still have 20 health, no kagune may be out and the
			// attacking flag must still be off.
			assertEquals(20.0F, player.func_110143_aJ(), type.func_210760_d());
			assertEquals(0, kagune(world), type.func_210760_d());
			assertFalse(attacking(mob), type.func_210760_d());

			// One point of damage credited to the player through an EntityDamageSource is what
			// makes the mob fight back.
			mob.func_70097_a(new EntityDamageSource("player", player), 1);
			assertTrue(Game.tickUntilHurt(world, player), type.func_210760_d());
			assertSame(mob, player.func_70643_av(), type.func_210760_d());
			assertTrue(attacking(mob), type.func_210760_d());
			assertTrue(kagune(world) > 0, type.func_210760_d());
			// still the player's doing: its own kagune never hit it
			assertSame(player, mob.func_70643_av(), type.func_210760_d());
		}
	}

	@Test
	void starvingGhoulsWalkToAPlayerOrVillagerAndHitIt() {
		for (EntityType<? extends MobEntity> type : STARVING) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			MobEntity ghoul = Game.spawn(world, type, 8, 8);
			assertTrue(Game.tickUntilHurt(world, player), type.func_210760_d());
			assertSame(ghoul, player.func_70643_av(), type.func_210760_d());
			// func_70068_e gives the squared distance, so a value under 4 means the ghoul reached
			// within 2 blocks.
			assertTrue(ghoul.func_70068_e(player) < 4.0D, type.func_210760_d());

			// A second world with no player tests the villager as target; the ghoul starts at (-8,
			// 8), about 11.3 blocks from the villager at (0, 0).
			World village = Game.world();
			VillagerEntity villager = Game.spawn(village, EntityType.field_200756_av, 0, 0);
			ghoul = Game.spawn(village, type, -8, 8);
			assertTrue(Game.tickUntilHurt(village, villager), type.func_210760_d());
			assertSame(ghoul, villager.func_70643_av(), type.func_210760_d());
			assertTrue(ghoul.func_70068_e(villager) < 4.0D, type.func_210760_d());
		}
	}

	@Test
	void spawnEggsPutTheirMobsIntoTheWorld() {
		World world = Game.world();
		ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
		Item[] eggs = {ItemList.SpawnEggMobGhoul1H, ItemList.SpawnEggMobGhoul2H, ItemList.SpawnEggMobGhoul3H, ItemList.SpawnEggMobGhoul4H,
				ItemList.SpawnEggMobGhoul1N, ItemList.SpawnEggMobGhoul2N, ItemList.SpawnEggMobGhoul3N, ItemList.SpawnEggMobGhoul4N,
				ItemList.SpawnEggStarvingMobGhoul1, ItemList.SpawnEggStarvingMobGhoul2, ItemList.SpawnEggStarvingMobGhoul3,
				ItemList.SpawnEggStarvingMobGhoul4};
		EntityType<?>[] types = {H[0], H[1], H[2], H[3], N[0], N[1], N[2], N[3], STARVING[0], STARVING[1], STARVING[2], STARVING[3]};
		for (int i = 0; i < eggs.length; i++) {
			// One floor block per egg at y 63, with x running from -12 to 10 in steps of 2, so no
			// two mobs start on the same block.
			BlockPos floor = new BlockPos(2 * i - 12, 63, 5);
			// useOn must succeed, and the mob must then stand one block above the floor at y 64,
			// with x centred by +0.5.
			assertTrue(((SpawnEggItem) eggs[i]).useOn(world, player, new ItemStack(eggs[i]), floor));
			EntityType<?> type = types[i];
			// get() throws if no entity of this type exists, so an egg that spawned nothing fails
			// here.
			Entity mob = world.getEntities().stream().filter(e -> e.func_200600_R() == type).findFirst().get();
			assertEquals(floor.func_177958_n() + 0.5D, mob.field_70165_t, type.func_210760_d());
			assertEquals(64.0D, mob.field_70163_u, type.func_210760_d());
		}
		// 12 mobs plus the player, so each egg added exactly one entity.
		assertEquals(eggs.length + 1, world.getEntities().size());
	}

	@Test
	void ghoulMobsKeepTheirEffectAndHealAndTheirKaguneGoWithThem() {
		EntityType<?>[] types = {H[0], H[1], H[2], H[3], N[0], N[1], N[2], N[3], STARVING[0], STARVING[1], STARVING[2], STARVING[3]};
		Effect[] effects = {EffectList.Kaneki2, EffectList.Nishio, EffectList.Kirishima, EffectList.Tsukiyama};
		// Kept in the same order as types; each starving ghoul's value is 4 below the matching H
		// and N value, for example 44 against 48.
		float[] maxHealth = {48, 54, 48, 48, 48, 54, 48, 48, 44, 50, 44, 44};
		// kagune mobs heal every 10th tick, starving ghouls every 20th
		float[] healIn20Ticks = {1.7F, 1.2F, 1.2F, 1.2F, 1.7F, 1.2F, 1.2F, 1.2F, 0.4F, 0.3F, 0.3F, 0.3F};
		for (int i = 0; i < types.length; i++) {
			String name = types[i].func_210760_d();
			World world = Game.world();
			MobEntity mob = (MobEntity) Game.spawn(world, types[i], 0, 0);
			Game.tick(world, 30);
			// Using i % 4 gives each of the three groups the same four effects, in the order 1 to
			// 4.
			assertTrue(mob.func_70644_a(effects[i % 4]), name);
			assertEquals(maxHealth[i], mob.func_110138_aP(), name);
			assertEquals(maxHealth[i], mob.func_110143_aJ(), name);
			// Health is set to 30, and 20 ticks later it must be 30 plus the matching heal value.
			// For H variant 1, 1.7 is two heals of 0.85; for starving ghoul 1, 0.4 is a single
			// heal.
			mob.func_70606_j(30);
			Game.tick(world, 20);
			assertEquals(30 + healIn20Ticks[i], mob.func_110143_aJ(), 1.0E-4F, name);
			// Only the four H variants are killed, with 1000 generic damage, and their kagune must
			// be gone 20 ticks later.
			if (i < 4) {
				assertTrue(kagune(world) > 0, name);
				mob.func_70097_a(new DamageSource("generic"), 1000);
				Game.tick(world, 20);
				assertEquals(0, kagune(world), name);
			}
		}
	}
}
