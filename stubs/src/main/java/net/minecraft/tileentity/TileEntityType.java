// Stand-in for Minecraft's TileEntityType; the mod registers none.
package net.minecraft.tileentity;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T> extends ForgeRegistryEntry<TileEntityType<?>> {
}
