// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.chat.Component;

/** One side's end of the connection, as a payload handler sees it. */
public interface ICommonPacketListener {
	void disconnect(Component reason);
}
