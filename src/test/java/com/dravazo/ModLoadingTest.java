/*
 * Loads the mod through Game and checks what it registered under the "ghoul" namespace against
 * fixed counts. It covers blocks with their loot tables and block items, items and the item group
 * they sit in, entity types matched against spawn eggs, and effects with their attribute
 * modifiers. It also checks the queued IMC message and the log lines that loading prints. The
 * single test reads state shared by every test, since the mod is loaded once, in Game's static
 * block.
 */
package com.dravazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effect;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

class ModLoadingTest {

	/**
	 * Filters on the namespace part of each registry name (func_110624_b), so entries from any
	 * other namespace are never counted.
	 */
	private static <V extends IForgeRegistryEntry<V>> Set<V> ghoul(IForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(v -> v.getRegistryName().func_110624_b().equals("ghoul"))
				.collect(Collectors.toSet());
	}

	@Test
	void loadingRegistersEverythingGhoulModLists() throws IOException {
		Game.load();
		Set<Block> blocks = ghoul(ForgeRegistries.BLOCKS);
		assertEquals(8, blocks.size());
		for (Block block : blocks) {
			String name = block.getRegistryName().func_110623_a();
			String table = "/data/ghoul/loot_tables/blocks/" + name + ".json";
			try (InputStream in = ModLoadingTest.class.getResourceAsStream(table)) {
				assertNotNull(in, table);
				// The "\\A" delimiter makes Scanner return the whole stream as one token, so
				// contains searches the full loot table text.
				String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
				// Each block's table must name the block's own registry name; for a block x, the
				// text must hold "name": "ghoul:x".
				assertTrue(json.contains("\"name\": \"ghoul:" + name + "\""), table);
			}
			assertTrue(ForgeRegistries.ITEMS.getValue(block.getRegistryName()) instanceof BlockItem, name);
		}
		Set<Item> items = ghoul(ForgeRegistries.ITEMS);
		assertEquals(52, items.size());
		for (Item item : items) {
			assertSame(GhoulMod.ITEMGROUP_GHOUL, item.func_77640_w(), item.getRegistryName().toString());
		}
		assertSame(ItemList.KanekiKagune2, GhoulMod.ITEMGROUP_GHOUL.func_78016_d().func_77973_b());

		Set<EntityType<?>> types = ghoul(ForgeRegistries.ENTITIES);
		assertEquals(35, types.size());
		// peek checks that each egg's entity type is among the ghoul types while count tallies the
		// eggs; the filter in the pipeline keeps count from skipping the peek. With 22 eggs for 35
		// types, some types have no egg.
		long eggs = items.stream().filter(i -> i instanceof SpawnEggItem).peek(egg -> assertTrue(
				types.contains(((SpawnEggItem) egg).func_208076_b()), egg.getRegistryName().toString())).count();
		assertEquals(22, eggs);

		Set<Effect> effects = ghoul(ForgeRegistries.POTIONS);
		assertEquals(12, effects.size());
		assertEquals(26.0D, EffectList.Kaneki.func_111186_k().get(SharedMonsterAttributes.field_111267_a).func_111164_d());
		assertTrue(EffectList.Tsukiyama.func_111186_k().containsKey(SharedMonsterAttributes.field_111266_c));

		// One message is still pending for "examplemod", and the appender set up in Game must have
		// caught the IMC and server-start lines.
		assertEquals(1, InterModComms.pending("examplemod"));
		assertTrue(Game.LOG.contains("Got IMC []"), Game.LOG.toString());
		assertTrue(Game.LOG.contains("HELLO from server starting"), Game.LOG.toString());
		assertNotNull(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE3.getRegistryName());
		assertFalse(Game.LOG.isEmpty());
	}
}
