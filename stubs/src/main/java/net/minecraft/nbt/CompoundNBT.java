// Stand-in for Minecraft's CompoundNBT: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74777_a(String key, short value) {
		values.put(key, value);
	}

	public short func_74765_d(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).shortValue() : 0;
	}
}
