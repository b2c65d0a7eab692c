/*
 * Adds world-generation features and spawn entries to every biome in ForgeRegistries.BIOMES by
 * changing each biome in place. setup puts a QuinqueSteelOre ore feature into the UNDERGROUND_ORES
 * stage of each biome outside the Nether and End categories. addSpawn appends the mod's entity
 * types to each biome's MONSTER and CREATURE lists and swaps entries of one vanilla EntityType for
 * three heavier ones. Nothing guards against repeats: a second call adds the ore feature and the
 * mod's spawn entries again, while the vanilla type is removed and re-added, so its count stays at
 * three.
 */
package com.dravazo.world;

import com.dravazo.GhoulMod;
import com.dravazo.lists.BlockList;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class WorldGenManager {


    public void setup() {

        // Vein size is 4, and the CountRangeConfig fields are count, bottom offset, top offset and
        // maximum: 10 (0xa) placements with offsets of 0 and a maximum of 20 (0x14).
        addOreToOverworld(BlockList.QuinqueSteelOre, 0x4, new CountRangeConfig(0xa, 0, 0, 0x14));

    }

    // method for adding ore to the Overworld
    private static void addOreToOverworld(Block blockIn, int size, CountRangeConfig countRangeConfigIn) {
        // Covers only the biomes registered when this loop runs, including those of other mods; a
        // biome registered later gets no ore.
        for (Biome biome : ForgeRegistries.BIOMES) {
            // don't generate in the nether or end
            if (biome.func_201856_r().equals(Biome.Category.NETHER) || biome.func_201856_r().equals(Biome.Category.THEEND))
                continue;
            // size becomes the OreFeatureConfig vein size, and only blocks that match the
            // NATURAL_STONE filler type can be replaced by the ore's func_176223_P state.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(
                    Feature.field_202290_aj,
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.NATURAL_STONE,
                            blockIn.func_176223_P(),
                            size
                    ),
                    Placement.field_215028_n,
                    countRangeConfigIn
            ));
        }
    }



    public void addSpawn(){

        ForgeRegistries.BIOMES.forEach(biome -> {


            List<Biome.SpawnListEntry> spawns = biome.func_76747_a(EntityClassification.MONSTER);

            // SpawnListEntry takes the entity type, weight, and minimum and maximum group size:
            // these named ghouls spawn alone at weight 10.
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE3, 0xa, 0x1 , 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE4, 0xa, 0x1, 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE6, 0xa, 0x1, 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE8, 0xa, 0x1, 0x1));
            // Weight 1 makes this entry a tenth as likely as any single weight-10 ghoul entry in
            // the same list.
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KANEKI_HALF_KAKUJA_ENTITY_TYPE, 0x1, 0x1 , 0x1));

            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_NISHIO_ENTITY_TYPE, 0xa, 0x1 , 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KIRISHIMA_ENTITY_TYPE, 0xa, 0x1, 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_KIRISHIMA_ENTITY_TYPE2, 0xa, 0x1, 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_TSUKIYAMA_ENTITY_TYPE, 0xa, 0x1 , 0x1));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_FUEGUCHI_ENTITY_TYPE, 0xa, 0x1 , 0x1));



            //type 1h spawn
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_1_H_ENTITY_TYPE, 0xa, 0x1, 0x4));
            // The "h" mobs spawn in groups of 1 to 4 at weight 10 each.
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_2_H_ENTITY_TYPE, 0xa, 0x1, 0x4));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_3_H_ENTITY_TYPE, 0xa, 0x1, 0x4));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_4_H_ENTITY_TYPE, 0xa, 0x1, 0x4));
            //type 1 starving spawn
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_STARVING_1_ENTITY_TYPE, 0xa, 0x1, 0x4));
            // The starving mobs use the same weight of 10 and group size of 1 to 4 as the "h"
            // mobs.
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_STARVING_2_ENTITY_TYPE, 0xa, 0x1, 0x4));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_STARVING_3_ENTITY_TYPE, 0xa, 0x1, 0x4));
            spawns.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_STARVING_4_ENTITY_TYPE, 0xa, 0x1, 0x4));



            // replace existing entries of this vanilla type with three heavily weighted ones

            spawns.removeIf(e -> e.field_200702_b == EntityType.field_200756_av);
            // The removeIf above runs before these adds, so they stay; three entries of weight 100
            // (0x64) give this type a total weight of 300, thirty times that of one weight-10
            // ghoul.
            spawns.add(new Biome.SpawnListEntry(EntityType.field_200756_av, 0x64, 0x1, 0x4));
            spawns.add(new Biome.SpawnListEntry(EntityType.field_200756_av, 0x64, 0x1, 0x4));
            spawns.add(new Biome.SpawnListEntry(EntityType.field_200756_av, 0x64, 0x1, 0x4));




            // The same biome's CREATURE list gets the four "n" mob types at weight 50 (0x32) in
            // groups of 1 to 4.
            List<Biome.SpawnListEntry> spawns2 = biome.func_76747_a(EntityClassification.CREATURE);


            //type 1n spawn
            spawns2.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_1_N_ENTITY_TYPE, 0x32, 0x1, 0x4));
            spawns2.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_2_N_ENTITY_TYPE, 0x32, 0x1, 0x4));
            spawns2.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_3_N_ENTITY_TYPE, 0x32, 0x1, 0x4));
            spawns2.add(new Biome.SpawnListEntry(GhoulMod.GHOUL_MOB_4_N_ENTITY_TYPE, 0x32, 0x1, 0x4));



            // replace existing entries of this vanilla type with three heavily weighted ones

            spawns2.removeIf(e -> e.field_200702_b == EntityType.field_200756_av);
            // As with the MONSTER list, the old entries are removed first, so this type always
            // ends with three weight-100 entries here, whatever the biome had before.
            spawns2.add(new Biome.SpawnListEntry(EntityType.field_200756_av, 0x64, 0x1, 0x4));
            spawns2.add(new Biome.SpawnListEntry(EntityType.field_200756_av, 0x64, 0x1, 0x4));
            spawns2.add(new Biome.SpawnListEntry(EntityType.field_200756_av, 0x64, 0x1, 0x4));

        });
    }

}
