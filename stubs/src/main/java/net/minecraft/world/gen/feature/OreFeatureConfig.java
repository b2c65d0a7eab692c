// Stand-in for Minecraft's OreFeatureConfig: which blocks the ore replaces, the ore, and the vein size.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public enum FillerBlockType {
		NATURAL_STONE, NETHERRACK
	}

	public final OreFeatureConfig.FillerBlockType field_214643_a;
	public final BlockState field_202444_d;
	public final int field_202443_c;

	public OreFeatureConfig(OreFeatureConfig.FillerBlockType target, BlockState state, int size) {
		this.field_214643_a = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}
}
