// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The player's own inventory menu (id 0); slots are not modelled. */
public class InventoryMenu extends AbstractContainerMenu {
	public final boolean active;
	private final Player owner;

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		this.active = active;
		this.owner = owner;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * This always returns EMPTY and moves nothing, unlike the game's shift-click transfer between
	 * slots.
	 */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
