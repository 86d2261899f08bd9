// Stand-in host for Minecraft 1.21.1 / NeoForge 21.1 (not the real game): plays the game's part for the mod.
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * The game around the mod: an integrated server on its own thread (driven synchronously) with one player, Dev, and
 * the client on the caller's thread. Everything the player would see goes through {@link Log}.
 */
public final class Host {
	private static final String NAME = "Dev";
	private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + NAME).getBytes(StandardCharsets.UTF_8)), NAME);
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private final Queue<Runnable> clientInbox = new ConcurrentLinkedQueue<>();
	private final Minecraft mc;
	private MinecraftServer server;
	private ServerPlayer clientBuiltFor;
	private boolean freshClientLevel = true;
	private int mouseX, mouseY;

	private Host(Path runDir) {
		mc = new Minecraft(runDir.toFile());
		ModLoader.load(Dist.CLIENT);
		server = server(() -> new MinecraftServer(runDir.resolve("world").toFile()));
		server(() -> {
			server.setProfilePermissions(profile, 4);
			server.getPlayerList().placeNewPlayer(profile, clientInbox);
		});
		catchUp();
	}

	public static Host start(Path runDir) {
		return new Host(runDir);
	}

	/** Each tick: the server tick (a dead player respawns, as from the death screen), then the client tick. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server(() -> {
				server.tickServer();
				if (player().isDeadOrDying())
					server.getPlayerList().respawn(player(), false);
			});
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
			catchUp();
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(mc.level));
			mc.player.tick();
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(mc.level));
			mc.tick();
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		}
	}

	/** The client takes in what the server sent: level and player (re)built if needed, entities mirrored, the inbox run. */
	private void catchUp() {
		ServerPlayer sp = player();
		ServerLevel sl = sp.serverLevel();
		if (sp != clientBuiltFor || mc.level == null || mc.level.dimension() != sl.dimension()) {
			if (freshClientLevel || mc.level == null || mc.level.dimension() != sl.dimension())
				mc.level = new ClientLevel(mc, sl.dimension());
			if (mc.player != null && mc.level.getEntity(mc.player.getId()) == mc.player)
				mc.level.removeEntity(mc.player.getId(), Entity.RemovalReason.DISCARDED);
			if (sp != clientBuiltFor)
				mc.setScreen(null);
			LocalPlayer local = new LocalPlayer(mc, mc.level, sp.getGameProfile());
			local.setId(sp.getId());
			mc.level.addEntity(local);
			mc.player = local;
			mc.setCameraEntity(local);
			clientBuiltFor = sp;
			freshClientLevel = false;
		}
		mc.level.syncFrom(sl);
		mc.player.syncFrom(sp);
		Runnable task;
		while ((task = clientInbox.poll()) != null)
			task.run();
	}

	public <T> T server(Callable<T> task) {
		try {
			if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
				return task.call();
			return serverThread.submit(task).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new IllegalStateException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void server(Runnable task) {
		server(() -> {
			task.run();
			return null;
		});
	}

	public ServerPlayer player() {
		return server.getPlayerList().getPlayerByName(NAME);
	}

	public LocalPlayer clientPlayer() {
		return mc.player;
	}

	public Minecraft mc() {
		return mc;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** Runs a command as the player; a failure prints [command] and gives 0. */
	public int command(String line) {
		String cmd = line.startsWith("/") ? line.substring(1) : line;
		return server(() -> {
			try {
				return server.getCommands().getDispatcher().execute(cmd, player().createCommandSourceStack());
			} catch (CommandSyntaxException e) {
				Log.print("[command] " + e.getMessage());
			} catch (RuntimeException e) {
				e.printStackTrace();
				Log.print("[command] An unexpected error occurred trying to execute that command: " + e);
			}
			return 0;
		});
	}

	public void setPermissionLevel(int level) {
		server(() -> server.setProfilePermissions(profile, level));
	}

	public void look(float yaw, float pitch) {
		mc.player.setYRot(yaw);
		mc.player.setXRot(pitch);
		mc.player.setYHeadRot(yaw);
		server(() -> {
			player().setYRot(yaw);
			player().setXRot(pitch);
			player().setYHeadRot(yaw);
		});
	}

	public void tp(double x, double y, double z) {
		mc.player.moveTo(x, y, z, mc.player.getYRot(), mc.player.getXRot());
		server(() -> player().teleportTo(x, y, z));
	}

	public void sprint(boolean on) {
		mc.player.setSprinting(on);
		server(() -> player().setSprinting(on));
	}

	public void sneak(boolean on) {
		mc.player.setShiftKeyDown(on);
		server(() -> player().setShiftKeyDown(on));
	}

	public void hold(String itemId) {
		ResourceLocation id = ResourceLocation.parse(itemId);
		if (!BuiltInRegistries.ITEM.containsKey(id))
			throw new IllegalArgumentException("Unknown item " + id);
		server(() -> player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(id))));
		mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(id)));
	}

	/** A right click with the main hand item, as the game does: item.use(level, player, MAIN_HAND) on the server. */
	public void use() {
		server(() -> {
			ServerPlayer p = player();
			// Item.use is called directly here and its returned stack is dropped; the game's
			// ServerPlayerGameMode.useItem skips an item that is on cooldown and puts the returned
			// stack into the hand.
			p.getMainHandItem().getItem().use(p.level(), p, InteractionHand.MAIN_HAND);
		});
	}

	/** A right click with the main hand item on the top of the block at x, y, z, as the game does: item.useOn on the server. */
	public void use(int x, int y, int z) {
		server(() -> {
			ServerPlayer p = player();
			BlockPos pos = new BlockPos(x, y, z);
			// Only the item is asked here; the game first offers the click to the clicked block,
			// unless the player sneaks with an item in hand, and calls useOn only if the block
			// passes.
			p.getMainHandItem().getItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false)));
		});
	}

	/** A left click in the air with the main hand: the client's player swings, and the server's on the next tick. */
	public void swing() {
		mc.player.swing(InteractionHand.MAIN_HAND);
	}

	/** Presses or releases a registered key mapping (its name, or the part after the last dot), as the keyboard does between ticks. */
	public void key(String name, boolean down) {
		KeyMapping mapping = RegisterKeyMappingsEvent.registered().stream().filter(k -> k.getName().equals(name) || k.getName().endsWith("." + name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown key " + name));
		if (down)
			KeyMapping.click(mapping.getKey());
		KeyMapping.set(mapping.getKey(), down);
	}

	/** Spawns an entity in the player's level as /summon does. */
	public Entity summon(String entityId, double x, double y, double z) {
		ResourceLocation id = ResourceLocation.parse(entityId);
		if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id))
			throw new IllegalArgumentException("Unknown entity " + id);
		return server(() -> {
			ServerLevel level = player().serverLevel();
			Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id).create(level);
			if (entity == null)
				throw new IllegalArgumentException("Cannot summon " + id);
			// The position is not checked here, whereas /summon rejects a position outside the
			// spawnable bounds.
			entity.moveTo(x, y, z, entity.getYRot(), entity.getXRot());
			if (entity instanceof Mob mob)
				mob.finalizeSpawn(level, new DifficultyInstance(), MobSpawnType.COMMAND, null);
			if (!level.addFreshEntity(entity))
				Log.print("[command] Unable to summon entity");
			return entity;
		});
	}

	/** Draws a frame: the in-game GUI (RenderGuiEvent.Pre, where overlays draw), then the open screen; gives what was drawn, after a line naming the screen. */
	public List<String> screen() {
		GuiGraphics g = new GuiGraphics(mc, null);
		g.lines().add("screen " + (mc.screen == null ? "none" : mc.screen.getClass().getSimpleName()));
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(g, DeltaTracker.ZERO));
		if (mc.screen != null)
			mc.screen.render(g, mouseX, mouseY, 0);
		return List.copyOf(g.lines());
	}

	/** A left click on the open screen (the mouse stays there); what it sends reaches the server on the next tick. */
	public boolean click(double x, double y) {
		mouseX = (int) x;
		mouseY = (int) y;
		return mc.screen != null && mc.screen.mouseClicked(x, y, 0);
	}

	/** A key (its GLFW code, 256 is escape) pressed on the open screen. */
	public boolean press(int key) {
		return mc.screen != null && mc.screen.keyPressed(key, 0, 0);
	}

	/** The player dies and respawns (a new ServerPlayer: PlayerEvent.Clone, then PlayerRespawnEvent). */
	public void kill() {
		server(() -> {
			ServerPlayer p = player();
			p.kill();
			// The player respawns at once here; in the game the player stays dead until the client
			// asks to respawn from the death screen.
			server.getPlayerList().respawn(p, false);
		});
		catchUp();
	}

	/** Saves the player, logs it out and in again (loaded from the save). */
	public void relog() {
		server(() -> {
			ServerPlayer p = player();
			server.getPlayerList().remove(p);
			server.getPlayerList().placeNewPlayer(p.getGameProfile(), clientInbox);
		});
		freshClientLevel = true;
		catchUp();
	}

	/** The player's attachments (the mod's player variables) as the server and the client hold them. */
	public String vars() {
		CompoundTag serverSide = server(() -> player().saveWithoutId(new CompoundTag()).getCompound(AttachmentHolder.ATTACHMENTS_NBT_KEY));
		CompoundTag clientSide = mc.player.saveWithoutId(new CompoundTag()).getCompound(AttachmentHolder.ATTACHMENTS_NBT_KEY);
		StringBuilder sb = new StringBuilder();
		for (String key : serverSide.getAllKeys())
			sb.append("server ").append(key).append(' ').append(serverSide.get(key)).append('\n');
		for (String key : clientSide.getAllKeys())
			sb.append("client ").append(key).append(' ').append(clientSide.get(key)).append('\n');
		return sb.toString().trim();
	}

	/** Saves the world and the players to runDir/world and stops the server thread. */
	public void stop() {
		if (serverThread.isShutdown())
			return;
		server(() -> server.stopServer());
		serverThread.shutdown();
		try {
			serverThread.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
