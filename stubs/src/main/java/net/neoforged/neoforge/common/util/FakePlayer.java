// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

/** A server player with no client behind it; it is never added to a level. */
public class FakePlayer extends ServerPlayer {
	/**
	 * This stub only silences messages; NeoForge's fake player is also invulnerable and skips
	 * ticking.
	 */
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level.getServer(), level, name);
		this.connection = new ServerGamePacketListenerImpl(level.getServer(), this, null);
	}

	@Override
	public void displayClientMessage(Component chatComponent, boolean actionBar) {
	}
}
