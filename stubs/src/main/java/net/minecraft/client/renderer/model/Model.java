// Stands in for Minecraft's net.minecraft.client.renderer.model.Model: the texture size its parts are mapped on.
package net.minecraft.client.renderer.model;

public class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
