/*
 * Draws HitBoxEntityG instances through the AbstractKaguneRenderer base, handing it a new
 * HitBoxModelG and one fixed hit-box texture.
 */
package com.dravazo.entities.others.renderer;

import com.dravazo.entities.kagune.renderer.AbstractKaguneRenderer;
import com.dravazo.entities.others.HitBoxEntityG;
import com.dravazo.entities.others.model.HitBoxModelG;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class HitBoxRendererG extends AbstractKaguneRenderer<HitBoxEntityG, HitBoxModelG>
{
    /**
     * Resolves to assets/ghoul/textures/entities/hit_box.png, the same file HitBoxRendererQ uses.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul","textures/entities/hit_box.png");
    
    public HitBoxRendererG(EntityRendererManager mgr)
    {
        super(mgr, new HitBoxModelG(), 0.5f);
    }

    @Override
    public ResourceLocation func_110775_a(HitBoxEntityG entity)
    {
        return TEXTURE;
    }
}
