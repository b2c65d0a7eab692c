/*
 * Holds shared block references in public static fields, each null until other code assigns it.
 */
package com.dravazo.lists;

import net.minecraft.block.Block;

public class BlockList {
	public static Block RcRinkakuBlock;
	public static Block RcBikakuBlock;
	public static Block RcUkakuBlock;
	public static Block RcKoukakuBlock;
	public static Block RcKoukakuWhiteBlock;
	public static Block RcRinkakuHalfKakujaBlock;
	public static Block QuinqueSteelBlock;
	public static Block QuinqueSteelOre;

}
