// Stands in for Minecraft's net.minecraft.client.util.InputMappings: reads a stand-in keyboard whose keys can be held down.
package net.minecraft.client.util;

import java.util.HashSet;
import java.util.Set;

public class InputMappings {
	/** Key codes (GLFW numbering) held down right now; the client has one window, so one keyboard. */
	private static final Set<Integer> keysDown = new HashSet<>();

	public static boolean func_216506_a(long window, int key) {
		return keysDown.contains(key);
	}

	/** Host side: holds the key down or lets it go, as a player at the keyboard would. */
	public static void setKeyDown(int key, boolean down) {
		if (down) {
			keysDown.add(key);
		} else {
			keysDown.remove(key);
		}
	}
}
