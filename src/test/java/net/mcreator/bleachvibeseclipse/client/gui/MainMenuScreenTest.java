/*
 * Opens the main menu for a started Shinigami through its key binding, then clicks tabs and
 * skills-page buttons at fixed centres. It checks MainMenuSelection, SkillsMenuSlot and the skill
 * slots stored in skills_array. The skills page draws its slot and next buttons only after a timer
 * runs out, so tests wait before using them, and clicks before then must change nothing.
 */
package net.mcreator.bleachvibeseclipse.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.mcreator.bleachvibeseclipse.world.inventory.MainMenuMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.CustomData;

class MainMenuScreenTest extends HostTest {
	// Tab and button centres on the 427x240 screen (the menu's leftPos 33, topPos 25).
	static final int TABS = 10, STATS = 45, SKILLS = 80, RANK = 116, QUESTS = 152, SLOTS = 210, SLOT1 = 60, SLOT2 = 96, NEXT = 212, NEXT_Y = 196;
	/** A started Shinigami whose zanpakuto has three skills, with the main menu opened by its key. */
	@BeforeEach
	void start() {
		host.server(() -> {
			PlayerVariables v = vars();
			v.Started = true;
			v.Shinigami = 100;
			v.ZanpakutoID = 1;
			// Marked dirty so the following tick syncs Started to the client before the key is
			// pressed.
			v.markSyncDirty();
		});
		host.tick(1);
		// The key is held across two ticks so the client sends the press and the server opens the
		// menu before it is released.
		host.key("main_menu", true);
		host.tick(2);
		host.key("main_menu", false);
	}

	PlayerVariables vars() {
		return host.server(() -> host.player().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
	}

	String screen() {
		return String.join("\n", host.screen());
	}

	void click(int x, int y) {
		host.click(x, y);
		host.tick(1);
	}

	double slot(int n) {
		// Reads skill_n from the skills_array custom data, giving 0 when the slot was never
		// written.
		return vars().skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill_" + n);
	}

	@Test
	void tabButtonsSetThePage() {
		assertTrue(screen().startsWith("screen MainMenuScreen"));
		click(RANK, TABS);
		assertEquals(2, vars().MainMenuSelection);
		click(QUESTS, TABS);
		assertEquals(3, vars().MainMenuSelection);
		click(STATS, TABS);
		assertEquals(0, vars().MainMenuSelection);
		click(SKILLS, TABS);
		assertEquals(1, vars().MainMenuSelection);
		// The client copy matches after the sync tick inside click.
		assertEquals(1, host.clientPlayer().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).MainMenuSelection);
	}

	@Test
	void skillsPageShowsTheSlotsOnceItsTimerHasRunOut() {
		click(SKILLS, TABS);
		assertFalse(screen().contains("skill_wheel_slot"));
		// Until then the undrawn slot and next buttons do nothing.
		click(SLOT1, SLOTS);
		// The next button is undrawn as well, so SkillsMenuSlot stays 0.
		click(NEXT, NEXT_Y);
		assertEquals(0, slot(1));
		assertEquals(0, vars().SkillsMenuSlot);
		// Together with the tab click's tick, these twelve ticks let the skills-page timer run
		// out.
		host.tick(12);
		click(SLOT1, SLOTS);
		click(NEXT, NEXT_Y);
		click(280, SLOTS);
		String drawn = screen();
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
		// exactly the number of occurrences.
		assertEquals(8, drawn.split("skill_wheel_", -1).length - 1);
		assertEquals(8, drawn.split("text ", -1).length - 1);
		assertTrue(drawn.contains("text \"Blade Throw\" 54,187"));
		assertTrue(drawn.contains("text \"Spin Slash\" 270,175"));
		assertTrue(drawn.contains("entity armor_stand 304,231 scale 20"));
	}

	void openSkills() {
		click(SKILLS, TABS);
		// Fifteen ticks outlast the timer, so the slot and next buttons are live afterwards.
		host.tick(15);
	}

	@Test
	void slotButtonMovesTheSkillUnderTheCursorThere() {
		openSkills();
		// Slot 1 receives the skill under the cursor (SkillsMenuSlot 0); clicking slot 2 then
		// moves that skill and clears slot 1.
		click(SLOT1, SLOTS);
		assertEquals(1, slot(1));
		click(SLOT2, SLOTS);
		assertEquals(0, slot(1));
		assertEquals(1, slot(2));
	}

	@Test
	void nextButtonWrapsThroughTheRaceSkills() {
		openSkills();
		// With three race skills the cursor steps 0 to 1 to 2, then wraps back to 0.
		for (int expected : new int[] { 1, 2, 0 }) {
			click(NEXT, NEXT_Y);
			assertEquals(expected, vars().SkillsMenuSlot);
		}
	}

	@Test
	void escapeClosesTheMenu() {
		host.press(256);
		// The client screen closes immediately; the server-side container only closes after a
		// tick.
		assertEquals("screen none", host.screen().get(0));
		host.tick(1);
		assertFalse(host.server(() -> host.player().containerMenu instanceof MainMenuMenu));
	}
}
