// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public class ClientboundLevelEventPacket implements Packet {
	private final int type;
	private final BlockPos pos;
	private final int data;
	private final boolean globalEvent;

	public ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean globalEvent) {
		this.type = type;
		this.pos = pos;
		this.data = data;
		this.globalEvent = globalEvent;
	}

	/**
	 * Prints type, position, data and flag here; the game's packet has no toString of its own.
	 */
	@Override
	public String toString() {
		return "ClientboundLevelEventPacket[type=" + type + ", pos=" + pos.getX() + "," + pos.getY() + "," + pos.getZ() + ", data=" + data + ", global=" + globalEvent + "]";
	}
}
