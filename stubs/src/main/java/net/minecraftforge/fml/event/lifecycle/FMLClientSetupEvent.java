// Stand-in for Forge's FMLClientSetupEvent: client setup, with the game client.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent extends ModLifecycleEvent {
	private final Supplier<Minecraft> minecraftSupplier;

	public FMLClientSetupEvent(Supplier<Minecraft> minecraftSupplier) {
		this.minecraftSupplier = minecraftSupplier;
	}

	public Supplier<Minecraft> getMinecraftSupplier() {
		return minecraftSupplier;
	}
}
