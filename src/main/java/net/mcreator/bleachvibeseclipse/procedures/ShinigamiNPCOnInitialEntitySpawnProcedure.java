/*
 * Gives a newly spawned Shinigami NPC a random look by setting its synced eye, body and hair type
 * numbers.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.entity.ShinigamiNPCEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ShinigamiNPCOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt includes both bounds, so eyes fall in 1–12, bodies in 1–16 and hair in 1–7.
		// Each roll creates a new RandomSource.
		if (entity instanceof ShinigamiNPCEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ShinigamiNPCEntity.DATA_eye_type, Mth.nextInt(RandomSource.create(), 1, 12));
		if (entity instanceof ShinigamiNPCEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ShinigamiNPCEntity.DATA_body_type, Mth.nextInt(RandomSource.create(), 1, 16));
		if (entity instanceof ShinigamiNPCEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ShinigamiNPCEntity.DATA_hair_type, Mth.nextInt(RandomSource.create(), 1, 7));
	}
}
