// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> constructor;

	/**
	 * It takes no feature flag set, which the game's constructor also requires.
	 */
	public MenuType(MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	/** Builds the menu; a NeoForge container factory also gets the extra data written by the opener. */
	@SuppressWarnings("unchecked")
	public T create(int containerId, Inventory inventory, @Nullable RegistryFriendlyByteBuf extraData) {
		if (constructor instanceof IContainerFactory<?> factory)
			return (T) factory.create(containerId, inventory, extraData);
		return constructor.create(containerId, inventory);
	}

	@FunctionalInterface
	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory);
	}
}
