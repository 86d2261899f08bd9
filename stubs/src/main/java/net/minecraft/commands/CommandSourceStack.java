// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class CommandSourceStack {
	private final ServerLevel level;
	private final Vec3 position;
	private final int permissionLevel;
	@Nullable
	private final Entity entity;

	/** Stand-in constructor: the real one takes the full source context. */
	public CommandSourceStack(ServerLevel level, Vec3 position, int permissionLevel, @Nullable Entity entity) {
		this.level = level;
		this.position = position;
		this.permissionLevel = permissionLevel;
		this.entity = entity;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public Vec3 getPosition() {
		return position;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	public MinecraftServer getServer() {
		// Without a level this falls back to the running server; the game stores the server on the
		// source.
		return level != null ? level.getServer() : ServerLifecycleHooks.getCurrentServer();
	}
}
