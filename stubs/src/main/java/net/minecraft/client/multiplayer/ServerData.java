// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.nbt.CompoundTag;

public class ServerData {
	public String name;
	public String ip;

	public ServerData(String name, String ip, Type type) {
		this.name = name;
		this.ip = ip;
	}

	public CompoundTag write() {
		// Writes only name and ip, while Minecraft also saves the icon and the pack choice.
		CompoundTag tag = new CompoundTag();
		tag.putString("name", name);
		tag.putString("ip", ip);
		return tag;
	}

	public static ServerData read(CompoundTag tag) {
		return new ServerData(tag.getString("name"), tag.getString("ip"), Type.OTHER);
	}

	public enum Type {
		OTHER
	}
}
