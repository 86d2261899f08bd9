/*
 * Listens for player logins on the game event bus and hands the player to execute. execute opens
 * the character creation menu server-side while the player's Started variable is false. Other
 * callers can use execute the same way, and it does nothing for null entities or for entities that
 * are not server players.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.world.inventory.CharacterCreationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class OpenCharacterCreationProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs on every login, so a player who leaves with Started still false is shown the menu
		// again on the next join.
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a player who has not chosen a race yet is sent to character creation.
		if (!entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Started && entity instanceof ServerPlayer _ent) {
			// blockPosition floors the player's position, so (10.7, 64.0, -3.2) gives (10, 64,
			// -4); this block is written as the client menu's extra data.
			BlockPos _bpos = _ent.blockPosition();
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// The title is a literal string, not a translation key.
					return Component.literal("CharacterCreation");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Without extra data the server menu takes the player's position, the one sent to the client.
					return new CharacterCreationMenu(id, inventory, null);
				}
			}, buf -> buf.writeBlockPos(_bpos));
		}
	}
}
