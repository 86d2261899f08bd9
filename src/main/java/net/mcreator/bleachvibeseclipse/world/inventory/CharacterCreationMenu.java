/*
 * The server and the client each build one of these menus when the character creation GUI opens.
 * Both take the player and level from the inventory. The block position comes from the buffer the
 * opener wrote, or from the player when there is none. Removing the menu, on whichever side that
 * happens, runs CharacterCreationThisGUIIsClosedProcedure.
 */
package net.mcreator.bleachvibeseclipse.world.inventory;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMenus;
import net.mcreator.bleachvibeseclipse.procedures.CharacterCreationThisGUIIsClosedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A slotless menu: it only carries the player and the position the GUI was opened at.
 */
public class CharacterCreationMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * Block coordinates, set once by the constructor.
	 */
	public int x, y, z;

	public CharacterCreationMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The menu type must be the registered CHARACTER_CREATION entry, so that the client builds
		// the matching screen.
		super(BleachVibesEclipseModMenus.CHARACTER_CREATION.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos;
		// Opened without extra data, the menu falls back to where the player stands.
		if (extraData != null && extraData.readableBytes() > 0)
			pos = extraData.readBlockPos();
		else
			pos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true, so the menu never closes because the player walks away from x, y, z.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// The menu has no slots, so a shift-click has nothing to move.
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Runs after the base cleanup; the procedure receives no player, so it cannot tell who
		// closed the menu.
		CharacterCreationThisGUIIsClosedProcedure.execute();
	}
}
