// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Every player in the level gets each sound, however far away and whatever the volume, whereas the
 * game only sends it to players within hearing range. An entity is refused only when this very
 * object is already stored under its id, so another entity with the same id replaces it; the game
 * refuses one whose UUID is already in the level.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	/** The stand-in's constructor: the level's saved data lives in dataFolder. */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File dataFolder) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataFolder, server.registryAccess());
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> list = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof ServerPlayer player)
				list.add(player);
		return list;
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		for (Entity e : getAllEntities())
			if (e.getUUID().equals(uuid))
				return e;
		return null;
	}

	/** One game tick: every entity but the players (the server ticks those after all levels). */
	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		gameTime++;
		for (Entity e : new ArrayList<>(entities.values()))
			if (!e.isRemoved() && !(e instanceof ServerPlayer))
				tickNonPassenger(e);
		entities.values().removeIf(Entity::isRemoved);
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}

	public void tickNonPassenger(Entity entity) {
		entity.tick();
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return addEntity(entity);
	}

	public void addNewPlayer(ServerPlayer player) {
		addEntity(player);
	}

	public void addDuringTeleport(Entity entity) {
		addEntity(entity);
	}

	public void addRespawnedPlayer(ServerPlayer player) {
		addEntity(player);
	}

	private boolean addEntity(Entity entity) {
		if (entity.isRemoved() || entities.get(entity.getId()) == entity)
			return false;
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled())
			return false;
		entities.put(entity.getId(), entity);
		return true;
	}

	/** Takes the player out of this level for good (logout, death). */
	public void removePlayerImmediately(ServerPlayer player, Entity.RemovalReason reason) {
		removeForTeleport(player);
		player.remove(reason);
	}

	/** Takes the entity out of this level without removing it (it moves to another level). */
	void removeForTeleport(Entity entity) {
		if (entities.get(entity.getId()) == entity)
			entities.remove(entity.getId());
	}

	@Override
	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		String line = soundLine(sound, x, y, z);
		for (ServerPlayer player : players())
			if (player != except)
				player.connection.sendToClient(() -> standin.Log.print(line));
	}

	public <T extends ParticleOptions> int sendParticles(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset, double zOffset, double speed) {
		String line = particleLine(type, posX, posY, posZ) + " " + particleCount;
		int sent = 0;
		for (ServerPlayer player : players()) {
			if (player.connection.hasClient()) {
				player.connection.sendToClient(() -> {
					standin.Log.print(line);
					// The client spreads the particles around the point by the offsets, each with a random speed.
					ClientLevel level = Minecraft.getInstance().level;
					// A count of zero spawns nothing here, while the game's client then spawns one
					// particle that uses the offsets, scaled by speed, as its motion.
					for (int i = 0; i < particleCount && level != null; i++)
						level.addParticle(type, posX + level.random.nextGaussian() * xOffset, posY + level.random.nextGaussian() * yOffset, posZ + level.random.nextGaussian() * zOffset,
								level.random.nextGaussian() * speed, level.random.nextGaussian() * speed, level.random.nextGaussian() * speed);
				});
				sent++;
			}
		}
		return sent;
	}

	@Override
	public String toString() {
		return "ServerLevel[" + dimension().location() + "]";
	}
}
