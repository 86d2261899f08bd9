/*
 * Uses mod items through the host and checks what they do. The test item writes the player's
 * position into the attacks array and prints it back in chat, which the tests read from the log
 * cleared before each one. Spawn eggs place their entity on the clicked block and are used up.
 */
package net.mcreator.bleachvibeseclipse.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.mcreator.bleachvibeseclipse.entity.ShinigamiNPCEntity;
import net.minecraft.world.phys.AABB;
import standin.Log;

class ItemsTest extends HostTest {
	@BeforeEach
	void start() {
		Log.clear();
	}

	@Test
	void testItemStoresThePlayerPositionInAttacksAndShowsItBack() {
		host.hold("bleach_vibes_eclipse:test");
		host.tp(3, 0, -4.5);
		// The first use fills row 1 with (3, 0, -4.5) and gives that row id 1.
		host.use();
		// The first row stays used, so a second click takes the next id.
		host.tp(1, 0, 2);
		host.use();
		host.tick(1);
		// Both chat lines must be present, one per use, with the second taking id 2.
		assertTrue(Log.lines().contains("[chat] coor x:3.0 y:0.0 z:-4.5 id:1.0"), Log.lines().toString());
		assertTrue(Log.lines().contains("[chat] coor x:1.0 y:0.0 z:2.0 id:2.0"), Log.lines().toString());
	}

	@Test
	void spawnEggsSpawnTheirEntitiesOnTheClickedBlock() {
		host.hold("bleach_vibes_eclipse:hollow_spawn_egg");
		// Using the top of the block at y -1 places the entity at y 0, centred on the block, so x
		// is 0.5.
		host.use(0, -1, 3);
		host.hold("bleach_vibes_eclipse:shinigami_npc_spawn_egg");
		host.use(2, -1, 3);
		host.server(() -> {
			// The box spans both spawn points; the x filters tell the hollow and the NPC apart.
			AABB row = new AABB(0, 0, 3, 3, 1, 4);
			assertEquals(1, host.player().serverLevel().getEntitiesOfClass(HollowEntity.class, row, e -> e.getX() == 0.5).size());
			assertEquals(1, host.player().serverLevel().getEntitiesOfClass(ShinigamiNPCEntity.class, row, e -> e.getX() == 2.5).size());
			// The egg is used up.
			assertTrue(host.player().getMainHandItem().isEmpty());
		});
	}
}
