/*
 * Writes the state for one cutscene shot. For a player target it sets the target's CutScene flag
 * and stores the move and look points on the target and the last point on entity. Any non-player
 * target leaves all variables unchanged.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CutSceneProcedure {
	public static void execute(Entity entity, Entity target, double look_x, double look_y, double look_z, double move_x, double move_y, double move_z,
			double last_x, double last_y, double last_z) {
		if (entity == null || target == null)
			return;
		boolean target_found = false;
		if (target instanceof Player) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.CutScene = true;
				_vars.markSyncDirty();
			}
			{
				// The last point goes to entity's variables, not target's; the two are the same
				// when called as execute(e, e, ...).
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.cutsceneLastX = last_x;
				_vars.cutsceneLastY = last_y;
				_vars.cutsceneLastZ = last_z;
				_vars.markSyncDirty();
			}
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.CutSceneMoveX = move_x;
				_vars.CutSceneMoveY = move_y;
				_vars.CutSceneMoveZ = move_z;
				_vars.CutSceneLookX = look_x;
				_vars.CutScneeLookY = look_y;
				_vars.CutSceneLookZ = look_z;
				_vars.markSyncDirty();
			}
		}
	}
}
