/*
 * Checks what the mod's setup does to world generation and to drawing. The first test walks every
 * registered biome. It counts the quinque steel ore feature among the biome's underground ores and
 * the ghoul entries in its monster and creature spawn lists. The second test creates each ghoul
 * entity, renders it through the factory RenderingRegistry holds for its class, and checks three
 * things: the matrix stack is balanced, the drawn model origins are where they should be, and the
 * bound texture exists as a resource.
 */
package com.dravazo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.dravazo.lists.BlockList;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenAndRenderersTest {

	/**
	 * Matches by identity on the entry's entity type, so a type added twice counts as 2.
	 */
	private static long count(List<Biome.SpawnListEntry> spawns, EntityType<?> type) {
		return spawns.stream().filter(e -> e.field_200702_b == type).count();
	}

	@Test
	void commonSetupAddsTheOreAndTheSpawnsToTheBiomes() {
		Game.load();
		List<EntityType<?>> monsters = Arrays.asList(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE3, GhoulMod.GHOUL_KANEKI_ENTITY_TYPE4,
				GhoulMod.GHOUL_KANEKI_ENTITY_TYPE6, GhoulMod.GHOUL_KANEKI_ENTITY_TYPE8, GhoulMod.GHOUL_KANEKI_HALF_KAKUJA_ENTITY_TYPE,
				GhoulMod.GHOUL_NISHIO_ENTITY_TYPE, GhoulMod.GHOUL_KIRISHIMA_ENTITY_TYPE, GhoulMod.GHOUL_KIRISHIMA_ENTITY_TYPE2,
				GhoulMod.GHOUL_TSUKIYAMA_ENTITY_TYPE, GhoulMod.GHOUL_FUEGUCHI_ENTITY_TYPE, GhoulMod.GHOUL_MOB_1_H_ENTITY_TYPE,
				GhoulMod.GHOUL_MOB_2_H_ENTITY_TYPE, GhoulMod.GHOUL_MOB_3_H_ENTITY_TYPE, GhoulMod.GHOUL_MOB_4_H_ENTITY_TYPE,
				GhoulMod.GHOUL_MOB_STARVING_1_ENTITY_TYPE, GhoulMod.GHOUL_MOB_STARVING_2_ENTITY_TYPE,
				GhoulMod.GHOUL_MOB_STARVING_3_ENTITY_TYPE, GhoulMod.GHOUL_MOB_STARVING_4_ENTITY_TYPE);
		List<EntityType<?>> creatures = Arrays.asList(GhoulMod.GHOUL_MOB_1_N_ENTITY_TYPE, GhoulMod.GHOUL_MOB_2_N_ENTITY_TYPE,
				GhoulMod.GHOUL_MOB_3_N_ENTITY_TYPE, GhoulMod.GHOUL_MOB_4_N_ENTITY_TYPE);
		for (Biome biome : ForgeRegistries.BIOMES) {
			String name = biome.getRegistryName().toString();
			boolean netherOrEnd = biome.func_201856_r() == Biome.Category.NETHER || biome.func_201856_r() == Biome.Category.THEEND;
			// Unwraps each decorated underground feature to its inner feature, then keeps only ore
			// features whose block is QuinqueSteelOre. Both casts throw if an entry uses another
			// config type.
			long ores = biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).stream()
					.map(f -> ((DecoratedFeatureConfig) f.field_222738_b).field_214689_a)
					.filter(f -> f.field_222737_a == Feature.field_202290_aj
							&& ((OreFeatureConfig) f.field_222738_b).field_202444_d.func_177230_c() == BlockList.QuinqueSteelOre)
					.count();
			// Biomes in the nether and end categories must have none of this ore; every other
			// biome must have exactly one.
			assertEquals(netherOrEnd ? 0 : 1, ores, name);

			// addSpawn runs in common setup and again in client setup: every entry twice, the villager's three replaced.
			List<Biome.SpawnListEntry> monster = biome.func_76747_a(EntityClassification.MONSTER);
			List<Biome.SpawnListEntry> creature = biome.func_76747_a(EntityClassification.CREATURE);
			// Each of the 18 monster types and 4 creature types is counted in its own list, and
			// the message names both biome and type so a failure points at one pair.
			monsters.forEach(type -> assertEquals(2, count(monster, type), name + " " + type.getRegistryName()));
			creatures.forEach(type -> assertEquals(2, count(creature, type), name + " " + type.getRegistryName()));
			for (List<Biome.SpawnListEntry> spawns : Arrays.asList(monster, creature)) {
				// The villager type (field_200756_av) must appear three times in each list, and
				// every villager entry must have weight 100.
				assertEquals(3, count(spawns, EntityType.field_200756_av), name);
				assertTrue(spawns.stream().allMatch(e -> e.field_200702_b != EntityType.field_200756_av || e.field_76292_a == 100), name);
			}
		}
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void clientSetupBindsARendererWithAModelAndAShippedTextureToEveryEntity() {
		// The world only hosts entity creation; func_200721_a builds each entity without spawning
		// it.
		World world = Game.world();
		long ghoulTypes = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES) {
			// Skips entity types from every other namespace, so only the mod's 35 types are
			// rendered.
			if (!type.getRegistryName().func_110624_b().equals(GhoulMod.MOD_ID)) {
				continue;
			}
			++ghoulTypes;
			Entity entity = type.func_200721_a(world);
			// The factory is looked up by the entity's runtime class, so a type whose class has no
			// registered factory fails here.
			IRenderFactory factory = RenderingRegistry.getRenderFactory(entity.getClass());
			assertNotNull(factory, type.getRegistryName().toString());
			// A fresh manager for each entity, so getBoundTexture reports only the texture this
			// renderer bound.
			EntityRendererManager manager = new EntityRendererManager();
			EntityRenderer renderer = factory.createRenderFor(manager);
			// Rendering poses and renders the renderer's model with the texture that func_110775_a names,
			// inside one pushed matrix that stands the model upright on the place it is handed.
			GlStateManager.takeDrawn(0.0F, 0.0F, 0.0F);
			// The takeDrawn just before this clears anything drawn earlier; the entity is then
			// rendered at (2.5, 64, -3.5) with yaw 0 and partial tick 1.
			renderer.func_76986_a(entity, 2.5D, 64.0D, -3.5D, 0.0F, 1.0F);
			// Depth 0 means every matrix pushed during rendering was popped.
			assertEquals(0, GlStateManager.depth(), type.getRegistryName() + " pops its matrix");
			List<float[]> drawn = GlStateManager.takeDrawn(0.0F, 0.0F, 0.0F);
			// Arrow renderers must draw no model; every other renderer must draw at least one.
			assertEquals(renderer instanceof ArrowRenderer, drawn.isEmpty(), type.getRegistryName() + " draws its model");
			for (float[] origin : drawn) {
				// With the placement in AbstractQuinqueRenderer, the model origin is first moved
				// by -1.501 on y, then flipped by the y scale of -1. It therefore lands at 64 +
				// 1.501 = 65.501, while x and z stay at the render position.
				assertArrayEquals(new float[] {2.5F, 65.501F, -3.5F, 1.0F}, origin, 0.001F, type.getRegistryName().toString());
			}
			ResourceLocation texture = manager.getBoundTexture();
			assertNotNull(texture, type.getRegistryName().toString());
			// The texture is resolved to assets/<namespace>/<path> on the class path, so a
			// renderer naming a file that is not shipped fails.
			String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
			assertNotNull(GhoulMod.class.getClassLoader().getResource(path), type.getRegistryName() + " " + path);
		}
		// Both counts must be 35: one factory per ghoul entity type and no extra factories.
		assertEquals(35, ghoulTypes);
		assertEquals(35, RenderingRegistry.countRenderFactories());
	}
}
