/*
 * Draws TsukiyamaGhoulEntity with the standard player body model and one fixed texture taken from
 * the ghoul resource namespace.
 */
package com.dravazo.entities.ghoul.renderer;

import com.dravazo.entities.ghoul.TsukiyamaGhoulEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class TsukiyamaGhoulRenderer extends MobRenderer<TsukiyamaGhoulEntity, PlayerModel<TsukiyamaGhoulEntity>>{

	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/tsukiyama_ghoul.png");

	public TsukiyamaGhoulRenderer(EntityRendererManager renderManagerIn) {
		// Inflation 0 with slim arms off gives the regular wide-armed player model, and 0.5f is
		// the radius of the shadow under the mob.
		super(renderManagerIn, new PlayerModel<>(0, false), 0.5f);
	}

	/**
	 * Every instance gets this one texture, whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(TsukiyamaGhoulEntity entity) {
		return TEXTURE;
	}

}
