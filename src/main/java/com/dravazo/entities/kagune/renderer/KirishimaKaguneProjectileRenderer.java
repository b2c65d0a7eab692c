/*
 * Draws the Kirishima kagune projectile with the vanilla arrow renderer and swaps in its own
 * texture. Unlike the other kagune renderers, it takes no model and changes no inherited settings.
 * It is loaded only on the client side.
 */
package com.dravazo.entities.kagune.renderer;

import com.dravazo.entities.kagune.KirishimaKaguneProjectileEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KirishimaKaguneProjectileRenderer extends ArrowRenderer<KirishimaKaguneProjectileEntity> {
	
	public KirishimaKaguneProjectileRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul", "textures/entities/kirishima_kagune_projectile.png");

	@Override
	public ResourceLocation func_110775_a(KirishimaKaguneProjectileEntity entity) {
		return this.TEXTURE;
	}

}
