/*
 * Sends a main menu button click from the client to the server and runs the matching menu or skill
 * procedure for the sending player. The codec writes four ints in the record's order: buttonID,
 * then the x, y and z the screen was opened at. handleData ignores anything that is not
 * serverbound and queues handleButtonAction onto the main thread. handleButtonAction is public and
 * static, so it can also be called directly with a player and an id, without a packet. The message
 * is registered at common setup through BleachVibesEclipseMod.addNetworkMessage.
 */
package net.mcreator.bleachvibeseclipse.network;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.procedures.SelectNextSkillInMenuProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SetMainProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SetQuestsMenuProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SetRankMenuProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill1Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill2Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill3Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill4Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill5Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill6Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill7Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkill8Procedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkillTabLearnedProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkillTabRaceProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SetSkillsMenuProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A click on a MainMenuScreen button, sent to the server. The id picks the action in
 * handleButtonAction; the screen also runs the same action locally.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MainMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The namespace is written out literally here instead of coming from
	 * BleachVibesEclipseMod.MODID; both ends must use this same id.
	 */
	public static final Type<MainMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "main_menu_buttons"));
	/**
	 * Each click costs 16 bytes: four ints, decoded in the same order they are written.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MainMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MainMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MainMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MainMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MainMenuButtonMessage message, final IPayloadContext context) {
		// Only client-to-server clicks are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work runs later on the main thread, so the player is fetched inside the lambda,
			// not when the packet arrives.
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// x, y and z are carried through, but none of the procedures below receive them;
				// only the player is passed on.
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// A failing procedure disconnects the clicking player, with the exception's
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Ids 0 to 14 each map to exactly one procedure. Any other id, negative ones included, falls
	 * through every test and is ignored without error.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			SetMainProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SetSkillsMenuProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SetRankMenuProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SetSkillTabRaceProcedure.execute(entity);
		}
		if (buttonID == 4) {
			SetSkillTabLearnedProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SetQuestsMenuProcedure.execute(entity);
		}
		// 6 to 13 are the eight skill wheel slots, left to right.
		if (buttonID == 6) {
			SetSkill1Procedure.execute(entity);
		}
		if (buttonID == 7) {
			SetSkill2Procedure.execute(entity);
		}
		if (buttonID == 8) {
			SetSkill3Procedure.execute(entity);
		}
		if (buttonID == 9) {
			SetSkill4Procedure.execute(entity);
		}
		if (buttonID == 10) {
			SetSkill5Procedure.execute(entity);
		}
		if (buttonID == 11) {
			SetSkill6Procedure.execute(entity);
		}
		if (buttonID == 12) {
			SetSkill7Procedure.execute(entity);
		}
		if (buttonID == 13) {
			SetSkill8Procedure.execute(entity);
		}
		if (buttonID == 14) {
			// Id 14 is the highest handled, so a new button would take 15 and needs its own case
			// here.
			SelectNextSkillInMenuProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Ties TYPE, STREAM_CODEC and handleData together once, at common setup.
		BleachVibesEclipseMod.addNetworkMessage(MainMenuButtonMessage.TYPE, MainMenuButtonMessage.STREAM_CODEC, MainMenuButtonMessage::handleData);
	}
}
