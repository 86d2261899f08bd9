// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import standin.Log;

public class CommandSourceStack {
	public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
	public static final SimpleCommandExceptionType ERROR_NOT_ENTITY = new SimpleCommandExceptionType(new LiteralMessage("An entity is required to run this command here"));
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

	public Entity getEntityOrException() throws CommandSyntaxException {
		if (entity == null)
			throw ERROR_NOT_ENTITY.create();
		return entity;
	}

	public boolean isPlayer() {
		return entity instanceof ServerPlayer;
	}

	@Nullable
	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player)
			return player;
		throw ERROR_NOT_PLAYER.create();
	}

	public MinecraftServer getServer() {
		return level != null ? level.getServer() : ServerLifecycleHooks.getCurrentServer();
	}

	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		Log.print("[chat] " + message.get().getString());
	}

	public void sendFailure(Component message) {
		Log.print("[command] " + message.getString());
	}
}
