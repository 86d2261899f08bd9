/*
 * Drives the character creation screen by clicking at fixed button centres, then checks the
 * rendered screen text and the server-side player variables those clicks change. The helpers read
 * variables on the server and flatten the host's screen dump into one string. Every click or
 * server-side change is followed by a one-tick advance, so the message is handled and the synced
 * values are back before the next assertion. The tests cover race cycling, trait bookkeeping, the
 * Shinigami start with its quest, zanpakuto and dimension move, the overlay, the refusal while
 * trait points are owed, and the stats given to other races.
 */
package net.mcreator.bleachvibeseclipse.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.MapVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.mcreator.bleachvibeseclipse.network.CharacterCreationButtonMessage;
import net.mcreator.bleachvibeseclipse.procedures.AddQuestProcedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The x centres PREV, NEXT, RANDOM/ADD and SELECT/REMOVE are shared by both rows, and the y value
 * RACE or TRAIT picks the row. For example, click(NEXT, RACE) steps the race, while click(NEXT,
 * TRAIT) moves the trait cursor.
 */
class CharacterCreationScreenTest extends HostTest {
	// Button centres on the 427x240 screen: the race row and the trait row.
	static final int RACE = 90, TRAIT = 145, PREV = 100, NEXT = 125, RANDOM = 150, ADD = 150, SELECT = 200, REMOVE = 200;
	PlayerVariables vars() {
		// Reads the variables attached to the server player, so assertions see the authoritative
		// values; the client copy is read separately through host.clientPlayer().
		return host.server(() -> host.player().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
	}

	static CompoundTag tag(ItemStack stack) {
		// Falls back to an empty tag when the stack has no custom data, so reading a missing key
		// gives 0 or "" instead of failing.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	String screen() {
		return String.join("\n", host.screen());
	}

	void click(int x, int y) {
		// The tick after the click lets the server handle the button message and sync the result
		// back.
		host.click(x, y);
		host.tick(1);
	}

	void set(Runnable change) {
		// Writes directly on the server for states that clicks cannot reach quickly, then marks
		// the variables dirty so the next tick pushes them to the client.
		host.server(() -> {
			change.run();
			vars().markSyncDirty();
		});
		host.tick(1);
	}

	@Test
	void newPlayerSeesTheScreenAndTheRaceButtonsChangeTheRace() {
		assertTrue(screen().startsWith("screen CharacterCreationScreen"));
		assertTrue(screen().contains("text \"Race: Hollow\""));
		click(NEXT, RACE);
		assertTrue(screen().contains("text \"Race: Quincy\""));
		click(PREV, RACE);
		// The second PREV from Hollow leaves the race at 0, showing the selection does not go
		// below the first race.
		click(PREV, RACE);
		assertEquals(0, vars().race_selection);
		assertTrue(screen().contains("text \"Race: Hollow\""));
		// RANDOM always picks in 1..15, never 0, and the client copy must match the server value
		// after the sync tick.
		click(RANDOM, RACE);
		double race = vars().race_selection;
		assertTrue(race >= 1 && race <= 15);
		assertEquals(race, host.clientPlayer().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).race_selection);
	}

	@Test
	void selectingAShinigamiStartsOnceWithQuestZanpakutoAndSoulDimension() {
		// Two negative traits pay off the -2 trait points a race needs.
		for (int i = 0; i < 2; i++) {
			// Each pass moves the trait cursor to a negative trait, adds it (one point back each,
			// -2 to 0 over both passes) and steps the race once, so the race ends at index 2,
			// Shinigami.
			click(NEXT, TRAIT);
			click(ADD, TRAIT);
			click(NEXT, RACE);
		}
		assertTrue(screen().contains("text \"Race: Shinigami\""));
		// Clicked without a tick: the client closes the screen at once, before the server has
		// handled the message.
		host.click(SELECT, RACE);
		assertEquals("screen none", host.screen().get(0));
		host.tick(1);
		PlayerVariables v = vars();
		assertTrue(v.Started);
		assertEquals("NONE", v.rank);
		assertEquals(100, v.Shinigami);
		assertEquals(100, v.Reiryoku);
		assertEquals(80, v.IQ);
		assertEquals(100, v.stamina);
		assertEquals("Join shinigami academy.", tag(v.quests_array).getString("description_quest0"));
		MapVariables map = host.server(() -> MapVariables.get(host.player().level()));
		// The world-wide zanpakuto array marks the player's drawn id with 1.
		assertEquals(1, tag(map.ZanpakutoArray).getDouble("zanpakuto" + (int) v.ZanpakutoID));
		assertEquals(0.5, map.zanpakuto_count);
		assertEquals("minecraft:overworld", host.player().level().dimension().location().toString());
		// The move to the soul dimension is delayed: the player is still in the overworld right
		// after starting and only changes dimension after four more ticks.
		host.tick(4);
		assertEquals("bleach_vibes_eclipse:soul", host.player().level().dimension().location().toString());
		// A late second click changes nothing.
		PacketDistributor.sendToServer(new CharacterCreationButtonMessage(3, 0, 0, 0));
		// Button 3 sent again after Started is set leaves the count and the quest list unchanged,
		// so the start runs only once.
		host.tick(1);
		assertEquals(0.5, map.zanpakuto_count);
		assertFalse(tag(vars().quests_array).contains("quest1"));
		// The next quest takes the next slot and keeps the first.
		host.server(() -> AddQuestProcedure.execute(host.player(), 0, 2, "Second."));
		assertEquals("Join shinigami academy.", tag(vars().quests_array).getString("description_quest0"));
		assertEquals("Second.", tag(vars().quests_array).getString("description_quest1"));
		// A started player does not get the creation screen again after logging back in.
		host.relog();
		assertEquals("screen none", host.screen().get(0));
	}

