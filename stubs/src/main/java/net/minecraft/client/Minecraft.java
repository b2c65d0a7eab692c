// Stands in for Minecraft's net.minecraft.client.Minecraft: the one client, with its main window and game settings.
package net.minecraft.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Minecraft {
	private static final Minecraft field_71432_P = new Minecraft();

	public final MainWindow field_195558_d;
	public GameSettings field_71474_y;

	private Minecraft() {
		this.field_195558_d = new MainWindow();
		this.field_71474_y = new GameSettings();
	}

	public static Minecraft func_71410_x() {
		if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
			// a dedicated server has no client classes
			throw new NoClassDefFoundError("net/minecraft/client/Minecraft");
		}
		return field_71432_P;
	}
}
