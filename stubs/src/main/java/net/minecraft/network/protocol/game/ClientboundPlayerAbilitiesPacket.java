// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet {
	private final boolean invulnerable;
	private final boolean isFlying;
	private final boolean canFly;
	private final boolean instabuild;
	private final float flyingSpeed;
	private final float walkingSpeed;

	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this.invulnerable = abilities.invulnerable;
		this.isFlying = abilities.flying;
		this.canFly = abilities.mayfly;
		this.instabuild = abilities.instabuild;
		this.flyingSpeed = abilities.getFlyingSpeed();
		this.walkingSpeed = abilities.getWalkingSpeed();
	}

	/**
	 * Spells out every ability here for readable output; the game's packet does not override
	 * toString.
	 */
	@Override
	public String toString() {
		return "ClientboundPlayerAbilitiesPacket[invulnerable=" + invulnerable + ", flying=" + isFlying + ", mayfly=" + canFly + ", instabuild=" + instabuild
				+ ", flyingSpeed=" + flyingSpeed + ", walkingSpeed=" + walkingSpeed + "]";
	}
}
