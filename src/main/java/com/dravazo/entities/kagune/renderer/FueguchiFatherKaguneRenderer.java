/*
 * Draws the Fueguchi father kagune with its own model and one fixed texture, and leaves the
 * drawing itself to the shared kagune renderer base.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.FueguchiFatherKaguneEntity;
import com.dravazo.entities.kagune.model.FueguchiFatherKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class FueguchiFatherKaguneRenderer extends AbstractKaguneRenderer<FueguchiFatherKaguneEntity, FueguchiFatherKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/fueguchi_father_kagune.png");
	
	public FueguchiFatherKaguneRenderer(EntityRendererManager manager) {
		super(manager, new FueguchiFatherKaguneModel(), 0.5F);
		// This is set after the super call, so it replaces whatever value the base constructor
		// stored in this inherited field.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(FueguchiFatherKaguneEntity entity) {
		return this.TEXTURE;
	}
}
