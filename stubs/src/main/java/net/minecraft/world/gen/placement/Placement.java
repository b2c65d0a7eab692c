// Stand-in for Minecraft's Placement: a way of placing a feature in a chunk.
package net.minecraft.world.gen.placement;

public class Placement<DC extends IPlacementConfig> {
	/** A count of tries at heights within a range. */
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<>("count_range");

	private final String name;

	public Placement(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
