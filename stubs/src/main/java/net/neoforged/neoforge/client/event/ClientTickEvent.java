// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Game-bus events posted around each client tick. */
public abstract class ClientTickEvent extends Event {
	protected ClientTickEvent() {
	}

	public static class Pre extends ClientTickEvent {
		public Pre() {
		}
	}

	public static class Post extends ClientTickEvent {
		public Post() {
		}
	}
}
