/*
 * Connects Kaneki's kagune entity to its model and texture, and all drawing goes through the
 * common kagune renderer base.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.entities.kagune.model.KanekiKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class KanekiKaguneRenderer extends AbstractKaguneRenderer<KanekiKaguneEntity, KanekiKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/kaneki_kagune.png");
	
	public KanekiKaguneRenderer(EntityRendererManager manager) {
		super(manager, new KanekiKaguneModel(), 0.5F);
		// This is written after super, so it takes precedence over the base constructor's value
		// for this inherited field.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(KanekiKaguneEntity entity) {
		return this.TEXTURE;
	}
}
