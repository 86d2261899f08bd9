// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;

/** What a payload handler knows: the direction, the receiving side's player and its end of the connection. */
public interface IPayloadContext {
	ICommonPacketListener connection();

	Player player();

	PacketFlow flow();

	CompletableFuture<Void> enqueueWork(Runnable task);

	<T> CompletableFuture<T> enqueueWork(Supplier<T> task);
}
