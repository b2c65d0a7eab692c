// Stands in for Minecraft's net.minecraft.client.renderer.entity.model.EntityModel: a model posed from an entity and rendered for it.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
	}
}
