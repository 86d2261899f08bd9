/*
 * Sets up the mod when the loader constructs it: the instance is put on the game event bus for its
 * tick handler, and the deferred registries and the payload listener go on the mod bus. Network
 * messages are gathered through addNetworkMessage into a static list that registerNetworking hands
 * to the payload registrar in one pass, after which further additions throw. Delayed work is
 * stored by queueServerWork in a concurrent queue of action and ticks-left pairs that the server
 * tick handler counts down, runs and removes.
 */
package net.mcreator.bleachvibeseclipse;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModAttributes;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModEntities;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMenus;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModParticleTypes;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModTabs;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("bleach_vibes_eclipse")
public class BleachVibesEclipseMod {
	public static final String MODID = "bleach_vibes_eclipse";

	public BleachVibesEclipseMod(IEventBus modEventBus) {
		// Instance listeners below (the server tick) go on the game bus.
		NeoForge.EVENT_BUS.register(this);
		// RegisterPayloadHandlersEvent is fired on the mod bus, so the listener goes there and not
		// on NeoForge.EVENT_BUS.
		modEventBus.addListener(this::registerNetworking);
		// Each DeferredRegister has to be attached to the mod bus during construction, before the
		// registration events fire, or its entries are never created.
		BleachVibesEclipseModItems.REGISTRY.register(modEventBus);
		BleachVibesEclipseModEntities.REGISTRY.register(modEventBus);
		BleachVibesEclipseModTabs.REGISTRY.register(modEventBus);
		BleachVibesEclipseModVariables.ATTACHMENT_TYPES.register(modEventBus);
		BleachVibesEclipseModMobEffects.REGISTRY.register(modEventBus);
		BleachVibesEclipseModParticleTypes.REGISTRY.register(modEventBus);
		BleachVibesEclipseModMenus.REGISTRY.register(modEventBus);
		BleachVibesEclipseModAttributes.REGISTRY.register(modEventBus);
	}

	// Payloads are collected during common setup and handed to the registrar once it exists.
	private static boolean networkingRegistered = false;
	/**
	 * Messages are kept in the order they were added, and registerNetworking registers them in
	 * that order.
	 */
	private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

	/**
	 * The shared type parameter T ties one payload's type, codec and handler together, so a codec
	 * for one payload cannot be paired with another's handler.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void register(PayloadRegistrar registrar) {
			// Every codec here reads a RegistryFriendlyByteBuf, which is what the registrar hands it.
			registrar.playBidirectional(id, (StreamCodec<? super RegistryFriendlyByteBuf, T>) reader, handler);
		}
	}

	/**
	 * Must be called before RegisterPayloadHandlersEvent fires. Entries are not checked for a
	 * repeated id; each call adds one more entry.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.add(new NetworkMessage<>(id, reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// "1" is the network version given to the registrar; changing it changes the version both
		// sides compare for these payloads.
		final PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.register(registrar));
		// Set only after every stored message is registered; from here on addNetworkMessage throws
		// IllegalStateException.
		networkingRegistered = true;
	}

	/**
	 * The Integer in each entry is the ticks left, rewritten in place each tick through setValue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is a delay in server ticks: with tick 3 the value goes 2, 1, 0 over three Post ticks
	 * and the action runs on the third.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Only the server thread ticks this queue, so work asked for on the client is dropped.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due entries are gathered first and run only after the scan.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			// <= so that a delay of 0 or less still runs once instead of staying queued forever.
			if (work.getValue() <= 0)
				actions.add(work);
		});
		// Actions may queue more work; the concurrent queue takes it for the next tick.
		actions.forEach(e -> e.getKey().run());
		// Removal comes after all due actions ran, so if one throws, removeAll is skipped and
		// every due entry, including those that already ran, stays queued and is run again next
		// tick.
		workQueue.removeAll(actions);
	}
}
