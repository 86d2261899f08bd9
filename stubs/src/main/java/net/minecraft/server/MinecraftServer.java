// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.server;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import standin.DataFiles;

/**
 * The integrated server. It is created on, and only used from, its own thread; the world folder holds
 * playerdata/ and each level's data/ (the overworld's at the top, others under dimensions/<ns>/<path>/).
 */
public class MinecraftServer {
	private final File worldDir;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
	private final Map<UUID, Integer> permissions = new HashMap<>();
	private int tickCount;

	/** Creates the levels (the overworld and each data/<ns>/dimension/<path>.json) and starts the server. */
	public MinecraftServer(File worldDir) {
		this.worldDir = worldDir;
		this.playerList = new PlayerList(this, new File(worldDir, "playerdata"));
		ServerLifecycleHooks.handleServerAboutToStart(this);
		createLevel(Level.OVERWORLD);
		for (ResourceLocation id : DataFiles.find("dimension").keySet())
			createLevel(ResourceKey.create(Registries.DIMENSION, id));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}

	private void createLevel(ResourceKey<Level> key) {
		if (levels.containsKey(key))
			return;
		ResourceLocation id = key.location();
		File dir = key == Level.OVERWORLD ? worldDir : new File(worldDir, "dimensions/" + id.getNamespace() + "/" + id.getPath());
		levels.put(key, new ServerLevel(this, key, new File(dir, "data")));
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/** One server tick: queued tasks, ServerTickEvent.Pre, each level, the players, ServerTickEvent.Post. */
	public void tickServer() {
		runAllTasks();
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		for (ServerLevel level : levels.values())
			level.tick();
		playerList.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void runAllTasks() {
		Runnable task;
		while ((task = pendingTasks.poll()) != null)
			task.run();
	}

	/** Queues the task for the server thread; it runs before the next tick. */
	public void execute(Runnable task) {
		// Every call is queued here, even one made on the server thread, where the game's execute
		// runs the task at once.
		pendingTasks.add(task);
	}

	public Commands getCommands() {
		return commands;
	}

	public RegistryAccess registryAccess() {
		// Always the empty registry access, whereas the game returns the server's loaded
		// registries.
		return RegistryAccess.EMPTY;
	}

	public int getProfilePermissions(GameProfile profile) {
		return permissions.getOrDefault(profile.getId(), 0);
	}

	/** Stand-in: the operator level of a player (what ops.json holds in the game). */
	public void setProfilePermissions(GameProfile profile, int level) {
		permissions.put(profile.getId(), level);
	}

	public boolean saveEverything(boolean suppressLogs, boolean flush, boolean force) {
		// The three flags are ignored and true is always returned, whereas the game passes them to
		// its chunk save and returns that save's result.
		playerList.saveAll();
		for (ServerLevel level : levels.values())
			level.getDataStorage().save();
		return true;
	}

	public void stopServer() {
		saveEverything(true, true, true);
		ServerLifecycleHooks.handleServerStopped(this);
	}
}
