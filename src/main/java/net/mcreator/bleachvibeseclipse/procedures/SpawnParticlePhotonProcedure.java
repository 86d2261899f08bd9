/*
 * Sends a burst of the mod's REISHI_DROP particle near an entity on the server, whatever effect
 * name is passed.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class SpawnParticlePhotonProcedure {
	/**
	 * Plays the named effect at the entity, offset by x, y, z. The named effects' art is not in
	 * the project, so every effect shows as a burst of the mod's reishi drops instead; a, b, yaw
	 * and pitch would orient the real effect and go unused here.
	 */
	public static void execute(Entity entity, double x, double y, double z, double a, double b, double yaw, double pitch, String effect) {
		// A null effect name also cancels the burst, even though the name is not otherwise read.
		if (entity == null || effect == null)
			return;
		// Twenty particles spread half a block each way around the offset point; a client-side
		// level gets nothing.
		if (entity.level() instanceof ServerLevel _level)
			_level.sendParticles(BleachVibesEclipseModParticleTypes.REISHI_DROP.get(), entity.getX() + x, entity.getY() + y, entity.getZ() + z, 20, 0.5, 0.5, 0.5, 0.1);
	}
}
