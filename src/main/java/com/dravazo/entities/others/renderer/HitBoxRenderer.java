/*
 * Draws HitBoxEntity with the shared quinque renderer, using HitBoxModel and one fixed texture
 * from the "ghoul" namespace.
 */
package com.dravazo.entities.others.renderer;

import com.dravazo.entities.others.HitBoxEntity;
import com.dravazo.entities.others.model.HitBoxModel;
import com.dravazo.entities.quinque.renderer.AbstractQuinqueRenderer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class HitBoxRenderer extends AbstractQuinqueRenderer<HitBoxEntity, HitBoxModel>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/hit_box.png");
	
	public HitBoxRenderer(EntityRendererManager manager)
	{
		// The 0.5F value is passed to the parent renderer as given.
		super(manager, new HitBoxModel(), 0.5F);
	}
	
	@Override
	public ResourceLocation func_110775_a(HitBoxEntity entity)
	{
		return TEXTURE;
	}
}
