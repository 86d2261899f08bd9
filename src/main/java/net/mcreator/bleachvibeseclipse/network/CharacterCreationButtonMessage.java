/*
 * A network payload carrying a button id and a position. The codec writes them as four ints, and
 * handleData runs valid serverbound messages on the main thread. There the id is mapped to one
 * race or trait procedure for the sending player. registerMessage adds the payload during common
 * setup, so both sides know the type before any packet is sent.
 */
package net.mcreator.bleachvibeseclipse.network;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.procedures.NextRaceProcedure;
import net.mcreator.bleachvibeseclipse.procedures.NextTraitProcedure;
import net.mcreator.bleachvibeseclipse.procedures.PrevRaceProcedure;
import net.mcreator.bleachvibeseclipse.procedures.PrevTraitProcedure;
import net.mcreator.bleachvibeseclipse.procedures.RandomRaceProcedure;
import net.mcreator.bleachvibeseclipse.procedures.RemoveTraitProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SelectRaceProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SelectTraitProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A click on a CharacterCreationScreen button, sent to the server. The id picks the action in
 * handleButtonAction; the screen also runs the same action locally.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record CharacterCreationButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Client and server must use the same id for the payload to be recognised.
	 */
	public static final Type<CharacterCreationButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "character_creation_buttons"));
	/**
	 * Fields are written as buttonID, x, y, z and read back in that same order; changing the order
	 * on one side only would scramble every click.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CharacterCreationButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CharacterCreationButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CharacterCreationButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CharacterCreationButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CharacterCreationButtonMessage message, final IPayloadContext context) {
		// Only client-to-server clicks are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action onto the server's main thread, since game state must
			// not be touched from the network thread; if the action throws, the sender is
			// disconnected with the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each id is checked separately, so at most one branch matches; an id outside 0 to 7 does
		// nothing.
		Level world = entity.level();
		// 0 to 3 choose the race, 4 to 7 the traits.
		if (buttonID == 0) {
			NextRaceProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PrevRaceProcedure.execute(entity);
		}
		if (buttonID == 2) {
			RandomRaceProcedure.execute(entity);
		}
		if (buttonID == 3) {
			// Selecting a race and selecting a trait also receive the world, unlike the browsing
			// actions.
			SelectRaceProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			NextTraitProcedure.execute(entity);
		}
		if (buttonID == 5) {
			PrevTraitProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SelectTraitProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			RemoveTraitProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registering in common setup makes the payload known on both sides, so the server can
		// decode what the screen sends.
		BleachVibesEclipseMod.addNetworkMessage(CharacterCreationButtonMessage.TYPE, CharacterCreationButtonMessage.STREAM_CODEC, CharacterCreationButtonMessage::handleData);
	}
}
