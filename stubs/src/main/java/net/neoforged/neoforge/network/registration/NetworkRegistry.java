// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import standin.Log;

/**
 * The registered payloads. A payload is encoded with its codec on the sending side, and decoded and handled on the
 * receiving side's thread: serverbound ones before the next server tick, clientbound ones when the client ticks.
 */
public class NetworkRegistry {
	private record Entry<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
		@SuppressWarnings("unchecked")
		byte[] encode(CustomPacketPayload payload, RegistryAccess access) {
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(access);
			codec.encode(buf, (T) payload);
			return buf.toByteArray();
		}

		void handle(byte[] data, IPayloadContext context) {
			handler.handle(codec.decode(new RegistryFriendlyByteBuf(data, context.player().registryAccess())), context);
		}
	}

	private record Context(PacketFlow flow, Player player, ICommonPacketListener connection) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			return enqueueWork(() -> {
				task.run();
				return null;
			});
		}

		/**
		 * Unlike NeoForge, which submits the task to the main thread's executor, this stub runs it
		 * at once and returns an already completed or failed future.
		 */
		@Override
		public <T> CompletableFuture<T> enqueueWork(Supplier<T> task) {
			// Handlers already run on the receiving side's thread at a tick-safe point.
			try {
				return CompletableFuture.completedFuture(task.get());
			} catch (Throwable t) {
				return CompletableFuture.failedFuture(t);
			}
		}
	}

	private static final Map<ResourceLocation, Entry<?>> PAYLOADS = new ConcurrentHashMap<>();

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
		if (PAYLOADS.putIfAbsent(type.id(), new Entry<>(codec, handler, toServer, toClient)) != null)
			throw new IllegalStateException("Payload " + type.id() + " is already registered");
	}

	private static Entry<?> entry(CustomPacketPayload payload, PacketFlow flow) {
		ResourceLocation id = payload.type().id();
		Entry<?> entry = PAYLOADS.get(id);
		if (entry == null)
			throw new IllegalStateException("Payload " + id + " is not registered");
		if (flow == PacketFlow.SERVERBOUND ? !entry.toServer() : !entry.toClient())
			throw new UnsupportedOperationException("Payload " + id + " may not be sent " + flow);
		return entry;
	}

	/** Client thread: the payload goes to the integrated server as the local player's. */
	public static void sendToServer(CustomPacketPayload payload) {
		Entry<?> entry = entry(payload, PacketFlow.SERVERBOUND);
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		LocalPlayer local = Minecraft.getInstance() == null ? null : Minecraft.getInstance().player;
		if (server == null || local == null)
			throw new IllegalStateException("Not connected to a server");
		byte[] data = entry.encode(payload, local.registryAccess());
		UUID id = local.getUUID();
		// Unlike NeoForge, which writes the payload to the network connection, this stub queues
		// the decoding straight onto the integrated server's thread and looks the sender up again
		// by UUID. It drops the payload if that player has left.
		server.execute(() -> {
			ServerPlayer sender = server.getPlayerList().getPlayer(id);
			if (sender != null)
				entry.handle(data, new Context(PacketFlow.SERVERBOUND, sender, sender.connection));
		});
	}

	/** Server thread: queued for the player's client, if it has one. */
	public static void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
		Entry<?> entry = entry(payload, PacketFlow.CLIENTBOUND);
		if (player.connection == null || !player.connection.hasClient())
			return;
		byte[] data = entry.encode(payload, player.registryAccess());
		player.connection.sendToClient(() -> {
			LocalPlayer local = Minecraft.getInstance().player;
			if (local != null)
				entry.handle(data, new Context(PacketFlow.CLIENTBOUND, local, reason -> Log.print("[disconnect] " + reason.getString())));
		});
	}
}
