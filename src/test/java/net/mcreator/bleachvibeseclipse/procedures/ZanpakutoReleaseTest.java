/*
 * Covers the zanpakuto release key. sword() stores ZanpakutoID and ZanpakutoName and puts the base
 * item in hand; press() sends activate_zanpakuto. From stage 0 a press swaps to the shikai item at
 * stage 1. A later press runs a three-shot cutscene that ends with the bankai item at stage 2,
 * unless the shikai has left the hand by then. Sneaking presses step down one stage at a time.
 * stage() reads the server's value and hand() reads the client's held item, so both sides are
 * checked.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import standin.Log;

class ZanpakutoReleaseTest extends HostTest {
	@BeforeEach
	void start() {
		Log.clear();
	}

	double stage() {
		return host.server(() -> vars(host.player()).ZanpakutoActiveStage);
	}

	ItemStack hand() {
		return host.clientPlayer().getMainHandItem();
	}

	/** Presses and releases the key; the server runs the press on the second tick. */
	void press() {
		host.key("activate_zanpakuto", true);
		host.tick(1);
		host.key("activate_zanpakuto", false);
		host.tick(1);
	}

	void sword(int id, String name) {
		host.server(() -> {
			vars(host.player()).ZanpakutoID = id;
			vars(host.player()).ZanpakutoName = name;
		});
		host.hold("bleach_vibes_eclipse:zanpakuto");
	}

	@Test
	void keyReleasesShikaiThenTheBankaiAfterItsCutscene() {
		sword(1, "Zangetsu");
		press();
		assertEquals(1, stage());
		assertSame(BleachVibesEclipseModItems.ZANGETSU.get(), hand().getItem());
		// Named after the stored sword.
		assertEquals("Zanpakuto", hand().getHoverName().getString());
		assertEquals(List.of("[chat] Awaken, Zangetsu"), Log.lines().stream().filter(l -> l.startsWith("[chat]")).toList());
		// The item cooldown holds back a second press at once.
		press();
		assertFalse(host.server(() -> vars(host.player()).CutScene));
		// Eight ticks let the item cooldown run out before the bankai press.
		host.tick(8);
		press();
		// Three shots: the camera starts level with the player, then 2 up, then 0.5 up.
		assertTrue(vars(host.clientPlayer()).CutScene);
		assertEquals(0, vars(host.clientPlayer()).cutsceneLastY, 0.05);
		host.tick(30);
		assertEquals(2, vars(host.clientPlayer()).cutsceneLastY, 0.05);
		host.tick(30);
		assertEquals(0.5, vars(host.clientPlayer()).cutsceneLastY, 0.05);
		// The animation begins 74 ticks after the press: 30, 30, 13 and then 1.
		host.tick(13);
		assertEquals("", host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation"));
		host.tick(1);
		assertEquals("bleach_vibes_eclipse:BANKAI", host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation"));
		// The stage changes 45 ticks after the animation starts.
		host.tick(44);
		assertEquals(1, stage());
		host.tick(1);
		assertEquals(2, stage());
		assertSame(BleachVibesEclipseModItems.ZANGETSU_BANKAI.get(), hand().getItem());
		assertEquals("[chat] Bankai! Zangetsu", Log.lines().get(Log.lines().size() - 1));
	}

	@Test
	void sneakingStepsDownToShikaiThenToTheStoredSword() {
		sword(2, "Sakanade");
		// A custom name on the base sword survives the step up to shikai and the step back down.
		host.server(() -> host.player().getMainHandItem().set(DataComponents.CUSTOM_NAME, Component.literal("Kinshara")));
		press();
		assertSame(BleachVibesEclipseModItems.SAKANADE.get(), hand().getItem());
		assertEquals("Kinshara", hand().getHoverName().getString());
		// Stage 2 is forced without the bankai item, to test the sneaking step-down from there.
		host.server(() -> vars(host.player()).ZanpakutoActiveStage = 2);
		host.sneak(true);
		// Another item in hand is kept, and the stage stays.
		host.hold("bleach_vibes_eclipse:test");
		press();
		assertEquals(2, stage());
		assertSame(BleachVibesEclipseModItems.TEST.get(), hand().getItem());
		host.hold("bleach_vibes_eclipse:sakanade_bankai");
		press();
		assertEquals(1, stage());
		assertSame(BleachVibesEclipseModItems.SAKANADE.get(), hand().getItem());
		// Waits out the item cooldown before the next sneaking press.
		host.tick(10);
		host.hold("bleach_vibes_eclipse:test");
		press();
		assertEquals(1, stage());
		assertSame(BleachVibesEclipseModItems.TEST.get(), hand().getItem());
		host.hold("bleach_vibes_eclipse:sakanade");
		press();
		assertEquals(0, stage());
		assertSame(BleachVibesEclipseModItems.ZANPAKUTO.get(), hand().getItem());
		assertEquals("Kinshara", hand().getHoverName().getString());
		// At stage 0 only the base sword starts a release.
		host.sneak(false);
		host.tick(10);
		host.hold("bleach_vibes_eclipse:sakanade");
		press();
		assertEquals(0, stage());
	}

	@Test
	void bankaiIsDroppedWhenTheShikaiLeavesTheHandDuringTheCutscene() {
		sword(1, "Zangetsu");
		press();
		host.tick(10);
		press();
		// Puts the base sword back during the cutscene.
		host.hold("bleach_vibes_eclipse:zanpakuto");
		// This covers the whole cutscene plus its stage change, so any late bankai would have
		// shown up.
		host.tick(120);
		assertEquals(1, stage());
		assertSame(BleachVibesEclipseModItems.ZANPAKUTO.get(), hand().getItem());
		assertFalse(Log.lines().contains("[chat] Bankai! Zangetsu"));
	}
}
