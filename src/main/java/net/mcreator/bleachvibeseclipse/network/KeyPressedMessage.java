/*
 * Carries a key press or release from the client to the server and turns it into a game action
 * there. The codec writes key, then eventType, as two ints. handleData accepts the message only
 * when it arrives serverbound, and defers pressAction onto the main thread. pressAction matches
 * the (key, eventType) pair against fixed cases and runs the matching procedure with the sending
 * player. The message is registered at common setup through
 * BleachVibesEclipseMod.addNetworkMessage.
 */
package net.mcreator.bleachvibeseclipse.network;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.procedures.ActivateSkillMainOnKeyReleasedProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ActivateSkillProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ActivateZanpakutoProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SkillWheelOnKeyPressedProcedure;
import net.mcreator.bleachvibeseclipse.procedures.SkillWheelOnKeyReleasedProcedure;
import net.mcreator.bleachvibeseclipse.world.inventory.MainMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A press (eventType 0) or release (1) of one of the mod's keys, sent to the server. key is the
 * mapping's place in BleachVibesEclipseModKeyMappings.KEYS: 0 skill wheel, 1 activate skill, 2
 * activate zanpakuto, 3 main menu.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record KeyPressedMessage(int key, int eventType) implements CustomPacketPayload {
	/**
	 * The payload id is built from the mod id and "key_pressed"; both sides find this codec and
	 * handler by it.
	 */
	public static final Type<KeyPressedMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BleachVibesEclipseMod.MODID, "key_pressed"));
	/**
	 * Encode and decode must keep the same order, key first and then eventType, each a 4-byte int;
	 * swapping one side alone would silently mix the two fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, KeyPressedMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, KeyPressedMessage message) -> {
		buffer.writeInt(message.key);
		buffer.writeInt(message.eventType);
	}, (RegistryFriendlyByteBuf buffer) -> new KeyPressedMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<KeyPressedMessage> type() {
		return TYPE;
	}

	public static void handleData(final KeyPressedMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action off the network thread onto the game's main thread,
			// where the player and level are read and changed.
			context.enqueueWork(() -> {
				pressAction(context.player(), message.key, message.eventType);
			}).exceptionally(e -> {
				// Any exception thrown by the action ends that player's connection, with the
				// exception message shown as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each if is tested on its own, so any pair without a case does nothing, such as key 2 with
	 * type 1 or any key above 3. The position is read once up front and shared by the procedures
	 * that take world coordinates.
	 */
	public static void pressAction(Player entity, int key, int type) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		if (key == 0 && type == 0) {
			SkillWheelOnKeyPressedProcedure.execute(entity);
		}
		if (key == 0 && type == 1) {
			SkillWheelOnKeyReleasedProcedure.execute(entity);
		}
		if (key == 1 && type == 0) {
			ActivateSkillProcedure.execute(world, x, y, z, entity);
		}
		if (key == 1 && type == 1) {
			ActivateSkillMainOnKeyReleasedProcedure.execute(entity);
		}
		if (key == 2 && type == 0) {
			ActivateZanpakutoProcedure.execute(world, x, y, z, entity);
		}
		// The menu opens where the player stands; the client builds MainMenuScreen from it.
		if (key == 3 && type == 0 && entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate, so (10.7, 64.0, -3.2) becomes (10, 64,
			// -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// The server-side MainMenuMenu gets null extra data and falls back to the player's
			// position; the writer lambda sends the same block position to the client copy.
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new MainMenuMenu(id, inventory, null), Component.literal("MainMenu")), buf -> buf.writeBlockPos(_bpos));
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the id, codec and handler together; handleData is reached only for payloads of
		// this TYPE.
		BleachVibesEclipseMod.addNetworkMessage(KeyPressedMessage.TYPE, KeyPressedMessage.STREAM_CODEC, KeyPressedMessage::handleData);
	}
}