	@Test
	void traitButtonsMoveTheCursorAddOnceAndRemoveTheLast() {
		// REMOVE with no traits added and PREV at cursor 0 both leave the state as it was.
		click(REMOVE, TRAIT);
		click(PREV, TRAIT);
		assertEquals(0, vars().selected_trait);
		click(NEXT, TRAIT);
		click(PREV, TRAIT);
		assertEquals(1, vars().selected_trait);
		assertTrue(screen().contains("text \"Trait: background_fodder-\""));
		// Adding the same trait twice counts once: points go from -2 to -1 and only one trait id
		// is used.
		click(ADD, TRAIT);
		click(ADD, TRAIT);
		assertEquals(-1, vars().trait_points);
		assertEquals(1, vars().selected_traits_id);
		assertTrue(screen().contains("text \"Trait points: -1\""));
		set(() -> vars().selected_trait = 50);
		// The cursor was set to 50 first, so NEXT lands on 51, a positive trait that costs a point
		// when added.
		click(NEXT, TRAIT);
		assertTrue(screen().contains("text \"Trait: quick_leaner+\""));
		click(ADD, TRAIT);
		assertEquals(-2, vars().trait_points);
		// The third add is stored under trait2 because selected_traits_id was 1 before it.
		assertEquals("quick_leaner+", tag(vars().selected_traits).getString("trait2"));
		// REMOVE always drops the most recent trait: first quick_leaner+ (back to -1), then
		// background_fodder- (back to -2, id 0).
		click(REMOVE, TRAIT);
		assertEquals(-1, vars().trait_points);
		assertEquals("", tag(vars().selected_traits).getString("trait2"));
		click(REMOVE, TRAIT);
		assertEquals(-2, vars().trait_points);
		assertEquals(0, vars().selected_traits_id);
		set(() -> vars().selected_traits_id = 10);
		// With selected_traits_id forced to 10, ADD changes neither the points nor the id.
		click(ADD, TRAIT);
		assertEquals(-2, vars().trait_points);
		assertEquals(10, vars().selected_traits_id);
	}

	@Test
	void overlayDrawsWhileTheMenuIsOpen() {
		// The overlay is drawn over the full 427x240 screen while the creation menu is open.
		assertTrue(screen().contains("image bleach_vibes_eclipse:textures/screens/character_creation_overlay.png 0,0 427x240"));
		// 256 is the GLFW key code for Escape.
		host.press(256);
		host.tick(1);
		assertEquals("screen none", host.screen().get(0));
		assertFalse(screen().contains("character_creation_overlay"));
		// Closed without a race, it opens again on the next login.
		host.relog();
		// Escaping without choosing a race leaves Started false, so the screen opens again at
		// login.
		assertTrue(screen().startsWith("screen CharacterCreationScreen"));
	}

	@Test
	void raceIsRefusedWhileTraitPointsAreOwed() {
		// A new player starts at -2 trait points, so SELECT is refused: the screen stays open and
		// Started stays false.
		click(SELECT, RACE);
		assertTrue(screen().startsWith("screen CharacterCreationScreen"));
		assertFalse(vars().Started);
	}

	@Test
	void otherRacesGetTheirStatsWithoutQuestOrMove() {
		// Calls the select action directly on the server for selections 0, -1 and 3, resetting
		// Started and trait points each pass so every call is accepted. Together the three passes
		// must set Hollow, Quincy and Human to 100.
		for (int selection : new int[] { 0, -1, 3 }) {
			host.server(() -> {
				vars().Started = false;
				vars().trait_points = 0;
				vars().race_selection = selection;
				CharacterCreationButtonMessage.handleButtonAction(host.player(), 3, 0, 0, 0);
			});
		}
		// Six ticks outlast the four-tick delay of the Shinigami move, so staying in the overworld
		// shows these races are not moved.
		host.tick(6);
		PlayerVariables v = vars();
		assertEquals(100, v.Hollow);
		assertEquals(100, v.Quincy);
		assertEquals(100, v.Human);
		assertTrue(v.MaxReiryoku >= 1 && v.MaxReiryoku <= 10);
		assertEquals(v.MaxReiryoku, v.Reiryoku);
		assertTrue(v.quests_array.isEmpty());
		assertEquals(0, v.ZanpakutoID);
		assertEquals("minecraft:overworld", host.player().level().dimension().location().toString());
	}
}
