/*
 * Sends explosion particles and the generic explode sound to a point, on server levels only.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Looks and sounds like an explosion at the point but breaks no blocks and hurts nobody; the
 * caller deals its own damage.
 */
public class FakeExplossionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On a client level nothing happens; sendParticles on the server sends the particles to
		// nearby players.
		if (world instanceof ServerLevel _level) {
			// Five particles spread up to half a block around the point on each axis, with speed
			// 0.1.
			_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 5, 0.5, 0.5, 0.5, 0.1);
			// A null player as the source means every nearby player hears the sound, including
			// whoever caused it.
			_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
		}
	}
}
