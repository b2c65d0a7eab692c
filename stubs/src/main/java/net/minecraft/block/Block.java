// Stand-in for Minecraft's Block: a material, hardness, sound and Forge's harvest tool and level.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	final Material material;
	final float hardness;
	final SoundType soundType;
	final ToolType harvestTool;
	final int harvestLevel;
	private final BlockState defaultState;

	public Block(Block.Properties properties) {
		this.material = properties.material;
		this.hardness = properties.hardness;
		this.soundType = properties.soundType;
		this.harvestTool = properties.harvestTool;
		this.harvestLevel = properties.harvestLevel;
		this.defaultState = new BlockState(this);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public static class Properties {
		private final Material material;
		private float hardness;
		private SoundType soundType = SoundType.field_185851_d;
		private ToolType harvestTool;
		private int harvestLevel = -1;

		private Properties(Material material) {
			this.material = material;
		}

		public static Block.Properties func_200945_a(Material material) {
			return new Block.Properties(material);
		}

		/**
		 * Minecraft's version of this method also sets the blast resistance to the same value;
		 * this stub keeps only the hardness.
		 */
		public Block.Properties func_200943_b(float hardness) {
			this.hardness = hardness;
			return this;
		}

		public Block.Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Block.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public Block.Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}
	}
}
