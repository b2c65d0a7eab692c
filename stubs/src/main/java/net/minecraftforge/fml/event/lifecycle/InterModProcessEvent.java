// Stand-in for Forge's InterModProcessEvent: hands a mod the messages queued for it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.stream.Stream;

import net.minecraftforge.fml.InterModComms;

public class InterModProcessEvent extends ModLifecycleEvent {
	private final String modId;

	public InterModProcessEvent(String modId) {
		this.modId = modId;
	}

	public Stream<InterModComms.IMCMessage> getIMCStream() {
		return InterModComms.getMessages(modId);
	}
}
