/*
 * Checks behaviour the mod adds to the world: eating human meat, the flesh a dead player drops,
 * and what each EffectList effect does to movement, healing, glowing neighbours and attributes.
 * Each check builds a fresh world and player from Game, then applies an item use, damage or an
 * effect. It then ticks the world a set number of times and compares exact numbers, so the tick
 * counts are part of what is tested. Game.load runs once, before any test.
 */
package com.dravazo.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

class WorldEventsTest {

	@BeforeAll
	static void load() {
		Game.load();
	}

	/** A player at health 10 in the air at y = 80 with the effect, after one world tick. */
	private static ServerPlayerEntity oneTickInTheAir(Effect effect) {
		World world = Game.world();
		ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
		player.func_70107_b(0.5D, 80.0D, 0.5D);
		// 400 ticks outlasts every run that uses this helper, which ticks at most 16 times.
		player.func_195064_c(new EffectInstance(effect, 400));
		player.func_70606_j(10.0F);
		Game.tick(world, 1);
		return player;
	}

	/** Moves like a ghoul: its factor, no fall distance but the tick's own drop, lifted 0.01 against gravity's 0.08, and healed at tick 0, not again before tick 15. */
	private static void assertMovesAndHeals(Effect effect, float factor, float heal) {
		ServerPlayerEntity player = oneTickInTheAir(effect);
		String name = effect.toString();
		assertEquals(factor, player.field_70747_aH, name);
		assertEquals(0.08F - 0.01F, player.field_70143_R, 1.0E-6F, name);
		// Worked: 80 - 0.08 + 0.01 = 79.93.
		assertEquals(80.0D - 0.08D + 0.01D, player.field_70163_u, 1.0E-9D, name);
		// For Kaneki the one heal at tick 0 gives 10 + 0.95 = 10.95.
		assertEquals(10.0F + heal, player.func_110143_aJ(), 1.0E-5F, name);
		// Eight more ticks make nine in all, ticks 0 to 8, and the health must not move. Seven
		// more reach tick 15 and must heal again.
		Game.tick(player.field_70170_p, 8);
		assertEquals(10.0F + heal, player.func_110143_aJ(), 1.0E-5F, name);
		Game.tick(player.field_70170_p, 7);
		assertTrue(player.func_110143_aJ() > 10.0F + heal, name);
	}

	@Test
	void eatingHumanMeatWithAKaguneInAHandRegenerates() {
		World world = Game.world();
		// At kaguneHand 0 the kagune is in the main hand and the meat in the off hand. At 1 the
		// meat is in the main hand and the kagune in the off hand. At 2 there is no kagune and the
		// off hand is empty.
		for (int kaguneHand = 0; kaguneHand < 3; kaguneHand++) {
			ItemStack meat = new ItemStack(ItemList.HumanMeat, 3);
			ItemStack kagune = new ItemStack(ItemList.KanekiKagune);
			ServerPlayerEntity player = Game.player(world, kaguneHand == 0 ? kagune : meat);
			player.func_184611_a(Hand.OFF_HAND, kaguneHand == 0 ? meat : kaguneHand == 1 ? kagune : ItemStack.field_190927_a);
			// func_75114_a(10) is set before eating; afterwards func_75116_a must read 16 in all
			// three cases.
			player.func_71024_bL().func_75114_a(10);

			// right-click and hold: a food is eaten when its 32 use ticks run out
			ItemList.HumanMeat.func_77659_a(world, player, kaguneHand == 0 ? Hand.OFF_HAND : Hand.MAIN_HAND);
			// 31 ticks leave all 3 pieces; the 32nd tick eats one.
			Game.tick(world, 31);
			assertEquals(3, meat.func_190916_E());
			Game.tick(world, 1);

			assertEquals(2, meat.func_190916_E());
			assertEquals(16, player.func_71024_bL().func_75116_a());
			EffectInstance regeneration = player.func_70660_b(Effects.field_76428_l);
			// Regeneration lasting 200 ticks must come only with a kagune in either hand; without
			// one there is none.
			if (kaguneHand < 2) {
				assertEquals(200, regeneration.func_76459_b());
			} else {
				assertNull(regeneration);
			}
		}
	}

