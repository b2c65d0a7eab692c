// Stands in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: keeps the render factory bound to each entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> entityRenderers = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		entityRenderers.put(entityClass, renderFactory);
	}

	/** Host side: the factory bound to this entity class, or null if none is. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> IRenderFactory<? super T> getRenderFactory(Class<T> entityClass) {
		return (IRenderFactory<? super T>) entityRenderers.get(entityClass);
	}

	/** Host side: how many entity classes have a factory bound. */
	public static int countRenderFactories() {
		return entityRenderers.size();
	}
}
