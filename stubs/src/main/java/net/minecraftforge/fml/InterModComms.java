// Stand-in for Forge's InterModComms: messages queued for a named mod until it processes them.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	private static final List<IMCMessage> queue = new ArrayList<>();

	public static class IMCMessage {
		private final String modId;
		private final String method;
		private final Supplier<?> supplier;

		IMCMessage(String modId, String method, Supplier<?> supplier) {
			this.modId = modId;
			this.method = method;
			this.supplier = supplier;
		}

		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier() {
			return (Supplier<T>) supplier;
		}
	}

	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		queue.add(new IMCMessage(modId, method, thing));
		return true;
	}

	/** Takes the messages queued for the mod out of the queue. */
	public static Stream<IMCMessage> getMessages(String modId) {
		List<IMCMessage> mine = new ArrayList<>();
		for (IMCMessage message : queue) {
			if (message.modId.equals(modId)) {
				mine.add(message);
			}
		}
		queue.removeAll(mine);
		return mine.stream();
	}

	/** How many messages wait for the mod. */
	public static long pending(String modId) {
		return queue.stream().filter(m -> m.modId.equals(modId)).count();
	}
}
