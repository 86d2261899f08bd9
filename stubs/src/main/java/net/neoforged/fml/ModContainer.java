// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer {
	private final IEventBus eventBus;

	public ModContainer(String modId, IEventBus eventBus) {
		// The mod id is dropped here, while NeoForge's container also reports it.
		this.eventBus = eventBus;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}
}
