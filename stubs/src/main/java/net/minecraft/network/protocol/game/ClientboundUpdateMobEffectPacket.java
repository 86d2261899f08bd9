// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet {
	private final int entityId;
	private final Holder<MobEffect> effect;
	private final int amplifier;
	private final int duration;

	/**
	 * The blend argument is ignored, and so are the effect's ambient, visible and icon flags,
	 * which the game packs into the packet's flags byte.
	 */
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance instance, boolean blend) {
		this.entityId = entityId;
		this.effect = instance.getEffect();
		this.amplifier = instance.getAmplifier();
		this.duration = instance.getDuration();
	}

	@Override
	public String toString() {
		return "ClientboundUpdateMobEffectPacket[entity=" + entityId + ", effect=" + BuiltInRegistries.MOB_EFFECT.getKey(effect.value()) + ", amplifier=" + amplifier
				+ ", duration=" + duration + "]";
	}
}
