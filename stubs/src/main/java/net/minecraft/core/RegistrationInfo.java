// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core;

// The real record carries pack and lifecycle data; nothing here reads them.
public record RegistrationInfo() {
	public static final RegistrationInfo BUILT_IN = new RegistrationInfo();
}
