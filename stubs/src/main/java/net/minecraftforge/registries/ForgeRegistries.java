// Stand-in for Forge's ForgeRegistries: the game's registries. BIOMES starts with a few vanilla biomes.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>();
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>();

	static {
		// Only these six vanilla biomes are preloaded, and the other registries start empty; in
		// Forge the registries hold every vanilla entry.
		BIOMES.registerAll(Biome.vanilla("plains", Biome.Category.PLAINS), Biome.vanilla("forest", Biome.Category.FOREST),
				Biome.vanilla("desert", Biome.Category.DESERT), Biome.vanilla("ocean", Biome.Category.OCEAN),
				Biome.vanilla("nether", Biome.Category.NETHER), Biome.vanilla("the_end", Biome.Category.THEEND));
	}
}
