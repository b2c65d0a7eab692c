/*
 * Gives the Sasori quinque entity a renderer by passing a new SasoriQuinqueModel and 0.5F to
 * AbstractQuinqueRenderer, then binding one fixed texture.
 */
package com.dravazo.entities.quinque.renderer;

import com.dravazo.entities.quinque.SasoriQuinqueEntity;
import com.dravazo.entities.quinque.model.SasoriQuinqueModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class SasoriQuinqueRenderer extends AbstractQuinqueRenderer<SasoriQuinqueEntity, SasoriQuinqueModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul",
			"textures/entities/sasori_quinque.png");

	public SasoriQuinqueRenderer(EntityRendererManager manager) {
		super(manager, new SasoriQuinqueModel(), 0.5F);
		// Set after the super call, so it replaces any value the parent constructor put in this
		// field.
		field_76989_e = 0.25F;
	}

	@Override
	public ResourceLocation func_110775_a(SasoriQuinqueEntity entity) {
		// The entity argument is ignored, so every instance gets the same texture.
		return TEXTURE;
	}
}
