// Stand-in for Minecraft's BlockState: a block in the world, with no properties of its own.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tags.Tag;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_203425_a(Tag<Block> tag) {
		return tag.func_199685_a_(block);
	}

	public Material func_185904_a() {
		return block.material;
	}
}
