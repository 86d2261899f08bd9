/*
 * Drives the skill menu cursor procedures on the server and reads row, collum and drag from the
 * client copy a tick later, so each step also checks syncing. Columns stop at 0 and 2. Rows stop
 * at 0 and 98. The drag scrolls 20 per row whenever the row leaves the eight-row view.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;

class SkillMenuCursorTest extends HostTest {
	PlayerVariables vars() {
		return host.server(() -> host.player().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
	}

	/** Runs the step n times on the server and gives "row collum drag" as the client then holds it. */
	String step(Consumer<Entity> move, int n) {
		// All n moves run in one server task, so only the final position is synced.
		host.server(() -> {
			for (int i = 0; i < n; i++)
				move.accept(host.player());
		});
		host.tick(1);
		PlayerVariables v = host.clientPlayer().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
		// The casts drop fractions so the string holds whole numbers.
		return (int) v.skill_row + " " + (int) v.skill_collum + " " + (int) v.skill_menu_drag;
	}

	@Test
	void cursorStaysInBoundsAndScrollsWithTheRow() {
		// Three steps from 0 stop at 2, the last column.
		assertEquals("0 2 0", step(NextCollumProcedure::execute, 3));
		assertEquals("0 0 0", step(PrevCollumProcedure::execute, 3));
		// Rows 0 to 7 fit in the view; row 8 scrolls it one row (20) down and back up on the way back.
		assertEquals("7 0 0", step(NextRowSkillMenuProcedure::execute, 7));
		assertEquals("8 0 20", step(NextRowSkillMenuProcedure::execute, 1));
		// Going back up, the drag stays at 20 until the row passes above the view; row 0 then
		// resets it to 0.
		assertEquals("1 0 20", step(PrevRowSkillMenuProcedure::execute, 7));
		assertEquals("0 0 0", step(PrevRowSkillMenuProcedure::execute, 2));
		host.server(() -> {
			vars().skill_row = 97;
			vars().skill_menu_drag = 1800;
		});
		// Two steps from 97 stop at 98 and add 20 only once, so 98 is the last row.
		assertEquals("98 0 1820", step(NextRowSkillMenuProcedure::execute, 2));
	}
}
