// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** A parsed @s/@p/@a/@e selector, player name or UUID; looked up against the running server. */
public class EntitySelector {
	public static final SimpleCommandExceptionType NO_ENTITIES_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No entity was found"));
	public static final SimpleCommandExceptionType ERROR_SELECTORS_NOT_ALLOWED = new SimpleCommandExceptionType(new LiteralMessage("Selector not allowed"));
	public static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR_TYPE = new DynamicCommandExceptionType(v -> new LiteralMessage("Unknown selector type '" + v + "'"));
	public static final SimpleCommandExceptionType ERROR_INVALID_NAME_OR_UUID = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
	private static final AABB EVERYWHERE = new AABB(-3.0E7, -2.0E4, -3.0E7, 3.0E7, 2.0E4, 3.0E7);
	private final char kind;
	@Nullable
	private final String playerName;
	@Nullable
	private final UUID entityUUID;

	private EntitySelector(char kind, @Nullable String playerName, @Nullable UUID entityUUID) {
		this.kind = kind;
		this.playerName = playerName;
		this.entityUUID = entityUUID;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String token = reader.readUnquotedString();
		if (token.startsWith("@")) {
			// Only @s, @p, @a and @e parse here; the game also takes @r and @n.
			if (token.length() != 2 || "spae".indexOf(token.charAt(1)) < 0) {
				reader.setCursor(start);
				throw ERROR_UNKNOWN_SELECTOR_TYPE.createWithContext(reader, token);
			}
			return new EntitySelector(token.charAt(1), null, null);
		}
		try {
			return new EntitySelector('u', null, UUID.fromString(token));
		} catch (IllegalArgumentException e) {
			if (token.isEmpty() || token.length() > 16) {
				reader.setCursor(start);
				throw ERROR_INVALID_NAME_OR_UUID.createWithContext(reader);
			}
			return new EntitySelector('n', token, null);
		}
	}

	public boolean usesSelector() {
		return kind != 'n' && kind != 'u';
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) throws CommandSyntaxException {
		if (usesSelector() && !source.hasPermission(2))
			throw ERROR_SELECTORS_NOT_ALLOWED.create();
		MinecraftServer server = source.getServer() != null ? source.getServer() : ServerLifecycleHooks.getCurrentServer();
		List<Entity> found = new ArrayList<>();
		switch (kind) {
			case 's' -> {
				if (source.getEntity() != null)
					found.add(source.getEntity());
			}
			case 'p' -> {
				ServerLevel level = source.getLevel();
				if (level != null)
					level.players().stream().filter(Entity::isAlive).min(Comparator.comparingDouble(p -> p.distanceToSqr(source.getPosition()))).ifPresent(found::add);
			}
			case 'a' -> {
				if (server != null)
					found.addAll(server.getPlayerList().getPlayers());
			}
			case 'e' -> {
				if (server != null)
					for (ServerLevel level : server.getAllLevels())
						for (Entity e : level.getEntities((Entity) null, EVERYWHERE, e -> true))
							if (e.isAlive())
								found.add(e);
			}
			case 'n' -> {
				ServerPlayer player = server == null ? null : server.getPlayerList().getPlayerByName(playerName);
				if (player != null)
					found.add(player);
			}
			default -> {
				if (server != null)
					for (ServerLevel level : server.getAllLevels()) {
						Entity e = level.getEntity(entityUUID);
						if (e != null) {
							found.add(e);
							break;
						}
					}
			}
		}
		return found;
	}

	@Override
	public String toString() {
		return usesSelector() ? "@" + kind : playerName != null ? playerName : String.valueOf(entityUUID);
	}
}
