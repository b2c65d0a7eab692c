/*
 * Supplies the Tsukiyama kagune model and a single texture to the shared kagune renderer base,
 * which does the drawing.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.kagune.model.TsukiyamaKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class TsukiyamaKaguneRenderer extends AbstractKaguneRenderer<TsukiyamaKaguneEntity, TsukiyamaKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/tsukiyama_kagune.png");
	
	public TsukiyamaKaguneRenderer(EntityRendererManager manager) {
		super(manager, new TsukiyamaKaguneModel(), 0.5F);
		// This is set after super returns, so this value replaces the one left by the base
		// constructor.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(TsukiyamaKaguneEntity entity) {
		return this.TEXTURE;
	}
}
