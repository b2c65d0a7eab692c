// Stands in for Minecraft's net.minecraft.client.GameSettings: the client's options, of which the mod reads none.
package net.minecraft.client;

public class GameSettings {
	@Override
	public String toString() {
		return "GameSettings";
	}
}
