/*
 * Runs set_reiryoku and set_zanpakuto_id through the host's command line. It checks the variables
 * on the server player, the client player and summoned armor stands, the world-wide zanpakuto
 * count, and the permission gate, whose refusals appear as logged command errors. The log is
 * cleared before each test so line counts see only the current test.
 */
package net.mcreator.bleachvibeseclipse.command;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import standin.Log;

class SetCommandsTest extends HostTest {
	@BeforeEach
	void start() {
		Log.clear();
	}

	double serverReiryoku() {
		// Reads Reiryoku on the server so the value does not depend on client sync.
		return host.server(() -> vars(host.player()).Reiryoku);
	}

	@Test
	void setReiryokuFillsEveryMatchedEntityAndTheClientSeesIt() {
		Entity stand = host.summon("minecraft:armor_stand", 2, 0, 0);
		host.command("/set_reiryoku @e 250");
		host.tick(1);
		// Covers the server player, its synced client copy and a non-player entity matched by @e;
		// both Reiryoku and MaxReiryoku must be filled.
		for (Entity e : new Entity[] { host.server(() -> host.player()), host.clientPlayer(), stand }) {
			assertEquals(250, vars(e).Reiryoku);
			assertEquals(250, vars(e).MaxReiryoku);
		}
	}

	@Test
	void setZanpakutoIdSetsTheIdAndClearsTheSkills() {
		// Any non-empty stack works here, so the command's clearing of skills_array can be seen.
		host.server(() -> vars(host.player()).skills_array = new ItemStack(Blocks.PISTON));
		host.command("/set_zanpakuto_id @s 2");
		host.tick(1);
		for (Entity e : new Entity[] { host.server(() -> host.player()), host.clientPlayer() }) {
			assertEquals(2, vars(e).ZanpakutoID);
			assertTrue(vars(e).skills_array.isEmpty());
		}
	}

	@Test
	void idZeroDrawsIdsOneAndTwoInBalance() {
		for (int i = 0; i < 5; i++)
			host.summon("minecraft:armor_stand", i, 0, 0);
		host.command("/set_zanpakuto_id @e 0");
		host.command("/set_zanpakuto_id @e 0");
		// The box around the origin holds the player and the five stands, which makes six
		// entities.
		List<Double> ids = host.server(() -> host.player().serverLevel().getEntities((Entity) null, new net.minecraft.world.phys.AABB(-99, -99, -99, 99, 99, 99), e -> true).stream().map(e -> vars(e).ZanpakutoID).toList());
		assertEquals(6, ids.size());
		// Over six entities, ids 1 and 2 must each appear exactly three times; the list is printed
		// on failure.
		assertEquals(3, ids.stream().filter(id -> id == 1).count(), ids.toString());
		assertEquals(3, ids.stream().filter(id -> id == 2).count(), ids.toString());
		assertEquals(6, host.server(() -> BleachVibesEclipseModVariables.MapVariables.get(host.player().serverLevel()).zanpakuto_count));
	}

	@Test
	void permissionLevelOneIsNeeded() {
		// At level 0 both commands are rejected as unknown, leaving the values at 0 and logging
		// one error line each.
		host.setPermissionLevel(0);
		host.command("/set_reiryoku Dev 250");
		host.command("/set_zanpakuto_id Dev 2");
		assertEquals(0, serverReiryoku());
		assertEquals(0, host.server(() -> vars(host.player()).ZanpakutoID));
		assertEquals(2, Log.lines().stream().filter(l -> l.startsWith("[command] Unknown or incomplete command")).count());
		// Level 1 is enough for the command to run.
		host.setPermissionLevel(1);
		host.command("/set_reiryoku Dev 250");
		assertEquals(250, serverReiryoku());
	}
}
