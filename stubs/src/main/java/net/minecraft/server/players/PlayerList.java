// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.server.players;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** The logged-in players; each is saved by name as <world>/playerdata/<name>.dat. */
public class PlayerList {
	private final MinecraftServer server;
	private final File playerDir;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server, File playerDir) {
		this.server = server;
		this.playerDir = playerDir;
	}

	/** Logs a player in: loaded from its save if any (else placed at 0, 0, 0 in the overworld), then added to its level. */
	public ServerPlayer placeNewPlayer(GameProfile profile, @Nullable Queue<Runnable> clientInbox) {
		CompoundTag tag = load(profile.getName());
		ServerLevel level = server.overworld();
		if (tag != null && tag.contains("Dimension")) {
			ServerLevel saved = server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(tag.getString("Dimension"))));
			if (saved != null)
				level = saved;
		}
		ServerPlayer player = new ServerPlayer(server, level, profile);
		if (tag != null)
			player.load(tag);
		else
			player.moveTo(0, 0, 0, 0, 0);
		player.connection = new ServerGamePacketListenerImpl(server, player, clientInbox);
		players.add(player);
		level.addNewPlayer(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Logs a player out: saved, PlayerLoggedOutEvent, taken out of its level. */
	public void remove(ServerPlayer player) {
		save(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		// DISCARDED is used here, while the game removes a leaving player with
		// UNLOADED_WITH_PLAYER, which this stub's RemovalReason lacks.
		player.serverLevel().removePlayerImmediately(player, Entity.RemovalReason.DISCARDED);
		players.remove(player);
	}

	/** The player after death: a new ServerPlayer at 0, 0, 0 in the overworld, cloned from the old one. */
	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		player.serverLevel().removePlayerImmediately(player, Entity.RemovalReason.DISCARDED);
		players.remove(player);
		ServerLevel level = server.overworld();
		ServerPlayer fresh = new ServerPlayer(server, level, player.getGameProfile());
		fresh.connection = new ServerGamePacketListenerImpl(server, fresh, player.connection.clientInbox());
		fresh.setId(player.getId());
		fresh.restoreFrom(player, keepAllPlayerData);
		fresh.moveTo(0, 0, 0, 0, 0);
		players.add(fresh);
		level.addRespawnedPlayer(fresh);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepAllPlayerData));
		return fresh;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	@Nullable
	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.getGameProfile().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	@Nullable
	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer p : players)
			if (p.getUUID().equals(uuid))
				return p;
		return null;
	}

	public void tick() {
		for (ServerPlayer p : new ArrayList<>(players))
			p.doTick();
	}

	public void save(ServerPlayer player) {
		CompoundTag tag = player.saveWithoutId(new CompoundTag());
		tag.putString("Dimension", player.level().dimension().location().toString());
		try {
			playerDir.mkdirs();
			// The file is named after the player's name, where the game names it by UUID, and a
			// failed write throws here, while the game only logs a warning.
			NbtIo.write(tag, new File(playerDir, player.getGameProfile().getName() + ".dat").toPath());
		} catch (Exception e) {
			throw new IllegalStateException("Could not save player " + player.getGameProfile().getName(), e);
		}
	}

	public void saveAll() {
		players.forEach(this::save);
	}

	@Nullable
	private CompoundTag load(String name) {
		File file = new File(playerDir, name + ".dat");
		if (!file.exists())
			return null;
		try {
			return NbtIo.read(file.toPath());
		} catch (Exception e) {
			throw new IllegalStateException("Could not load player " + name, e);
		}
	}
}
