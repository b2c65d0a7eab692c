/*
 * Renders Nishio's kagune by pairing its model with one fixed texture through the common kagune
 * renderer base.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.NishioKaguneEntity;
import com.dravazo.entities.kagune.model.NishioKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class NishioKaguneRenderer extends AbstractKaguneRenderer<NishioKaguneEntity, NishioKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/nishio_kagune.png");
	
	public NishioKaguneRenderer(EntityRendererManager manager) {
		super(manager, new NishioKaguneModel(), 0.5F);
		// This comes after super, so it overrides whatever the base constructor put in this
		// inherited field.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(NishioKaguneEntity entity) {
		return this.TEXTURE;
	}
}