	@Test
	void aDeadPlayerDropsOneToThreeOfItsFlesh() {
		// Twenty fresh worlds, so the 1-to-3 bound is checked over repeated deaths.
		for (int i = 0; i < 20; i++) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			LivingEntity villager = Game.spawn(world, EntityType.field_200756_av, 5, 5);
			// The villager's death must leave no item entity, so the single one found later comes
			// from the player.
			villager.func_70097_a(new DamageSource("generic"), 100.0F);
			assertEquals(0, Game.count(world, ItemEntity.class));

			player.func_70097_a(new DamageSource("generic"), 100.0F);

			assertFalse(player.func_70089_S());
			assertEquals(1, Game.count(world, ItemEntity.class));
			ItemStack drop = ((ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().get()).func_92059_d();
			assertSame(ItemList.HumanMeat, drop.func_77973_b());
			assertTrue(drop.func_190916_E() >= 1 && drop.func_190916_E() <= 3, drop.toString());
			// The display name is built from the player's name, which Game.player makes Steve
			// here.
			assertEquals("Steve's Flesh", drop.func_200301_q().getString());
		}
	}

	@Test
	void theNishioEffectHealsOnEveryHit() {
		World world = Game.world();
		ServerPlayerEntity nishio = Game.player(world, ItemStack.field_190927_a);
		LivingEntity villager = Game.spawn(world, EntityType.field_200756_av, 5, 5);
		LivingEntity plain = Game.spawn(world, EntityType.field_200756_av, -5, 5);
		nishio.func_195064_c(new EffectInstance(EffectList.Nishio, 400));
		villager.func_195064_c(new EffectInstance(EffectList.Nishio, 400));
		villager.func_70606_j(10.0F);
		plain.func_70606_j(10.0F);

		nishio.func_70097_a(new DamageSource("generic"), 5.0F);
		nishio.func_70097_a(new DamageSource("generic"), 5.0F);
		villager.func_70097_a(new DamageSource("generic"), 5.0F);
		plain.func_70097_a(new DamageSource("generic"), 5.0F);

		// Worked: each hit heals 1.3 and takes 5. The player goes from 20 through 16.3 to 12.6,
		// the villager with the effect from 10 to 6.3, and the plain one from 10 to 5.
		assertEquals(20.0F + 1.3F - 5.0F + 1.3F - 5.0F, nishio.func_110143_aJ(), 1.0E-5F);
		assertEquals(10.0F + 1.3F - 5.0F, villager.func_110143_aJ(), 1.0E-5F);
		assertEquals(5.0F, plain.func_110143_aJ(), 1.0E-5F);
	}

