/*
 * Summons hollows next to the player and follows their attack cycle: they close in, stop and set a
 * stay flag, write an indicator row into the "attacks" array, strike after a delay, then reset a
 * timer. Before each test the player gets 100 Reiryoku so it qualifies as a target. Afterwards
 * extra ticks let a queued swing finish. Whether a player may be targeted depends on its Reiryoku
 * and Hollow values.
 */
package net.mcreator.bleachvibeseclipse.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModAttributes;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.mcreator.bleachvibeseclipse.procedures.CanHollowContinueTargetingProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnArrayValueProcedure;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;

class HollowEntityTest extends HostTest {
	@BeforeEach
	void start() {
		host.server(() -> {
			PlayerVariables v = vars(host.player());
			// 100 is above the 20 Reiryoku floor checked later, and Hollow stays at its default,
			// so the player is targetable.
			v.Reiryoku = v.MaxReiryoku = 100;
		});
	}

	@AfterEach
	void stop() {
		// Lets a queued swing finish here rather than in the next test's server.
		host.tick(30);
	}

	/**
	 * Strength 10 fixes the damage. With AI off the hollow neither paths nor picks targets, so the
	 * player is assigned as its target directly and only the attack logic runs.
	 */
	HollowEntity hollow(double x, double y, boolean ai) {
		HollowEntity h = (HollowEntity) host.summon("bleach_vibes_eclipse:hollow", x, y, 0);
		host.server(() -> {
			h.getAttribute(BleachVibesEclipseModAttributes.STRENGTH).setBaseValue(10);
			h.setNoAi(!ai);
			if (!ai)
				h.setTarget(host.player());
		});
		return h;
	}

	boolean stays(HollowEntity h) {
		// The stay flag in persistent data marks a hollow that has stopped to attack.
		return host.server(() -> h.getPersistentData().getBoolean("stay"));
	}

	@Test
	void facesMarksAndStrikesAPlayerInReach() {
		HollowEntity h = hollow(2, 0, true);
		// Waits up to 100 ticks for the hollow to reach the player and begin an attack.
		for (int i = 0; i < 100 && !stays(h); i++)
			host.tick(1);
		assertTrue(stays(h));
		host.server(() -> {
			// Stopped, facing the player (at 0 0 0) level; the indicator is 2 blocks ahead for 20 ticks.
			assertTrue(h.getNavigation().isDone());
			// canUse is random, so many calls that all come back false show that strolling is
			// blocked, not just unlucky.
			Goal stroll = h.goalSelector.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(g -> g instanceof RandomStrollGoal).findFirst().orElseThrow();
			for (int i = 0; i < 300; i++)
				assertFalse(stroll.canUse());
			// The indicator sits 2 blocks from the hollow toward the player at the origin. For a
			// hollow at (2, 0) on the x axis, d is 2 and x is 2 - 2*2/2 = 0.
			double d = Math.hypot(h.getX(), h.getZ());
			assertEquals(h.getX() - 2 * h.getX() / d, ReturnArrayValueProcedure.execute(1, "x", "attacks"), 1e-4);
			assertEquals(h.getZ() - 2 * h.getZ() / d, ReturnArrayValueProcedure.execute(1, "z", "attacks"), 1e-4);
			assertEquals(3, ReturnArrayValueProcedure.execute(1, "size", "attacks"));
			assertEquals(20, ReturnArrayValueProcedure.execute(1, "time_start", "attacks"));
		});
		// The strike lands in the 20th tick counted from the start: 3 + 10 / 2 AD damage.
		host.tick(18);
		// Eighteen ticks after the check the player is still at full health 20.
		assertEquals(20, host.server(() -> host.player().getHealth()));
		host.tick(1);
		// One tick later the hit of 3 + 10/2 = 8 takes health from 20 to 12.
		assertEquals(12, host.server(() -> host.player().getHealth()));
		// The 40-tick timer runs out, then the next attack starts.
		host.tick(21);
		// Twenty-one ticks later the 40-tick attack timer reads 0 and the stay flag is cleared; on
		// the next tick a new attack resets the timer to 40.
		assertEquals(0, host.server(() -> h.getPersistentData().getDouble("attack_timer")));
		assertFalse(stays(h));
		host.tick(1);
		assertEquals(40, host.server(() -> h.getPersistentData().getDouble("attack_timer")));
	}

	@Test
	void strikesOnlyWithinThreeBlocksWhileOnTheGround() {
		// The hollow at exactly 3 blocks gets no attack, the airborne one is refused, and the one
		// 2.9 blocks away starts its attack within a single tick.
		HollowEntity far = hollow(3, 0, false);
		HollowEntity airborne = hollow(-2.5, 5, false);
		HollowEntity near = hollow(0, 0, false);
		host.server(() -> near.moveTo(0, 0, -2.9));
		host.tick(1);
		assertFalse(stays(far));
		assertFalse(stays(airborne));
		assertTrue(stays(near));
	}

	@Test
	void neverTargetsAFullHollowOrALowReiryokuPlayer() {
		HollowEntity h = hollow(2, 0, true);
		PlayerVariables v = host.server(() -> vars(host.player()));
		// Two refused cases: Reiryoku 19.9 with Hollow 99, and Hollow 100 with full Reiryoku.
		for (double[] refused : new double[][] { { 19.9, 99 }, { 100, 100 } }) {
			host.server(() -> {
				v.Reiryoku = v.MaxReiryoku = refused[0];
				v.Hollow = refused[1];
			});
			// For 60 ticks the hollow must never take the player as a target, and the player's
			// health stays at 20.
			for (int i = 0; i < 60; i++) {
				host.tick(1);
				assertNull(host.server(() -> h.getTarget()));
			}
			assertEquals(20, host.server(() -> host.player().getHealth()));
		}
		host.server(() -> {
			// Reiryoku exactly 20 with Hollow 99 is accepted, so 20 is the lowest allowed value.
			v.Reiryoku = v.MaxReiryoku = 20;
			v.Hollow = 99;
			// Back beside the player, wherever it strolled meanwhile.
			h.moveTo(2, 0, 0);
		});
		// Waits up to 100 ticks for the first hit to land.
		for (int i = 0; i < 100 && host.server(() -> host.player().getHealth()) == 20; i++)
			host.tick(1);
		assertTrue(host.server(() -> host.player().getHealth()) < 20);
		// A target whose reiryoku falls under 20 is let go.
		host.server(() -> v.Reiryoku = v.MaxReiryoku = 19.9);
		// One tick is enough for the hollow to drop a target whose Reiryoku fell under 20.
		host.tick(1);
		assertNull(host.server(() -> h.getTarget()));
		// With no target the rule refuses rather than reading one.
		assertFalse(host.server(() -> CanHollowContinueTargetingProcedure.execute(h)));
	}
}
