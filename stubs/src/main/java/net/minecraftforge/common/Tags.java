// Stand-in for Forge's Tags: the glass tags hold the vanilla glass blocks.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.tags.Tag;
import net.minecraft.util.ResourceLocation;

public class Tags {
	public static class Blocks {
		/**
		 * Contents are fixed here, where Forge fills its tags from data files.
		 */
		public static final Tag<Block> GLASS = new Tag<>(new ResourceLocation("forge", "glass"),
				net.minecraft.block.Blocks.field_150359_w, net.minecraft.block.Blocks.field_196807_gj);
		public static final Tag<Block> GLASS_PANES = new Tag<>(new ResourceLocation("forge", "glass_panes"),
				net.minecraft.block.Blocks.field_150410_aZ, net.minecraft.block.Blocks.field_196825_gz);
		public static final Tag<Block> STAINED_GLASS = new Tag<>(new ResourceLocation("forge", "stained_glass"),
				net.minecraft.block.Blocks.field_196807_gj);
		public static final Tag<Block> STAINED_GLASS_PANES = new Tag<>(new ResourceLocation("forge", "stained_glass_panes"),
				net.minecraft.block.Blocks.field_196825_gz);
	}
}
