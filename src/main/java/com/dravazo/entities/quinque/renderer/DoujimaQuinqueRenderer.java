/*
 * Gives the Doujima quinque entity a renderer by passing a new DoujimaQuinqueModel and 0.5F to
 * AbstractQuinqueRenderer, then binding one fixed texture.
 */
package com.dravazo.entities.quinque.renderer;

import com.dravazo.entities.quinque.DoujimaQuinqueEntity;
import com.dravazo.entities.quinque.model.DoujimaQuinqueModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class DoujimaQuinqueRenderer extends AbstractQuinqueRenderer<DoujimaQuinqueEntity, DoujimaQuinqueModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul",
			"textures/entities/doujima_quinque.png");

	public DoujimaQuinqueRenderer(EntityRendererManager manager) {
		super(manager, new DoujimaQuinqueModel(), 0.5F);
		// Assigned after super, so it replaces whatever value the parent constructor gave this
		// field.
		field_76989_e = 0.25F;
	}

	@Override
	public ResourceLocation func_110775_a(DoujimaQuinqueEntity entity) {
		// The same texture is returned for every entity; the argument is not read.
		return TEXTURE;
	}
}
