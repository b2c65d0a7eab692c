// Stand-in for Forge's ForgeRegistryEntry: keeps the registry name, set once.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Setting the name a second time throws IllegalStateException, even with the same name.
 */
public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@Override
	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		if (registryName != null) {
			throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + name);
		}
		registryName = name;
		return (V) this;
	}

	public final V setRegistryName(String modID, String name) {
		return setRegistryName(new ResourceLocation(modID, name));
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
