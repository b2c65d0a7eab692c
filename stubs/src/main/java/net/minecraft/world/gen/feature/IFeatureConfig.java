// Stand-in for Minecraft's IFeatureConfig.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
