/*
 * Checks melee swing animations. swing() swings, waits a tick and reads the animation name from
 * the client player's persistent data. A held zanpakuto cycles through four swings, and a
 * sprinting player goes back to the sprint animation 20 ticks after a swing.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;

class WeaponAnimationsTest extends HostTest {
	String swing() {
		host.swing();
		host.tick(1);
		return host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation");
	}

	@Test
	void swordSwingsCycleAndSprintComesBack() {
		// Without a sword nothing plays.
		assertEquals("", swing());
		host.hold("bleach_vibes_eclipse:zanpakuto");
		StringBuilder played = new StringBuilder();
		for (int i = 0; i < 5; i++)
			played.append(swing()).append(' ');
		// The fifth swing wraps back to swing1.
		assertEquals("bleach_vibes_eclipse:swing1 bleach_vibes_eclipse:swing2 bleach_vibes_eclipse:swing3 bleach_vibes_eclipse:swing4 bleach_vibes_eclipse:swing1 ", played.toString());
		assertTrue(host.clientPlayer().getPersistentData().getBoolean("FirstPersonAnimation"));
		// A sprinting player goes back to sprinting 20 ticks after a swing (swing() ran 1 of them).
		host.sprint(true);
		host.tick(25);
		// The cycle continues from where it stopped, so this swing is swing2.
		assertEquals("bleach_vibes_eclipse:swing2", swing());
		host.tick(18);
		assertEquals("bleach_vibes_eclipse:swing2", host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation"));
		// This is the 20th tick: 1 tick in swing(), 18 more, then this one.
		host.tick(1);
		assertEquals("bleach_vibes_eclipse:sprinting", host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation"));
		assertFalse(host.clientPlayer().getPersistentData().getBoolean("OverrideCurrentAnimation"));
	}
}
