// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.server.network;

import java.util.Queue;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import standin.Log;

/**
 * The server's end of a player's connection. Everything for the player's client goes into the client's inbox,
 * which the client drains on its own thread; a player without a client (a fake player) has no inbox.
 */
public class ServerGamePacketListenerImpl implements ICommonPacketListener {
	public ServerPlayer player;
	private final MinecraftServer server;
	@Nullable
	private final Queue<Runnable> clientInbox;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player, @Nullable Queue<Runnable> clientInbox) {
		this.server = server;
		this.player = player;
		this.clientInbox = clientInbox;
	}

	public void send(Packet packet) {
		if (clientInbox == null)
			return;
		// The packet is only logged, never delivered, unlike the game's connection.
		Log.print("[packet] " + packet);
	}

	@Override
	public void disconnect(Component reason) {
		// Only logs the reason, while the game also closes the connection, which logs the player
		// out.
		Log.print("[disconnect] " + reason.getString());
	}

	public boolean hasClient() {
		return clientInbox != null;
	}

	@Nullable
	public Queue<Runnable> clientInbox() {
		return clientInbox;
	}

	/** Queues work for the player's client thread (dropped when there is no client). */
	public void sendToClient(Runnable task) {
		if (clientInbox != null)
			clientInbox.add(task);
	}
}
