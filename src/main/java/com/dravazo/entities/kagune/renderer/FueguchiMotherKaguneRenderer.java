/*
 * Pairs the Fueguchi mother kagune entity with its model and a single texture, and relies on the
 * common kagune renderer base for everything else.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.FueguchiMotherKaguneEntity;
import com.dravazo.entities.kagune.model.FueguchiMotherKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class FueguchiMotherKaguneRenderer extends AbstractKaguneRenderer<FueguchiMotherKaguneEntity, FueguchiMotherKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/fueguchi_mother_kagune.png");
	
	public FueguchiMotherKaguneRenderer(EntityRendererManager manager) {
		super(manager, new FueguchiMotherKaguneModel(), 0.5F);
		// This is assigned only once super has returned, so it overrides the base constructor's
		// value for this inherited field.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(FueguchiMotherKaguneEntity entity) {
		return this.TEXTURE;
	}
}
