/*
 * Checks the lookup procedures the skill screens use: name, description and icon by skill id; stat
 * text and scale by stat id; and the race skill list chosen by Shinigami and ZanpakutoID. It also
 * resets a changed player with ResetTargetProcedure and expects the values of a new
 * PlayerVariables on the server and, one tick later, on the client. Every procedure runs inside
 * host.server against the server player's variables.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class SkillInfoTest extends HostTest {
	PlayerVariables vars() {
		// Reads the server player's PLAYER_VARIABLES attachment; callers change its fields in
		// place.
		return host.server(() -> host.player().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
	}

	@Test
	void skillTextIconAndStats() {
		assertEquals("Getsuga Tenshou", host.server(() -> ReturnSkillNameProcedure.execute(3)));
		assertEquals("Fires a crescent of spirit energy, dealing 30DEF + 0%REI to what it passes through. Cooldown 5.0s, costs 10 stamina and 80 SP.",
				host.server(() -> ReturnSkillDescriptionProcedure.execute(3)));
		assertEquals("Throws your zanpakuto ahead, dealing 30DEF + 60%AD to what it hits. Cooldown 0.5s, costs 10 stamina.", host.server(() -> ReturnSkillDescriptionProcedure.execute(1)));
		assertEquals("Sakanade's bankai drives those around you berserk. Cooldown 35.0s, costs 150 SP.", host.server(() -> ReturnSkillDescriptionProcedure.execute(5)));
		assertSame(BleachVibesEclipseModItems.SAKANADE.get(), host.server(() -> ReturnSkillIconProcedure.execute(4)).getItem());
		assertSame(BleachVibesEclipseModItems.ZANPAKUTO.get(), host.server(() -> ReturnSkillIconProcedure.execute(1)).getItem());
		// An unknown id has no name and no icon.
		assertEquals("", host.server(() -> ReturnSkillNameProcedure.execute(6)));
		assertTrue(host.server(() -> ReturnSkillIconProcedure.execute(6)).isEmpty());
		host.server(() -> {
			PlayerVariables v = vars();
			v.MaxReiryoku = 100;
			v.Reiatsu = 0.5;
			v.Reishi = 10;
			v.Kendo = 200;
			v.Resonance = 3;
			v.Perception = 4;
		});
		// Ids wrap every six stats: 7 is energy again and 0 is mind.
		assertEquals("Spirit Power: 90", host.server(() -> ReturnStatsTextProcedure.execute(host.player(), true, 7)));
		// The boolean picks the long label or the short one, as in Spirit Power against Md.
		assertEquals("Md: 7", host.server(() -> ReturnStatsTextProcedure.execute(host.player(), false, 0)));
		assertEquals(0.09, host.server(() -> ReturnStatsScaleProcedure.execute(host.player(), 1)), 1e-9);
		assertEquals(0.2, host.server(() -> ReturnStatsScaleProcedure.execute(host.player(), 8)), 1e-9);
	}

	@Test
	void raceSkillsMatchTheirAmount() {
		for (int zanpakuto = 1; zanpakuto <= 2; zanpakuto++) {
			// An effectively final copy of the loop counter, so the lambda can capture it.
			int z = zanpakuto;
			host.server(() -> {
				vars().Shinigami = 11;
				vars().ZanpakutoID = z;
			});
			// With Shinigami 11, ZanpakutoID 1 gives an amount of 3 and ZanpakutoID 2 gives 2.
			double amount = host.server(() -> ReturnSkillAmountProcedure.execute(host.player()));
			StringBuilder skills = new StringBuilder();
			// The bound is inclusive, so the last index read is the amount itself: 3 for the first
			// sword, giving 1, 2, 3 and then 0.
			for (int i = 0; i <= amount; i++) {
				int count = i;
				skills.append(host.server(() -> ReturnRaceSkillsProcedure.execute(host.player(), count))).append(' ');
			}
			// One past the amount gives no skill.
			assertEquals(z == 1 ? "1.0 2.0 3.0 0.0 " : "4.0 5.0 0.0 ", skills.toString());
		}
		host.server(() -> vars().Shinigami = 10);
		// Shinigami 10 ignores ZanpakutoID here: 8 skills, and index 0 is skill 8.
		assertEquals(8.0, host.server(() -> ReturnSkillAmountProcedure.execute(host.player())));
		assertEquals(8.0, host.server(() -> ReturnRaceSkillsProcedure.execute(host.player(), 0)));
	}

	@Test
	void resetTargetGivesANewPlayersValues() {
		// Built outside the server only as a reference for default field values.
		PlayerVariables fresh = new PlayerVariables();
		host.server(() -> {
			PlayerVariables v = vars();
			v.trait_points = 5;
			v.MaxReiryoku = 50;
			v.Shinigami = 11;
			v.ZanpakutoID = 2;
			v.attack_sequence = 3;
			v.Started = true;
			v.skill_wheel_open = true;
			v.skills_array = new ItemStack(Blocks.PISTON);
			ResetTargetProcedure.execute(host.player());
		});
		// One tick lets the reset reach the client copy checked in the loop.
		host.tick(1);
		for (PlayerVariables v : new PlayerVariables[] { vars(), host.clientPlayer().getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES) }) {
			assertEquals(fresh.trait_points, v.trait_points);
			assertEquals(fresh.MaxReiryoku, v.MaxReiryoku);
			assertEquals(fresh.Shinigami, v.Shinigami);
			assertEquals(fresh.ZanpakutoID, v.ZanpakutoID);
			assertEquals(fresh.attack_sequence, v.attack_sequence);
			assertEquals(fresh.Started, v.Started);
			assertEquals(fresh.skill_wheel_open, v.skill_wheel_open);
			// ItemStack has no value equality, so emptiness is checked instead of comparing with
			// the fresh stack.
			assertTrue(v.skills_array.isEmpty());
		}
	}
}
