// Stand-in for Minecraft's Biome: a category, spawn lists by classification and features by stage.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER,
		SWAMP, MUSHROOM, NETHER
	}

	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76292_a;
		public final int field_76301_c;
		public final int field_76299_d;

		public SpawnListEntry(EntityType<?> entityType, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = entityType;
			this.field_76292_a = weight;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}

	private final Biome.Category category;
	private final Map<EntityClassification, List<Biome.SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

	/**
	 * Takes only a category, where Minecraft's Biome is built from a Biome.Builder that also sets
	 * climate and surface; here every spawn and feature list starts empty.
	 */
	protected Biome(Biome.Category category) {
		this.category = category;
		for (EntityClassification c : EntityClassification.values()) {
			spawns.put(c, new ArrayList<>());
		}
		for (GenerationStage.Decoration d : GenerationStage.Decoration.values()) {
			features.put(d, new ArrayList<>());
		}
	}

	/** A vanilla biome of the category. */
	public static Biome vanilla(String name, Biome.Category category) {
		Biome biome = new Biome(category);
		biome.setRegistryName(new ResourceLocation("minecraft", name));
		return biome;
	}

	public Biome.Category func_201856_r() {
		return category;
	}

	public List<Biome.SpawnListEntry> func_76747_a(EntityClassification creatureType) {
		return spawns.get(creatureType);
	}

	public void func_203611_a(GenerationStage.Decoration decorationStage, ConfiguredFeature<?> featureIn) {
		features.get(decorationStage).add(featureIn);
	}

	public List<ConfiguredFeature<?>> func_203607_a(GenerationStage.Decoration decorationStage) {
		return features.get(decorationStage);
	}

	public static <F extends IFeatureConfig, D extends IPlacementConfig> ConfiguredFeature<?> func_222280_a(Feature<F> featureIn,
			F config, Placement<D> placementIn, D placementConfig) {
		// Always wraps the feature in the decorated feature, where Minecraft's Biome uses the
		// decorated flower feature for flower features.
		return new ConfiguredFeature<>(Feature.field_214483_aA, new DecoratedFeatureConfig(featureIn, config, placementIn, placementConfig));
	}
}
