/*
 * Defines a textured particle that rises and lasts two seconds, with the provider the game calls
 * to spawn it for a SimpleParticleType. provider wraps the sprite set given at registration; each
 * createParticle call builds one particle at the given position and speed.
 */
package net.mcreator.bleachvibeseclipse.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Reishi drifting up from a released spirit: light and rising.
 */
public class ReishiDropParticle extends TextureSheetParticle {
	public static ReishiDropParticleProvider provider(SpriteSet spriteSet) {
		return new ReishiDropParticleProvider(spriteSet);
	}

	public static class ReishiDropParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ReishiDropParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ReishiDropParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected ReishiDropParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		// Half-width 0.15, so the quad is 0.3 blocks across.
		this.quadSize = 0.15f;
		// 40 ticks, two seconds at 20 ticks per second.
		this.lifetime = 40;
		// Negative gravity adds 0.04 times 0.02, that is 0.0008 blocks per tick, to the upward
		// speed every tick.
		this.gravity = -0.02f;
		// The sprite set holds one frame, so one pick at creation is enough.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet blends the texture's alpha instead of cutting it out.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
