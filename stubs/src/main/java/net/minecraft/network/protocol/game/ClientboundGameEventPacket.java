// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final Type NO_RESPAWN_BLOCK_AVAILABLE = new Type(0);
	public static final Type START_RAINING = new Type(1);
	public static final Type STOP_RAINING = new Type(2);
	public static final Type CHANGE_GAME_MODE = new Type(3);
	public static final Type WIN_GAME = new Type(4);
	private final Type event;
	private final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	public Type getEvent() {
		return event;
	}

	public float getParam() {
		return param;
	}

	@Override
	public String toString() {
		return "ClientboundGameEventPacket[event=" + event.id + ", param=" + param + "]";
	}

	public static class Type {
		final int id;

		public Type(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	}
}
