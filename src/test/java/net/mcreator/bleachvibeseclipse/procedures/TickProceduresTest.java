/*
 * Checks the per-tick procedures. The level tick regenerates stamina and reiryoku and counts down
 * timers and skill cooldowns. Sprinting draws speed from Agillity. The player tick moves a running
 * cutscene and its camera stands, and picks a skill wheel slot from the look angle. The
 * reset_particles command clears the particle array. Each test sets variables on the server,
 * advances ticks and then checks the server values and, where syncing matters, the client copy.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.MapVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.minecraft.client.CameraType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import standin.Log;

class TickProceduresTest extends HostTest {
	@Test
	void levelTickRegeneratesAndCountsDown() {
		host.server(() -> {
			PlayerVariables v = vars(host.player());
			v.max_stamina = 10;
			v.MaxReiryoku = 5;
			v.menu_timer = 5;
			v.action_cooldown = 3;
			v.skills_array = new ItemStack(Blocks.PISTON);
			// Puts skill 3 in slot 1 with a cooldown, so the countdown is seen through a wheel
			// entry.
			CustomData.update(DataComponents.CUSTOM_DATA, v.skills_array, tag -> {
				tag.putDouble("skill_1", 3);
				tag.putDouble("skill_cd_3", 5.4);
			});
		});
		host.tick(1);
		PlayerVariables v = host.server(() -> vars(host.player()));
		// One tick from 0 adds 0.2 stamina with a maximum of 10, and 0.1 reiryoku with a maximum
		// of 5.
		assertEquals(0.2, v.stamina, 1e-9);
		assertEquals(0.1, v.Reiryoku, 1e-9);
		assertEquals(4, v.menu_timer);
		assertEquals(2, v.action_cooldown);
		// 5.4 comes out as a whole 4 after one tick, not 4.4.
		assertEquals(4, v.skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill_cd_3"));
		// Regeneration stops at the maximum.
		host.tick(60);
		assertEquals(10, host.server(() -> vars(host.player()).stamina));
		assertEquals(5, host.server(() -> vars(host.player()).Reiryoku));
		// The capped reiryoku is also checked on the client copy.
		assertEquals(5, vars(host.clientPlayer()).Reiryoku);
	}

	@Test
	void sprintAddsAgilityAsAShareOfBaseSpeed() {
		host.server(() -> vars(host.player()).Agillity = 200);
		host.sprint(true);
		host.tick(1);
		// Agillity is set before sprint is switched on, so the first sprinting tick already
		// applies it.
		assertEquals(0.2, host.server(() -> host.player().getAttributeValue(Attributes.MOVEMENT_SPEED)), 1e-9);
	}

	@Test
	void playerTickMovesARunningCutsceneAndItsCamera() {
		host.server(() -> {
			PlayerVariables v = vars(host.player());
			v.CutScene = true;
			v.cutsceneLastX = 10;
			v.cutsceneLastY = 2;
			v.CutSceneMoveX = 0;
			v.CutSceneMoveY = 2;
		});
		host.tp(10, 0, 10);
		host.tick(1);
		// The first tick moves X 0.01 from 10 toward CutSceneMoveX 0.
		assertEquals(9.99, host.server(() -> vars(host.player()).cutsceneLastX), 1e-9);
		// A 40-block box around the origin takes in the player at 10, 0, 10 and the camera.
		var cams = host.server(() -> host.player().serverLevel().getEntitiesOfClass(ArmorStand.class, new AABB(0, 0, 0, 0, 0, 0).inflate(20), e -> true));
		assertEquals(1, cams.size());
		// The server's stand is named for the player, invisible, at the point and facing the player (+Z, looking down).
		ArmorStand cam = cams.get(0);
		assertEquals("BVE_CUTSCENE_CAM_" + host.player().getUUID(), cam.getCustomName().getString());
		assertTrue(cam.isInvisible());
		assertEquals(2, cam.getY(), 1e-9);
		// The tolerance covers the stand being placed from a slightly different step of the move.
		assertEquals(9.99, cam.getX(), 0.011);
		assertEquals(0, cam.getYRot(), 0.5);
		assertTrue(cam.getXRot() > 0);
		// The client views through its own, unnamed stand, in third person without the HUD.
		assertTrue(host.mc().getCameraEntity() instanceof ArmorStand own && own.getCustomName() == null && own.getYRot() == cam.getYRot());
		assertEquals(CameraType.THIRD_PERSON_BACK, host.mc().options.getCameraType());
		assertTrue(host.mc().options.hideGui);
		// Within one block of its target the cutscene ends, the camera is removed and the view goes back.
		host.server(() -> vars(host.player()).cutsceneLastX = 0.5);
		host.tick(2);
		assertFalse(host.server(() -> vars(host.player()).CutScene));
		assertEquals(0, host.server(() -> host.player().serverLevel().getEntitiesOfClass(ArmorStand.class, new AABB(0, 0, 0, 0, 0, 0).inflate(20), e -> true).size()));
		assertSame(host.clientPlayer(), host.mc().getCameraEntity());
		assertEquals(CameraType.FIRST_PERSON, host.mc().options.getCameraType());
		assertFalse(host.mc().options.hideGui);
	}

	@Test
	void playerTickPicksASkillWheelSlot() {
		host.server(() -> {
			PlayerVariables v = vars(host.player());
			v.skill_wheel_open = true;
			v.skill_wheel_pitch = 0;
		});
		// Turning 20 degrees to the left (in two steps under 30) and looking 20 down picks slot 8.
		host.look(-10, 20);
		host.tick(1);
		host.look(-20, 20);
		host.tick(1);
		assertEquals(8, host.server(() -> vars(host.player()).skill_wheel_selected));
		// The chosen slot also reaches the client copy.
		assertEquals(8, vars(host.clientPlayer()).skill_wheel_selected);
		// Looking back within the dead zone gives no slot.
		host.look(-10, 0);
		host.tick(1);
		host.look(0, 0);
		host.tick(1);
		// Slot 0 means no skill is selected.
		assertEquals(0, host.server(() -> vars(host.player()).skill_wheel_selected));
	}

	@Test
	void resetParticlesEmptiesTheArrayAndNeedsPermissionOne() {
		host.server(() -> {
			MapVariables map = MapVariables.get(host.player().serverLevel());
			map.particle_array = new ItemStack(Blocks.PISTON);
			// One row with a timer, so the array starts out non-empty.
			CustomData.update(DataComponents.CUSTOM_DATA, map.particle_array, tag -> tag.putDouble("timer1", 40));
		});
		// At level 0 the command is refused with a command feedback line and the array stays.
		host.setPermissionLevel(0);
		host.command("/reset_particles");
		assertFalse(host.server(() -> MapVariables.get(host.player().serverLevel()).particle_array.isEmpty()));
		assertTrue(Log.lines().stream().anyMatch(l -> l.startsWith("[command]")));
		host.setPermissionLevel(1);
		host.command("/reset_particles");
		assertTrue(host.server(() -> MapVariables.get(host.player().serverLevel()).particle_array.isEmpty()));
		host.tick(1);
		// After a tick the client's MapVariables hold the emptied array as well.
		assertTrue(MapVariables.get(host.mc().level).particle_array.isEmpty());
	}
}
