/*
 * Draws the Sasori quinque projectile with the library's arrow renderer, so it gets arrow-style
 * geometry and not SasoriQuinqueProjectileModel; the only change is the texture it binds.
 */
package com.dravazo.entities.quinque.renderer;

import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Kept to the client, because rendering classes are not present on a dedicated server.
 */
@OnlyIn(value = Dist.CLIENT)
public class SasoriQuinqueProjectileRenderer extends ArrowRenderer<SasoriQuinqueProjectileEntity> {

	public SasoriQuinqueProjectileRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	/**
	 * Looked up under the ghoul namespace, in the entities texture folder.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul",
			"textures/entities/sasori_quinque_projectile.png");

	@Override
	public ResourceLocation func_110775_a(SasoriQuinqueProjectileEntity entity) {
		// The same texture is used for every projectile, whatever its state.
		return TEXTURE;
	}
}
