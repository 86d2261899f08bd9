// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.common.util;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.nameUUIDFromBytes("[Minecraft]".getBytes(StandardCharsets.UTF_8)), "[Minecraft]");
	private static final Map<ServerLevel, FakePlayer> PLAYERS = new HashMap<>();

	public static FakePlayer getMinecraft(ServerLevel level) {
		return get(level, MINECRAFT);
	}

	public static synchronized FakePlayer get(ServerLevel level, GameProfile username) {
		FakePlayer player = PLAYERS.get(level);
		// This stub keeps one fake player per level and replaces it when the name differs;
		// NeoForge caches one per level and profile.
		if (player == null || !player.getGameProfile().getName().equals(username.getName())) {
			player = new FakePlayer(level, username);
			PLAYERS.put(level, player);
		}
		return player;
	}
}
