package com.dravazo.entities.others.model;

import com.dravazo.entities.others.HitBoxEntityQ;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;

/**
 * One 16 cube filling the 1.0 by 1.0 hit box. Its texture is blank, so it shows nothing. It is not
 * turned with the entity, because the hit box it stands for is not turned either.
 */
public class HitBoxModelQ extends EntityModel<HitBoxEntityQ>
{
    private final RendererModel box;

    public HitBoxModelQ()
    {
        field_78090_t = 64;
        field_78089_u = 32;

        box = new RendererModel(this);
        box.func_78793_a(0.0F, 16.0F, 0.0F);
        box.field_78804_l.add(new ModelBox(box, 0, 0, -8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F, false));
    }

    @Override
    public void func_78088_a(HitBoxEntityQ entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        box.func_78785_a(scale);
    }
}
