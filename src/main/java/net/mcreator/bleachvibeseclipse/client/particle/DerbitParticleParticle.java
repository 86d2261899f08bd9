/*
 * Defines a small, short-lived textured particle and the provider the game calls to spawn it for a
 * SimpleParticleType. provider wraps the sprite set given at registration; each createParticle
 * call builds one particle at the given position and speed, which takes its size, lifetime and
 * gravity from the constructor.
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
 * A Derbit speck: falls slowly and fades fast.
 */
public class DerbitParticleParticle extends TextureSheetParticle {
	public static DerbitParticleParticleProvider provider(SpriteSet spriteSet) {
		return new DerbitParticleParticleProvider(spriteSet);
	}

	public static class DerbitParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DerbitParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DerbitParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected DerbitParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		// quadSize is the half-width of the quad, so the particle is 0.2 blocks across.
		this.quadSize = 0.1f;
		// 20 ticks, one second at the normal 20 ticks per second.
		this.lifetime = 20;
		// Each tick the vertical speed drops by 0.04 times gravity, here 0.002 blocks per tick.
		this.gravity = 0.05f;
		// The sprite set holds one frame, so one pick at creation is enough.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet blends the texture's alpha instead of cutting it out.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
