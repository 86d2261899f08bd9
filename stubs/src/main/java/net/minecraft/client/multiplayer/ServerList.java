// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.multiplayer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;

/** The multiplayer server list, kept in servers.dat in the game directory. */
public class ServerList {
	private final Minecraft minecraft;
	private final List<ServerData> serverList = new ArrayList<>();
	private final List<ServerData> hiddenServerList = new ArrayList<>();

	public ServerList(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	private Path file() {
		return minecraft.gameDirectory.toPath().resolve("servers.dat");
	}

	public void load() {
		serverList.clear();
		hiddenServerList.clear();
		try {
			if (!Files.exists(file()))
				return;
			CompoundTag root = NbtIo.read(file());
			if (root == null)
				return;
			ListTag servers = root.getList("servers", Tag.TAG_COMPOUND);
			for (int i = 0; i < servers.size(); i++) {
				CompoundTag tag = servers.getCompound(i);
				(tag.getBoolean("hidden") ? hiddenServerList : serverList).add(ServerData.read(tag));
			}
		} catch (Exception e) {
			System.err.println("Couldn't load server list: " + e);
		}
	}

	public void save() {
		try {
			ListTag servers = new ListTag();
			for (ServerData data : serverList) {
				CompoundTag tag = data.write();
				tag.putBoolean("hidden", false);
				servers.add(tag);
			}
			for (ServerData data : hiddenServerList) {
				CompoundTag tag = data.write();
				tag.putBoolean("hidden", true);
				servers.add(tag);
			}
			CompoundTag root = new CompoundTag();
			root.put("servers", servers);
			Files.createDirectories(minecraft.gameDirectory.toPath());
			// Writes straight to servers.dat, unlike Minecraft, which writes a temp file and swaps
			// it in with a servers.dat_old backup.
			NbtIo.write(root, file());
		} catch (Exception e) {
			System.err.println("Couldn't save server list: " + e);
		}
	}

	public ServerData get(int index) {
		return serverList.get(index);
	}

	public void add(ServerData data, boolean hidden) {
		(hidden ? hiddenServerList : serverList).add(data);
	}

	public int size() {
		return serverList.size();
	}
}
