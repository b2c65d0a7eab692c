/*
 * Renders StarvingMobGhoulEntity3 with the villager body shape: MobRenderer draws the
 * VillagerModel, casts a shadow of radius 0.5 and applies the same texture the MobGhoul renderers
 * use.
 */
package com.dravazo.entities.others.renderer;

import com.dravazo.entities.others.StarvingMobGhoulEntity3;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.util.ResourceLocation;

public class StarvingMobGhoulRenderer3 extends MobRenderer<StarvingMobGhoulEntity3, VillagerModel<StarvingMobGhoulEntity3>>
{
    /**
     * Resolves to assets/ghoul/textures/entities/mob_ghoul.png, so the starving ghoul is drawn
     * with the ordinary ghoul skin.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul","textures/entities/mob_ghoul.png");
    
    public StarvingMobGhoulRenderer3(EntityRendererManager mgr)
    {
        // A model scale of 0f keeps the villager model at its normal size.
        super(mgr, new VillagerModel<>(0f), 0.5f);
    }

    @Override
    public ResourceLocation func_110775_a(StarvingMobGhoulEntity3 entity)
    {
        return TEXTURE;
    }

}
