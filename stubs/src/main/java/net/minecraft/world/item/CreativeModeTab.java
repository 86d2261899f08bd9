// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();

	public static CreativeModeTab.Builder builder() {
		return new Builder();
	}

	/** Filled by the tab contents event, in the order the items were accepted. */
	public Collection<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public static class Builder {
		/**
		 * The title is dropped, so the built tab has no display name, unlike the game's builder.
		 */
		public CreativeModeTab.Builder title(Component displayName) {
			return this;
		}

		public CreativeModeTab build() {
			return new CreativeModeTab();
		}
	}
}
