// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.neoforge.event;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final Collection<ItemStack> entries;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
		this.entries = tab.getDisplayItems();
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public void accept(ItemStack stack) {
		// This stub checks neither duplicates nor count; NeoForge rejects a stack added twice to
		// the same tab.
		entries.add(stack);
	}

	public void accept(ItemLike item) {
		accept(new ItemStack(item));
	}
}
