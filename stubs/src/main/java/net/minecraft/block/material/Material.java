// Stand-in for Minecraft's Material: whether a block blocks movement, and whether it is a liquid.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false); // air
	public static final Material field_151576_e = new Material(true, false); // rock
	public static final Material field_151573_f = new Material(true, false); // iron
	public static final Material field_151594_q = new Material(true, false); // the clay-like "organic" material of the Rc blocks
	public static final Material field_151592_s = new Material(true, false); // glass
	public static final Material field_151586_h = new Material(false, true); // water
	public static final Material field_151587_i = new Material(false, true); // lava
	public static final Material field_151585_k = new Material(false, false); // plants
	public static final Material field_151581_o = new Material(false, false); // fire
	public static final Material field_151567_E = new Material(false, false); // portal

	private final boolean blocksMovement;
	private final boolean liquid;

	public Material(boolean blocksMovement, boolean liquid) {
		this.blocksMovement = blocksMovement;
		this.liquid = liquid;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}
}
