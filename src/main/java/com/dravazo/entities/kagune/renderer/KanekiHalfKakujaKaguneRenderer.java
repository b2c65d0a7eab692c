/*
 * Renders the half-kakuja form of Kaneki's kagune by giving the shared kagune renderer base its
 * dedicated model and one texture file.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.KanekiHalfKakujaKaguneEntity;
import com.dravazo.entities.kagune.model.KanekiHalfKakujaKaguneModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class KanekiHalfKakujaKaguneRenderer extends AbstractKaguneRenderer<KanekiHalfKakujaKaguneEntity, KanekiHalfKakujaKaguneModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/kaneki_half_kakuja_kagune.png");
	
	public KanekiHalfKakujaKaguneRenderer(EntityRendererManager manager) {
		super(manager, new KanekiHalfKakujaKaguneModel(), 0.5F);
		// This runs after the base constructor, so the 0.25 here wins over anything the superclass
		// set in this field.
		this.field_76989_e = 0.25F;
	}
	
	@Override
	public ResourceLocation func_110775_a(KanekiHalfKakujaKaguneEntity entity) {
		return this.TEXTURE;
	}
}
