// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.player;

import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import standin.Log;

/** The client's own player: same id and UUID as its server player, whose state it copies after each server tick. */
public class LocalPlayer extends AbstractClientPlayer {
	public final Minecraft minecraft;
	private boolean synced;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
		this.minecraft = minecraft;
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		// Printed to the log with a prefix; the game shows it over the hotbar or in chat instead.
		Log.print((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/** Closes the screen and tells the server, as the close-container packet does. */
	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		toServer(player -> {
			if (player.containerMenu.containerId == id && player.containerMenu != player.inventoryMenu)
				player.doCloseContainer();
		});
		clientSideCloseContainer();
	}

	/** Swings here and tells the server, whose player swings too, as the swing packet does. */
	@Override
	public void swing(InteractionHand hand) {
		super.swing(hand);
		toServer(player -> player.swing(hand));
	}

	/** What a packet to the server does: the server runs it on its thread, with this player's server player. */
	private void toServer(Consumer<ServerPlayer> handler) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		UUID uuid = getUUID();
		if (server != null)
			server.execute(() -> {
				ServerPlayer player = server.getPlayerList().getPlayer(uuid);
				if (player != null)
					handler.accept(player);
			});
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		minecraft.setScreen(null);
	}

	/** What the game's packets carry to the client: position, rotation, motion, synched data and the inventory. */
	public void syncFrom(ServerPlayer player) {
		setPos(player.getX(), player.getY(), player.getZ());
		xo = player.xo;
		yo = player.yo;
		zo = player.zo;
		setYRot(player.getYRot());
		setXRot(player.getXRot());
		yRotO = player.yRotO;
		xRotO = player.xRotO;
		yHeadRot = player.yHeadRot;
		yBodyRot = player.yBodyRot;
		setDeltaMovement(player.getDeltaMovement());
		// The first call copies every non-default synched value, and later calls copy only the
		// values marked dirty since, as the game's spawn and update packets do.
		getEntityData().assignValues(synced ? player.getEntityData().packDirty() : player.getEntityData().getNonDefaultValues());
		synced = true;
		Inventory from = player.getInventory();
		Inventory to = getInventory();
		for (int i = 0; i < from.items.size(); i++)
			to.items.set(i, from.items.get(i).copy());
		for (int i = 0; i < from.armor.size(); i++)
			to.armor.set(i, from.armor.get(i).copy());
		for (int i = 0; i < from.offhand.size(); i++)
			to.offhand.set(i, from.offhand.get(i).copy());
		to.selected = from.selected;
	}
}
