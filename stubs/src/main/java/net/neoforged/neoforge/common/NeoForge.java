// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Listener failures on this game bus go to an empty exception handler, so nothing is logged,
 * whereas the bus's default handler logs them.
 */
public class NeoForge {
	static {
		// The bus logs through log4j; without a logging backend use log4j's own simple one.
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	/** The game bus: every event that is not a mod-bus event. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().setExceptionHandler((bus, event, listeners, index, throwable) -> {
	}).classChecker(type -> {
		if (IModBusEvent.class.isAssignableFrom(type))
			throw new IllegalArgumentException(type + " is a mod bus event and cannot be used on the game bus");
	}).build();
}
