// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls; draws nothing.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import standin.DataFiles;

/** Providers registered through RegisterParticleProvidersEvent; live particles are ticked by Minecraft.tick(). */
public class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	/** Stand-in: the registration behind RegisterParticleProvidersEvent.registerSpriteSet. */
	public static <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Reads the sprite list at once from the particle description, unlike Minecraft, which
		// fills the set on resource reload.
		PROVIDERS.put(type, registration.create(new MutableSpriteSet(BuiltInRegistries.PARTICLE_TYPE.getKey(type))));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) PROVIDERS.get(options.getType());
		ClientLevel level = Minecraft.getInstance() == null ? null : Minecraft.getInstance().level;
		if (provider == null || level == null)
			return null;
		Particle particle = provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			add(particle);
		return particle;
	}

	public void add(Particle particle) {
		// Adds at once and keeps every particle, unlike Minecraft, which queues new particles
		// until the next tick and caps each render type's queue by dropping the oldest.
		particles.add(particle);
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(particles))
			particle.tick();
		particles.removeIf(particle -> !particle.isAlive());
	}

	public String countParticles() {
		return String.valueOf(particles.size());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** The sprites that the type's particle description (assets/<ns>/particles/<path>.json) lists in "textures". */
	static class MutableSpriteSet implements SpriteSet {
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		MutableSpriteSet(ResourceLocation type) {
			JsonObject description = DataFiles.find("assets", "particles").get(type);
			if (description == null || !description.has("textures"))
				throw new IllegalStateException("No texture list for particle " + type + " in assets/" + type.getNamespace() + "/particles/" + type.getPath() + ".json");
			for (JsonElement texture : description.getAsJsonArray("textures")) {
				ResourceLocation name = ResourceLocation.parse(texture.getAsString());
				sprites.add(new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "particle/" + name.getPath())));
			}
		}

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			return sprites.get(random.nextInt(sprites.size()));
		}
	}
}
