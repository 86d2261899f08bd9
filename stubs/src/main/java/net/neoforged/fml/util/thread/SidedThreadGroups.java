// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.fml.util.thread;

/** The integrated server runs in SERVER; the client (the host's caller) is the other side. */
public final class SidedThreadGroups {
	/**
	 * Only SERVER exists here; NeoForge also defines a CLIENT group.
	 */
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");

	private SidedThreadGroups() {
	}
}
