/*
 * Gives the shared kagune renderer base the Kirishima kagune model and one texture, and the base
 * handles the actual rendering.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.entities.kagune.model.KirishimaKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class KirishimaKaguneRenderer extends AbstractKaguneRenderer<KirishimaKaguneEntity, KirishimaKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/kirishima_kagune.png");
	
	public KirishimaKaguneRenderer(EntityRendererManager manager) {
		super(manager, new KirishimaKaguneModel(), 0.5F);
		// This is assigned after the superclass constructor, so the base constructor cannot leave
		// a different value here.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(KirishimaKaguneEntity entity) {
		return this.TEXTURE;
	}
}
