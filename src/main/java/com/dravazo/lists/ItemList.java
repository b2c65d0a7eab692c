/*
 * Holds shared item references in public static, non-final fields that stay null until other code
 * assigns them. ArmorMaterialList and ToolMaterialList read several of these fields in their
 * constant arguments, so they capture each value when the enum initializes. A field set after that
 * point is not seen by those materials.
 */
package com.dravazo.lists;

import net.minecraft.item.Item;

public class ItemList {
	public static Item KanekiKagune;
	public static Item KanekiKagune2;
	public static Item KanekiKagune3;
	public static Item KanekiKagune4;
	public static Item NishioKagune;
	public static Item KirishimaKagune;
	public static Item KirishimaKagune2;
	public static Item TsukiyamaKagune;
	public static Item FueguchiKagune;
	public static Item KanekiHalfKakujaKagune;
	public static Item SasoriQuinque;
	public static Item DoujimaQuinque;
	public static Item SpawnEggKaneki;
	public static Item SpawnEggKaneki2;
	public static Item SpawnEggKaneki3;
	public static Item SpawnEggKaneki4;
	public static Item SpawnEggKanekiHalfKakuja;
	public static Item SpawnEggNishio;
	public static Item SpawnEggKirishima;
	public static Item SpawnEggKirishima2;
	public static Item SpawnEggTsukiyama;
	public static Item SpawnEggFueguchi;
	public static Item SpawnEggMobGhoul1N;
	public static Item SpawnEggMobGhoul1H;
	public static Item SpawnEggMobGhoul2N;
	public static Item SpawnEggMobGhoul2H;
	public static Item SpawnEggMobGhoul3N;
	public static Item SpawnEggMobGhoul3H;
	public static Item SpawnEggMobGhoul4N;
	public static Item SpawnEggMobGhoul4H;
	public static Item SpawnEggStarvingMobGhoul1;
	public static Item SpawnEggStarvingMobGhoul2;
	public static Item SpawnEggStarvingMobGhoul3;
	public static Item SpawnEggStarvingMobGhoul4;
	public static Item Kakuhou;

	/**
	 * These Rc items are the repair materials passed to the kagune tool and armor materials.
	 */
	public static Item RcRinkaku;
	public static Item RcBikaku;
	public static Item RcUkaku;
	public static Item RcKoukaku;
	public static Item RcKoukakuWhite;
	public static Item RcRinkakuHalfKakuja;

	/**
	 * QuinqueSteelIngot is the repair item for MATERIAL_QUINQUE_SASORI.
	 */
	public static Item QuinqueSteelIngot;
	public static Item QuinqueSteelNugget;

	/**
	 * These are typed Item and kept apart from the Block fields of the same names in BlockList.
	 */
	public static Item QuinqueSteelBlock;
	public static Item QuinqueSteelOre;

	public static Item HumanMeat;

	public static Item RcRinkakuBlock;
	public static Item RcBikakuBlock;
	public static Item RcUkakuBlock;
	public static Item RcKoukakuBlock;
	public static Item RcKoukakuWhiteBlock;
	public static Item RcRinkakuHalfKakujaBlock;
}
