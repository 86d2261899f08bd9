package net.mcreator.bleachvibeseclipse.potion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

class DesorientationMobEffectTest extends HostTest {
	@Test
	void desorientedMobWalksTowardARandomPointWithinTenBlocks() {
		// Placed at (20, 0, 20), so the goal is checked against that point.
		Mob mob = (Mob) host.summon("bleach_vibes_eclipse:shinigami_npc", 20, 0, 20);
		// Without AI the mob neither strolls nor walks, so only the effect sets where it heads.
		host.server(() -> {
			mob.setNoAi(true);
			mob.addEffect(new MobEffectInstance(BleachVibesEclipseModMobEffects.DESORIENTATION, 400));
		});
		// Waits up to 300 ticks for the effect to give the mob a path.
		for (int i = 0; i < 300 && host.server(() -> mob.getNavigation().isDone()); i++)
			host.tick(1);
		Vec3 goal = host.server(() -> mob.getNavigation().getTargetPos());
		assertTrue(Math.abs(goal.x - 20) <= 10 && Math.abs(goal.z - 20) <= 10, goal.toString());
		// The goal stays at ground level y 0, where the mob stands.
		assertEquals(0, goal.y);
	}
}
