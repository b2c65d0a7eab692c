/*
 * Renders MobGhoulEntity3H with the villager body shape: MobRenderer draws the VillagerModel,
 * casts a shadow of radius 0.5 and applies one shared texture.
 */
package com.dravazo.entities.others.renderer;

import com.dravazo.entities.others.MobGhoulEntity3H;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.util.ResourceLocation;

public class MobGhoulRenderer3H extends MobRenderer<MobGhoulEntity3H, VillagerModel<MobGhoulEntity3H>>
{
    /**
     * Resolves to assets/ghoul/textures/entities/mob_ghoul.png, shared by every ghoul renderer in
     * this package.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ghoul","textures/entities/mob_ghoul.png");
    
    public MobGhoulRenderer3H(EntityRendererManager mgr)
    {
        // A model scale of 0f keeps the villager model at its normal size.
        super(mgr, new VillagerModel<>(0f), 0.5f);
    }

    @Override
    public ResourceLocation func_110775_a(MobGhoulEntity3H entity)
    {
        return TEXTURE;
    }

}
