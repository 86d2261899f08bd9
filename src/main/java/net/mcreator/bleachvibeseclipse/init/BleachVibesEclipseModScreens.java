/*
 * Binds each mod menu type to its screen class on the client, and offers a helper that draws an
 * entity at a fixed facing for those screens.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.client.gui.CharacterCreationScreen;
import net.mcreator.bleachvibeseclipse.client.gui.MainMenuScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client only.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BleachVibesEclipseModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// These holders' get() is valid here because menu types are registered before this event
		// fires.
		event.register(BleachVibesEclipseModMenus.MAIN_MENU.get(), MainMenuScreen::new);
		event.register(BleachVibesEclipseModMenus.CHARACTER_CREATION.get(), CharacterCreationScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}

	/**
	 * Draws the entity standing on (x, y) as if the mouse sat at a fixed offset from it, so it
	 * faces the same way every frame instead of following the cursor.
	 */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		// Example: x 100, y 150, scale 30 gives a box from (70, 90) to (130, 150), with the feet
		// at the bottom edge and the "mouse" at (100 + angleX, 150 + angleY); zero components make
		// the entity face straight ahead.
		InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, x - scale, y - 2 * scale, x + scale, y, scale, 0.0625f, x + angleXComponent, y + angleYComponent, entity);
	}
}
