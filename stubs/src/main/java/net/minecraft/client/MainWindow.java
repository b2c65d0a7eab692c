// Stands in for Minecraft's net.minecraft.client.MainWindow: a window known by its handle.
package net.minecraft.client;

public final class MainWindow {
	private static long nextHandle = 1L;

	private final long handle;

	MainWindow() {
		this.handle = nextHandle++;
	}

	public long func_198092_i() {
		return this.handle;
	}
}
