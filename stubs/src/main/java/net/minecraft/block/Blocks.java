// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = vanilla("air", Material.field_151579_a);
	public static final Block field_150346_d = vanilla("dirt", Material.field_151576_e);
	public static final Block field_150348_b = vanilla("stone", Material.field_151576_e);
	public static final Block field_150480_ab = vanilla("fire", Material.field_151581_o);
	public static final Block field_201940_ji = vanilla("cave_air", Material.field_151579_a);
	public static final Block field_150427_aO = vanilla("nether_portal", Material.field_151567_E);
	public static final Block field_201941_jj = vanilla("void_air", Material.field_151579_a);
	/**
	 * Minecraft gives the barrier its own material, which blocks movement; this stub gives it the
	 * air material, so func_76230_c returns false for it.
	 */
	public static final Block field_180401_cv = vanilla("barrier", Material.field_151579_a);
	public static final Block field_150448_aq = vanilla("rail", Material.field_151585_k);
	public static final Block field_189881_dj = vanilla("structure_void", Material.field_151579_a);
	public static final Block field_203198_aQ = vanilla("kelp", Material.field_151586_h);
	public static final Block field_203199_aR = vanilla("kelp_plant", Material.field_151586_h);
	public static final Block field_150349_c = vanilla("grass_block", Material.field_151576_e);
	public static final Block field_196804_gh = vanilla("grass", Material.field_151585_k);
	public static final Block field_150359_w = vanilla("glass", Material.field_151592_s);
	public static final Block field_150410_aZ = vanilla("glass_pane", Material.field_151592_s);
	public static final Block field_196807_gj = vanilla("white_stained_glass", Material.field_151592_s);
	public static final Block field_196825_gz = vanilla("white_stained_glass_pane", Material.field_151592_s);

	private static Block vanilla(String name, Material material) {
		Block block = new Block(Block.Properties.func_200945_a(material));
		block.setRegistryName(new ResourceLocation("minecraft", name));
		return block;
	}
}
