/*
 * Drives the particle array kept in the world-wide variables. AddParticleProcedure writes a
 * particle into the lowest free numbered slot of particle_array and records that slot as
 * last_particle_id. Each tick moves, grows and counts down the particles. The getters and
 * RemoveParticleProcedure read or free a slot by its id. The helper fixes every argument except
 * position, sticking flag, lifetime, velocity and growth.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.MapVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

class ParticleArrayTest extends HostTest {
	/** Adds a particle at x, y, 0 with velocity (vX, vY, 0) and grow rates, as a caller on the server would; gives its slot. */
	double add(double x, double y, boolean stuck, double seconds, double vX, double vY, double grow, double growX) {
		return host.server(() -> {
			var level = host.player().serverLevel();
			AddParticleProcedure.execute(level, x, y, 0, Blocks.STONE.defaultBlockState(), host.player(), ItemStack.EMPTY, false, false, false, false, false, false, false, stuck, false, false, 0, 0, 0,
					0, 0, 0, 1, 1, 1, grow, growX, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, seconds, vX, vY, 0, 0, "", "spark");
			// The new particle's slot is read back from last_particle_id right after the add.
			return MapVariables.get(level).last_particle_id;
		});
	}

	CompoundTag tag() {
		return host.server(() -> MapVariables.get(host.player().serverLevel()).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag());
	}

	double x(double id) {
		return host.server(() -> GetParticleXProcedure.execute(host.player().serverLevel(), id));
	}

	@Test
	void particleMovesGrowsAndStopsWhenItsTimeRunsOut() {
		// vX 16 and grow 16 are stored per 160, so 0.1 a tick; one second is 20 ticks.
		assertEquals(1.0, add(0, 5, false, 1, 16, 0, 8, 8));
		host.tick(1);
		assertEquals(0.1, x(1), 1e-9);
		// sizeY grows by grow/160 = 0.05 a tick and sizeX by (grow + growX)/160 = 0.1, giving 1.05
		// and 1.1 after one tick.
		assertEquals(1.1, tag().getDouble("sizeX1"), 1e-9);
		assertEquals(1.05, tag().getDouble("sizeY1"), 1e-9);
		// One second gives a timer of 20, so it reads 19 after one tick.
		assertEquals(19, tag().getDouble("timer1"));
		host.tick(25);
		// After 26 ticks x is 2.0, not 2.6, because movement stops when the 20-tick timer runs
		// out.
		assertEquals(2.0, x(1), 1e-9);
		assertEquals(5.0, host.server(() -> GetParticleYProcedure.execute(host.player().serverLevel(), 1)));
		assertEquals(0.0, host.server(() -> GetParticleZProcedure.execute(host.player().serverLevel(), 1)));
	}

	@Test
	void freeSlotsAreReusedAndAStickingParticleStopsInTheGround() {
		assertEquals(1.0, add(0, 5, false, 1, 0, 0, 0, 0));
		assertEquals(2.0, add(0, 5, false, 1, 0, 0, 0, 0));
		assertEquals(3.0, add(0, 5, false, 1, 0, 0, 0, 0));
		// Freeing slot 2 means the next add reuses it, while the add after that takes 4.
		host.server(() -> RemoveParticleProcedure.execute(host.player().serverLevel(), 2));
		assertEquals(2.0, add(0, 0.05, true, 1, 0, -16, 0, 0));
		assertEquals(4.0, add(0, 0.05, false, 1, 0, -16, 0, 0));
		// Both fall 0.1 a tick into the ground at y below 0; the sticking one is caught on the next tick.
		host.tick(5);
		// The sticking particle is caught one step down at 0.05 - 0.1 = -0.05; the other falls for
		// five ticks to 0.05 - 0.5 = -0.45.
		assertEquals(-0.05, host.server(() -> GetParticleYProcedure.execute(host.player().serverLevel(), 2)), 1e-9);
		assertEquals(-0.45, host.server(() -> GetParticleYProcedure.execute(host.player().serverLevel(), 4)), 1e-9);
		assertTrue(tag().getBoolean("collided2"));
	}
}
