// Stands in for Minecraft's net.minecraft.client.util.ITooltipFlag: the kind of tooltip asked for.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
