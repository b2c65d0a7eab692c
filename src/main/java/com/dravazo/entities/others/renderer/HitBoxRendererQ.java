/*
 * Draws HitBoxEntityQ instances through the AbstractQuinqueRenderer base, handing it a new
 * HitBoxModelQ and one fixed hit-box texture.
 */
package com.dravazo.entities.others.renderer;

import com.dravazo.entities.others.HitBoxEntityQ;
import com.dravazo.entities.others.model.HitBoxModelQ;
import com.dravazo.entities.quinque.renderer.AbstractQuinqueRenderer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class HitBoxRendererQ extends AbstractQuinqueRenderer<HitBoxEntityQ, HitBoxModelQ>
{
    /**
     * Resolves to assets/ghoul/textures/entities/hit_box.png, the same file HitBoxRendererG uses.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul","textures/entities/hit_box.png");
    
    public HitBoxRendererQ(EntityRendererManager mgr)
    {
        super(mgr, new HitBoxModelQ(), 0.5f);
    }

    @Override
    public ResourceLocation func_110775_a(HitBoxEntityQ entity)
    {
        return TEXTURE;
    }
}
