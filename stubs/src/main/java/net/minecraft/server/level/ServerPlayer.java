// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	public final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, BlockPos.ZERO, 0.0F, gameProfile);
		this.server = server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	/** The player's own tick, run by the server after the levels. */
	public void doTick() {
		if (!isRemoved())
			tick();
	}

	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = serverLevel();
		if (newLevel == from) {
			moveTo(x, y, z, yRot, xRot);
			setYHeadRot(yRot);
			return;
		}
		from.removeForTeleport(this);
		setLevel(newLevel);
		moveTo(x, y, z, yRot, xRot);
		setYHeadRot(yRot);
		newLevel.addDuringTeleport(this);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.dimension(), newLevel.dimension()));
	}

	/** Copies what survives into this new player (all of it unless died), then posts PlayerEvent.Clone. */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		// On death nothing is copied in this stub, while the game still carries some state over,
		// such as the ender chest contents.
		if (keepEverything) {
			getInventory().replaceWith(that.getInventory());
			setHealth(that.getHealth());
		}
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		connection.sendToClient(() -> {
			LocalPlayer local = Minecraft.getInstance().player;
			if (local != null)
				local.displayClientMessage(message, actionBar);
		});
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public OptionalInt openMenu(MenuProvider menu) {
		return openMenu(menu, buf -> {
		});
	}

	/** The server menu comes from the provider; the client builds its own from the menu type and a copy of the extra data. */
	@Override
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		int id = nextContainerCounter();
		AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(registryAccess());
		extraDataWriter.accept(buf);
		byte[] extra = buf.toByteArray();
		MenuType<?> type = menu.getType();
		Component title = provider.getDisplayName();
		// No PlayerContainerEvent.Open is posted and the menu's slots are not sent to the client,
		// unlike the game, which does both when a menu opens.
		containerMenu = menu;
		connection.sendToClient(() -> {
			Minecraft mc = Minecraft.getInstance();
			if (mc.player == null || type == null)
				return;
			AbstractContainerMenu clientMenu = type.create(id, mc.player.getInventory(), new RegistryFriendlyByteBuf(extra, mc.player.registryAccess()));
			MenuScreens.open(clientMenu, mc, title);
		});
		return OptionalInt.of(id);
	}

	/** Closes the menu here and the screen on the client. */
	@Override
	public void closeContainer() {
		connection.sendToClient(() -> {
			LocalPlayer local = Minecraft.getInstance().player;
			if (local != null)
				local.clientSideCloseContainer();
		});
		doCloseContainer();
	}

	public void doCloseContainer() {
		super.closeContainer();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(serverLevel(), position(), getPermissionLevel(), this);
	}

	public int getPermissionLevel() {
		return server.getProfilePermissions(getGameProfile());
	}
}
