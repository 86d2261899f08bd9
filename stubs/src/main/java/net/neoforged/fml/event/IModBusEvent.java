// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.fml.event;

/** Marks events posted on a mod's own bus. */
public interface IModBusEvent {
}
