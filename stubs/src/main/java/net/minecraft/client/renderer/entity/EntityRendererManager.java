// Stands in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager: hands renderers the texture they bind.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;

public class EntityRendererManager {
	private ResourceLocation boundTexture;

	void bindTexture(ResourceLocation location) {
		this.boundTexture = location;
	}

	/** Host side: the texture a renderer bound last, or null before any was bound. */
	public ResourceLocation getBoundTexture() {
		return this.boundTexture;
	}
}
