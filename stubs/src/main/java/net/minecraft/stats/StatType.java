// Stand-in for Minecraft's StatType: a kind of statistic, one Stat per value.
package net.minecraft.stats;

public class StatType<T> {
	private final String name;

	public StatType(String name) {
		this.name = name;
	}

	public Stat<T> func_199076_b(T value) {
		return new Stat<>(this, value);
	}

	@Override
	public String toString() {
		return name;
	}
}