	@Test
	void ghoulEffectsMoveLiftAndHealThePlayerAndFueguchiMakesSneakersSeeAll() {
		// Each heal is 0.75 plus the effect's own extra; for Kaneki4, 0.75 + 0.35 = 1.1.
		assertMovesAndHeals(EffectList.Kaneki, 0.055F, 0.75F + 0.2F);
		assertMovesAndHeals(EffectList.Kaneki2, 0.06F, 0.75F + 0.25F);
		assertMovesAndHeals(EffectList.Kaneki3, 0.065F, 0.75F + 0.3F);
		assertMovesAndHeals(EffectList.Kaneki4, 0.07F, 0.75F + 0.35F);
		assertMovesAndHeals(EffectList.Nishio, 0.06F, 0.75F);
		assertMovesAndHeals(EffectList.Kirishima, 0.06F, 0.75F);
		assertMovesAndHeals(EffectList.Kirishima2, 0.07F, 0.75F);
		assertMovesAndHeals(EffectList.Tsukiyama, 0.05F, 0.75F);
		assertMovesAndHeals(EffectList.Fueguchi, 0.05F, 0.75F + 0.15F);
		assertMovesAndHeals(EffectList.KanekiHalfKakuja, 0.08F, 0.75F + 0.55F);
		ServerPlayerEntity nishio = oneTickInTheAir(EffectList.Nishio);
		Game.tick(nishio.field_70170_p, 15); // once a tick: healed at ticks 0 and 15 only
		// Two heals of 0.75 give 11.5.
		assertEquals(10.0F + 0.75F + 0.75F, nishio.func_110143_aJ(), 1.0E-5F);

		World world = Game.world();
		ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
		player.func_195064_c(new EffectInstance(EffectList.Fueguchi, 400));
		// Near is at z 90 and far at z 120; the sneaking player's reach must cover the first and
		// not the second.
		LivingEntity near = Game.spawn(world, EntityType.field_200756_av, 5, 90);
		LivingEntity far = Game.spawn(world, EntityType.field_200756_av, 5, 120);
		// Without func_70095_a(true), one tick gives no one Effects.field_188423_x.
		Game.tick(world, 1);
		assertFalse(near.func_70644_a(Effects.field_188423_x));
		player.func_70095_a(true);
		Game.tick(world, 1);
		assertTrue(near.func_70644_a(Effects.field_188423_x));
		assertFalse(far.func_70644_a(Effects.field_188423_x));
		// The sneaking player itself must not get it.
		assertFalse(player.func_70644_a(Effects.field_188423_x));
		player.func_70095_a(false);
		// Two ticks after func_70095_a(false), the near villager must have lost it again.
		Game.tick(world, 2);
		assertFalse(near.func_70644_a(Effects.field_188423_x));
	}

	@Test
	void quinqueEffectsMoveLiftAndHealThePlayer() {
		assertMovesAndHeals(EffectList.Suzuya, 0.06F, 0.25F);
		assertMovesAndHeals(EffectList.Amon, 0.05F, 0.25F);
	}

	@Test
	void ghoulEffectsModifyAttributesWhileTheyLast() {
		// Each row holds the effect, its speed bonus as a fraction, its max-health bonus and its
		// knockback value.
		Object[][] rows = { { EffectList.Kaneki, 0.1F, 26.0D, 0.0D }, { EffectList.Kaneki2, 0.2F, 28.0D, 0.0D },
				{ EffectList.Kaneki3, 0.3F, 30.0D, 0.0D }, { EffectList.Kaneki4, 0.4F, 32.0D, 0.0D },
				{ EffectList.Nishio, 0.2F, 34.0D, 0.0D }, { EffectList.Kirishima, 0.3F, 28.0D, 0.0D },
				{ EffectList.Kirishima2, 0.4F, 32.0D, 0.0D }, { EffectList.Tsukiyama, 0.1F, 28.0D, 0.6D },
				{ EffectList.Fueguchi, 0.1F, 28.0D, 0.6D }, { EffectList.KanekiHalfKakuja, 0.5F, 36.0D, 0.0D },
				{ EffectList.Suzuya, 0.5F, 20.0D, 0.0D }, { EffectList.Amon, 0.1F, 24.0D, 0.6D } };
		for (Object[] row : rows) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			// A 5-tick effect must be active after one tick and gone after four more, with every
			// attribute back at its base.
			player.func_195064_c(new EffectInstance((Effect) row[0], 5));
			Game.tick(world, 1);
			// Worked: Kaneki gives 0.1 × 1.1 = 0.11 speed and 20 + 26 = 46 max health.
			assertAttributes(player, 0.1D * (1.0D + (Float) row[1]), 20.0D + (Double) row[2], (Double) row[3], row[0].toString());
			Game.tick(world, 4);
			assertFalse(player.func_70644_a((Effect) row[0]));
			assertAttributes(player, 0.1D, 20.0D, 0.0D, row[0].toString());
		}
	}

	private static void assertAttributes(ServerPlayerEntity player, double speed, double maxHealth, double knockback, String name) {
		assertEquals(speed, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1.0E-9D, name);
		assertEquals(maxHealth, player.func_110138_aP(), 1.0E-9D, name);
		assertEquals(knockback, player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1.0E-9D, name);
		// This attribute must stay at 1.0 under every effect.
		assertEquals(1.0D, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1.0E-9D, name);
	}
}
