// Stand-in for Forge's FMLEnvironment: the physical side the game runs on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/** A physical client unless the host starts a dedicated server. */
	public static Dist dist = Dist.CLIENT;
}
