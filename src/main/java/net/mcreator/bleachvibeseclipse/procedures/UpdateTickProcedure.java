/*
 * Runs after every player tick and advances the player's stored variables one step at a time. It
 * eases the cutscene position toward its target, builds skill charge and counts down lightTimer.
 * Once the four race values sum past 10 it marks the player as started and keeps the character
 * creation menu closed. While the skill wheel is open, it turns the yaw and pitch change into one
 * of eight wheel slots. Each step reads and writes the same PLAYER_VARIABLES attachment and calls
 * markSyncDirty after its writes.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import javax.annotation.Nullable;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.world.inventory.CharacterCreationMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class UpdateTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run one update step for an entity without a tick event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double side = 0;
		double yangle = 0;
		double angle = 0;
		double diff = 0;
		double dst = 0;
		double xdiff = 0;
		double ydiff = 0;
		double zdiff = 0;
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutScene) {
			// This is the straight-line distance between the current cutscene point
			// (cutsceneLast*) and the target (CutSceneMove*).
			dst = Math.sqrt(Math.pow((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastX - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutSceneMoveX, 2)
					+ Math.pow((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastY - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutSceneMoveY, 2)
					+ Math.pow((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastZ - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutSceneMoveZ, 2));
			// While more than 1 block remains, the point moves 0.01 toward the target along the
			// unit direction. Example: last (10, 0, 0) and target (0, 0, 0) give dst = 10 and
			// xdiff = 1, so last x becomes 9.99. Within 1 block the cutscene ends and the point is
			// left where it is.
			if (dst > 1) {
				xdiff = ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastX - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutSceneMoveX) / dst;
				ydiff = ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastY - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutSceneMoveY) / dst;
				zdiff = ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastZ - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).CutSceneMoveZ) / dst;
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
					_vars.cutsceneLastX = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastX + xdiff * -0.01;
					_vars.cutsceneLastY = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastY + ydiff * -0.01;
					_vars.cutsceneLastZ = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).cutsceneLastZ + zdiff * -0.01;
					_vars.markSyncDirty();
				}
			} else {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
					_vars.CutScene = false;
					_vars.markSyncDirty();
				}
			}
		}
		// Charge grows by 0.1 on each tick while a skill is held active, so 20 ticks add 2.0.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).ActivateSkill) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
				_vars.SkillCharge = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).SkillCharge + 0.1;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).lightTimer > 0) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
				// Math.round snaps the decremented value to a whole number, for example 2.5 - 1 =
				// 1.5 rounds to 2.
				_vars.lightTimer = Math.round((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).lightTimer - 1);
				_vars.markSyncDirty();
			}
		}
		// This fires once: when the sum of Shinigami, Quincy, Human and Hollow exceeds 10 and
		// Started is false. It sets Started and closes the open container.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Shinigami + (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Quincy
				+ (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Human + (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Hollow > 10
				&& !(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Started) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
				_vars.Started = true;
				_vars.markSyncDirty();
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		// After start, a CharacterCreationMenu is closed on every tick that finds it open.
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Started && entity instanceof Player _plr
				&& _plr.containerMenu instanceof CharacterCreationMenu && entity instanceof Player _player)
			_player.closeContainer();
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_wheel_open) {
			angle = 0;
			// yaw_compare holds the last yaw seen, rounded. Changes smaller than 30 are added to
			// yaw_count as compare minus current, so turning from 90 to 100 adds -10. A larger
			// jump only resets yaw_compare.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).yaw_compare != Math.round(entity.getYRot())) {
				if (Math.abs((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).yaw_compare - entity.getYRot()) < 30) {
					diff = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).yaw_compare - entity.getYRot();
					{
						BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
						_vars.yaw_count = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).yaw_count + diff;
						_vars.markSyncDirty();
					}
				}
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
					_vars.yaw_compare = Math.round(entity.getYRot());
					_vars.markSyncDirty();
				}
			}
			// yaw_count below -15 gives side 1 and above 15 gives side -1, so a net yaw increase
			// of more than 15 selects side 1.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).yaw_count < -15) {
				side = 1;
			} else if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).yaw_count > 15) {
				side = -1;
			} else {
				side = 0;
			}
			// Pitch more than 15 above skill_wheel_pitch gives yangle 1, and more than 15 below
			// gives -1.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_wheel_pitch + 15 < entity.getXRot()) {
				yangle = 1;
			} else if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skill_wheel_pitch - 15 > entity.getXRot()) {
				yangle = -1;
			} else {
				yangle = 0;
			}
			// The eight (side, yangle) pairs map to slots 1–8, going around the ring: (0,1)=1,
			// (1,1)=2, (1,0)=3, and so on to (-1,1)=8. The neutral pair (0,0) leaves angle at 0.
			if (side == 0 && yangle == 1)
				angle = 1;
			if (side == 1 && yangle == 1)
				angle = 2;
			if (side == 1 && yangle == 0)
				angle = 3;
			if (side == 1 && yangle == -1)
				angle = 4;
			if (side == 0 && yangle == -1)
				angle = 5;
			if (side == -1 && yangle == -1)
				angle = 6;
			if (side == -1 && yangle == 0)
				angle = 7;
			if (side == -1 && yangle == 1)
				angle = 8;
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES));
				// This is written on every tick while the wheel is open, so returning to the
				// neutral zone sets the selection back to 0.
				_vars.skill_wheel_selected = angle;
				_vars.markSyncDirty();
			}
		}
	}
}
