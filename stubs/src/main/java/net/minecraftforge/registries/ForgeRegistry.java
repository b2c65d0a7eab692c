// Stand-in for Forge's ForgeRegistry: values by registry name, in the order they came.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	@Override
	public void register(V value) {
		// Unlike Forge, this register assigns no numeric id and checks no registry lock, so it
		// accepts values at any time.
		ResourceLocation name = value.getRegistryName();
		if (name == null) {
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		}
		if (values.containsKey(name) && values.get(name) != value) {
			throw new IllegalArgumentException("The name " + name + " has been registered twice");
		}
		values.put(name, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... toRegister) {
		for (V value : toRegister) {
			register(value);
		}
	}

	@Override
	public V getValue(ResourceLocation key) {
		return values.get(key);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(values.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
