/*
 * Carries an animation request from the server to clients and stores it on the named entity, where
 * client-side animation code reads it. The codec writes the entity id, the animation name as a UTF
 * string, then the override and first-person flags. handleData accepts the message only when it
 * arrives clientbound. On the main thread it finds the entity in the receiving player's level,
 * then either clears or sets the animation keys in that entity's persistent data.
 */
package net.mcreator.bleachvibeseclipse.network;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Tells clients which player animation an entity should play. The client writes it into the
 * entity's persistent data, the same keys the procedures write when they run client side. An
 * empty animation stops the current one.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record PlayPlayerAnimationMessage(int entityId, String animation, boolean override, boolean firstPerson) implements CustomPacketPayload {
	public static final Type<PlayPlayerAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "play_player_animation"));
	/**
	 * Field order on the wire is entityId, animation, override, firstPerson, and decode reads them
	 * back in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PlayPlayerAnimationMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayPlayerAnimationMessage message) -> {
		buffer.writeInt(message.entityId);
		buffer.writeUtf(message.animation);
		buffer.writeBoolean(message.override);
		buffer.writeBoolean(message.firstPerson);
	}, (RegistryFriendlyByteBuf buffer) -> new PlayPlayerAnimationMessage(buffer.readInt(), buffer.readUtf(), buffer.readBoolean(), buffer.readBoolean()));

	@Override
	public Type<PlayPlayerAnimationMessage> type() {
		return TYPE;
	}

	public static void handleData(final PlayPlayerAnimationMessage message, final IPayloadContext context) {
		// A copy arriving serverbound is ignored.
		if (context.flow() == PacketFlow.CLIENTBOUND) {
			context.enqueueWork(() -> {
				// An entity this client has not loaded has nothing to animate.
				Entity entity = context.player().level().getEntity(message.entityId);
				if (entity == null)
					return;
				CompoundTag data = entity.getPersistentData();
				// Stopping removes the name and progress, raises ResetPlayerAnimation and turns
				// first-person off; OverrideCurrentAnimation is left as it was.
				if (message.animation.isEmpty()) {
					data.remove("PlayerCurrentAnimation");
					data.remove("PlayerAnimationProgress");
					data.putBoolean("ResetPlayerAnimation", true);
					data.putBoolean("FirstPersonAnimation", false);
				} else {
					// Starting writes only the name and the two flags; PlayerAnimationProgress and
					// ResetPlayerAnimation are not touched here.
					data.putString("PlayerCurrentAnimation", message.animation);
					data.putBoolean("OverrideCurrentAnimation", message.override);
					data.putBoolean("FirstPersonAnimation", message.firstPerson);
				}
			}).exceptionally(e -> {
				// An exception on the client closes that client's connection, with the exception's
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup with the same helper as the mod's other payloads.
		BleachVibesEclipseMod.addNetworkMessage(PlayPlayerAnimationMessage.TYPE, PlayPlayerAnimationMessage.STREAM_CODEC, PlayPlayerAnimationMessage::handleData);
	}
}
