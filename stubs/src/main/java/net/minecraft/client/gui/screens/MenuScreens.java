// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import standin.Log;

/** Menu type -> screen constructor, filled by RegisterMenuScreensEvent. */
public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	/** Stand-in: opens the registered screen for a menu the client already built. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void open(AbstractContainerMenu menu, Minecraft minecraft, Component title) {
		// Takes a menu that is already built, unlike Minecraft's create, which builds the menu
		// from the type with a container id before making the screen.
		ScreenConstructor constructor = SCREENS.get(menu.getType());
		if (constructor == null) {
			Log.print("[screen] no screen registered for menu type " + BuiltInRegistries.MENU.getKey(menu.getType()));
			return;
		}
		Screen screen = (Screen) constructor.create(menu, minecraft.player.getInventory(), title);
		minecraft.player.containerMenu = menu;
		minecraft.setScreen(screen);
	}

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		if (SCREENS.put(type, constructor) != null)
			throw new IllegalStateException("Duplicate attempt to register a screen for the menu type " + type);
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
