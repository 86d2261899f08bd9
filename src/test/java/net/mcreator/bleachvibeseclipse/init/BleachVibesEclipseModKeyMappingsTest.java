/*
 * Presses the mod's key bindings through the host and checks what reaches the player variables and
 * the open screen. The skill wheel stores the look direction when it opens, derives a selected
 * slot from later head turns, and leaves the choice on the server when it closes. A tap of the
 * main menu key opens the menu screen with a menu placed at the player's block.
 */
package net.mcreator.bleachvibeseclipse.init;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.client.gui.MainMenuScreen;
import net.mcreator.bleachvibeseclipse.world.inventory.MainMenuMenu;

class BleachVibesEclipseModKeyMappingsTest extends HostTest {
	@Test
	void skillWheelOpensPicksASlotAndCloses() {
		// Starting view is yaw 40 and pitch 10; the wheel must store these as its reference
		// angles.
		host.look(40, 10);
		host.key("skill_wheel", true);
		// The client sends the press on its tick; the server runs it on the next.
		host.tick(1);
		// After one tick the press has only been sent, so the server still shows the wheel closed.
		assertFalse(host.server(() -> vars(host.player()).skill_wheel_open));
		host.tick(1);
		assertTrue(vars(host.clientPlayer()).skill_wheel_open);
		assertEquals(40, vars(host.clientPlayer()).skill_wheel_yaw);
		assertEquals(10, vars(host.clientPlayer()).skill_wheel_pitch);
		// Turning right 20 degrees (under 30 a step) and looking 20 up picks slot 4.
		host.look(50, -10);
		// The turn is split into two 10-degree steps, one per tick.
		host.tick(1);
		host.look(60, -10);
		host.tick(1);
		assertEquals(4, vars(host.clientPlayer()).skill_wheel_selected);
		host.key("skill_wheel", false);
		// Two ticks let the release reach the server; the selected slot stays 4 there after the
		// wheel closes.
		host.tick(2);
		assertFalse(vars(host.clientPlayer()).skill_wheel_open);
		assertEquals(4, host.server(() -> vars(host.player()).skill_wheel_selected));
	}

	@Test
	void aTapOfTheMainMenuKeyOpensTheMainMenuScreen() {
		host.tp(3.5, 0, -2.5);
		// Pressed and released between two ticks.
		host.key("main_menu", true);
		host.key("main_menu", false);
		host.tick(2);
		MainMenuScreen screen = assertInstanceOf(MainMenuScreen.class, host.mc().screen);
		MainMenuMenu menu = screen.getMenu();
		// The menu stores the block position, rounded down: 3.5 gives 3 and -2.5 gives -3.
		assertEquals(3, menu.x);
		assertEquals(-3, menu.z);
		assertInstanceOf(MainMenuMenu.class, host.server(() -> host.player().containerMenu));
	}
}
