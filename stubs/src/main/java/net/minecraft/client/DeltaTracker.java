// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client;

/** The frame's tick progress; the host draws its frames with ZERO. */
public interface DeltaTracker {
	DeltaTracker ZERO = new DeltaTracker() {
	};
}
