// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel clientLevel;

	public AbstractClientPlayer(ClientLevel clientLevel, GameProfile gameProfile) {
		// Starts at origin, not the level's shared spawn.
		super(clientLevel, BlockPos.ZERO, 0.0F, gameProfile);
		this.clientLevel = clientLevel;
	}
}
