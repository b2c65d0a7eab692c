// Stand-in for Minecraft's Stat: one counted statistic.
package net.minecraft.stats;

public class Stat<T> {
	private final StatType<T> type;
	private final T value;

	Stat(StatType<T> type, T value) {
		this.type = type;
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Stat && ((Stat<?>) o).type == type && ((Stat<?>) o).value == value;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + System.identityHashCode(value);
	}
}
