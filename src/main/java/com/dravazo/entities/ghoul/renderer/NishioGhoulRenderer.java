/*
 * Draws NishioGhoulEntity with the standard player body model and one fixed texture from the ghoul
 * resource namespace.
 */
package com.dravazo.entities.ghoul.renderer;

import com.dravazo.entities.ghoul.NishioGhoulEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class NishioGhoulRenderer extends MobRenderer<NishioGhoulEntity, PlayerModel<NishioGhoulEntity>>{

	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/nishio_ghoul.png");

	public NishioGhoulRenderer(EntityRendererManager renderManagerIn) {
		// Inflation 0 with slim arms off gives the regular wide-armed player model, and 0.5f is
		// the radius of the shadow under the mob.
		super(renderManagerIn, new PlayerModel<>(0, false), 0.5f);
	}

	/**
	 * Every instance gets this one texture, whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(NishioGhoulEntity entity) {
		return TEXTURE;
	}

}
