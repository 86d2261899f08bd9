// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet {
	public static final Type WIN_GAME = new Type(4);
	private final Type event;
	private final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	/**
	 * Lists the fields here; the game's packet keeps Object's default toString.
	 */
	@Override
	public String toString() {
		return "ClientboundGameEventPacket[event=" + event.id + ", param=" + param + "]";
	}

	public static class Type {
		final int id;

		public Type(int id) {
			this.id = id;
		}
	}
}
