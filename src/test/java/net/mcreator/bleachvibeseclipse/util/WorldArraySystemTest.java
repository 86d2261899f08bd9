/*
 * Tests the named world arrays the server keeps. Rows are addressed by a 1-based id, and each has
 * named value columns and a timer. Rows are written with AddArrayProcedure or
 * AddAttackIndicatorProcedure and read by array name with the Return procedures. A row whose timer
 * runs out reads as free and is reused before the array grows. Names are trimmed and lower-cased,
 * every dimension shares one store, and a call with the client's level writes nothing.
 */
package net.mcreator.bleachvibeseclipse.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.procedures.AddArrayProcedure;
import net.mcreator.bleachvibeseclipse.procedures.AddAttackIndicatorProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnArrayIDTimeProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnArrayLengthProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnArrayValueProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnFirstEmptyIDProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIsArrayUsedProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

class WorldArraySystemTest extends HostTest {
	@Test
	void attackIndicatorsAreWrittenReadBackAndFreedByTheirTimer() {
		host.server(() -> {
			var level = host.player().serverLevel();
			// The arguments are x, y, z, size and timer, as the reads below show.
			AddAttackIndicatorProcedure.execute(level, 1, 2, 3, 4, 5);
			AddAttackIndicatorProcedure.execute(level, 7, 8, 9, 1, 2);
		});
		assertEquals(2.0, host.server(() -> ReturnArrayLengthProcedure.execute("attacks")));
		// With no free row, the first empty id is the length plus one.
		assertEquals(3.0, host.server(() -> ReturnFirstEmptyIDProcedure.execute("attacks")));
		assertTrue(host.server(() -> ReturnIsArrayUsedProcedure.execute(1, "attacks")));
		assertEquals(5.0, host.server(() -> ReturnArrayIDTimeProcedure.execute(1, "attacks")));
		// time_start keeps the starting timer of 5, and the second row's x is 7.
		assertEquals("1.0 2.0 3.0 4.0 5.0 7.0", host.server(() -> ReturnArrayValueProcedure.execute(1, "x", "attacks") + " " + ReturnArrayValueProcedure.execute(1, "y", "attacks") + " "
				+ ReturnArrayValueProcedure.execute(1, "z", "attacks") + " " + ReturnArrayValueProcedure.execute(1, "size", "attacks") + " "
				+ ReturnArrayValueProcedure.execute(1, "time_start", "attacks") + " " + ReturnArrayValueProcedure.execute(2, "x", "attacks")));
		// Timer 2 counts 2, 1, 0 and frees the row on the third overworld tick; row 1 has 2 left.
		host.tick(2);
		assertTrue(host.server(() -> ReturnIsArrayUsedProcedure.execute(2, "attacks")));
		// Row 1's timer goes from 5 to 3 over two ticks.
		assertEquals(3.0, host.server(() -> ReturnArrayIDTimeProcedure.execute(1, "attacks")));
		host.tick(1);
		assertFalse(host.server(() -> ReturnIsArrayUsedProcedure.execute(2, "attacks")));
		// A freed row reads 0 in every column.
		assertEquals(0.0, host.server(() -> ReturnArrayValueProcedure.execute(2, "x", "attacks")));
		assertEquals(2.0, host.server(() -> ReturnFirstEmptyIDProcedure.execute("attacks")));
		// The free row is taken again and the array does not grow.
		host.server(() -> AddAttackIndicatorProcedure.execute(host.player().serverLevel(), 0, 0, 6, 1, 1));
		assertEquals(6.0, host.server(() -> ReturnArrayValueProcedure.execute(2, "z", "attacks")));
		assertEquals(2.0, host.server(() -> ReturnArrayLengthProcedure.execute("attacks")));
	}

	@Test
	void idsNamesAndBounds() {
		host.server(() -> {
			// Id 0 appends; id 3 pads rows 2 and 3 with free rows; names are trimmed and lower-cased,
			// and a write from the soul dimension goes to the same store.
			var soul = host.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bleach_vibes_eclipse:soul")));
			// Returns the id it wrote; id 0 on an empty array gives row 1.
			assertEquals(1.0, AddArrayProcedure.execute(soul, 0, 10, 1.5, "V", " Fire "));
			assertEquals(3.0, AddArrayProcedure.execute(host.player().serverLevel(), 3, 10, 2.5, "v", "fire"));
		});
		assertEquals(3.0, host.server(() -> ReturnArrayLengthProcedure.execute("FIRE")));
		assertEquals(2.0, host.server(() -> ReturnFirstEmptyIDProcedure.execute("fire")));
		// 1.9 reads row 1, so ids are cut down to whole numbers.
		assertEquals(1.5, host.server(() -> ReturnArrayValueProcedure.execute(1.9, "v", "fire")));
		assertEquals(2.5, host.server(() -> ReturnArrayValueProcedure.execute(3, "v", "fire")));
		// Ids 0 and 0.5 fall below the first row, 2 is a padding row and 4 is past the end.
		for (double id : new double[] { 0, 0.5, 2, 4 }) {
			assertFalse(host.server(() -> ReturnIsArrayUsedProcedure.execute(id, "fire")));
			assertEquals(0.0, host.server(() -> ReturnArrayIDTimeProcedure.execute(id, "fire")));
			assertEquals(0.0, host.server(() -> ReturnArrayValueProcedure.execute(id, "v", "fire")));
		}
		// An unknown array or column reads as empty.
		assertEquals(0.0, host.server(() -> ReturnArrayValueProcedure.execute(1, "w", "fire")));
		assertEquals(0.0, host.server(() -> ReturnArrayLengthProcedure.execute("ice")));
		// An array that does not exist yet has 1 as its first empty id.
		assertEquals(1.0, host.server(() -> ReturnFirstEmptyIDProcedure.execute("ice")));
		// Id 0 takes the first free row.
		assertEquals(2.0, host.server(() -> AddArrayProcedure.execute(host.player().serverLevel(), 0, 1, 1, "v", "fire")));
		// The client's level writes nothing: the server's own call does.
		assertEquals(0.0, AddArrayProcedure.execute(host.mc().level, 0, 1, 1, "v", "ice"));
		assertEquals(0.0, host.server(() -> ReturnArrayLengthProcedure.execute("ice")));
	}
}
