// Stand-in for Minecraft's Feature: a kind of world feature, configured by FC.
package net.minecraft.world.gen.feature;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/** Ore veins. */
	public static final Feature<OreFeatureConfig> field_202290_aj = vanilla("ore");
	/** A feature placed by a placement. */
	public static final Feature<DecoratedFeatureConfig> field_214483_aA = vanilla("decorated");

	private static <FC extends IFeatureConfig> Feature<FC> vanilla(String name) {
		Feature<FC> feature = new Feature<>();
		feature.setRegistryName(new ResourceLocation("minecraft", name));
		return feature;
	}
}
