/*
 * Registers the two menu types under the mod namespace. BleachVibesEclipseModScreens binds each
 * type to its screen on the client, so every menu added here needs a matching screen registration.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.world.inventory.CharacterCreationMenu;
import net.mcreator.bleachvibeseclipse.world.inventory.MainMenuMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BleachVibesEclipseModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "bleach_vibes_eclipse");
	// IMenuTypeExtension lets the opener send extra data (the block position) to the client menu.
	public static final DeferredHolder<MenuType<?>, MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu", () -> IMenuTypeExtension.create(MainMenuMenu::new));
	/**
	 * The constructor reference must take the window id, inventory and extra data buffer for the
	 * client to build the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CharacterCreationMenu>> CHARACTER_CREATION = REGISTRY.register("character_creation", () -> IMenuTypeExtension.create(CharacterCreationMenu::new));
}
