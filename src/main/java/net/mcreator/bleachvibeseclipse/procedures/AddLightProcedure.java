/*
 * Copies a light colour and duration into the entity's player variables and marks them for sync.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;

public class AddLightProcedure {
	/**
	 * The parameter order is A, B, G, R, the reverse of the usual RGBA order. Callers must pass
	 * alpha first and red last, and each value goes into the field of the same letter.
	 */
	public static void execute(Entity entity, double A, double B, double G, double R, double time) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.lightR = R;
			_vars.lightG = G;
			_vars.lightB = B;
			_vars.lightA = A;
			_vars.lightTimer = time;
			_vars.markSyncDirty();
		}
	}
}
