// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * A flat, empty world: every block below y=0 is stone, the rest is air. Holds its entities by id; the server
 * level ticks them, the client level mirrors the server's.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));

	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final ResourceKey<Level> dimension;
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Nullable
	public Entity getEntity(int id) {
		Entity entity = entities.get(id);
		return entity == null || entity.isRemoved() ? null : entity;
	}

	/** Live entities of this level, in the order they were added. */
	public List<Entity> getAllEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities.values())
			if (!e.isRemoved())
				list.add(e);
		return list;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (clazz.isInstance(e) && inside(e, area) && filter.test(clazz.cast(e)))
				list.add(clazz.cast(e));
		return list;
	}

	@Override
	public List<Entity> getEntities(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e != except && inside(e, area) && filter.test(e))
				list.add(e);
		return list;
	}

	private static boolean inside(Entity e, AABB area) {
		// Here an entity also matches when only its position lies in the area, while Minecraft
		// tests only whether its bounding box overlaps the area.
		return e.getBoundingBox().intersects(area) || area.contains(e.position());
	}

	@Override
	public abstract List<? extends Player> players();

	@Override
	public boolean isEmptyBlock(BlockPos pos) {
		return pos.getY() >= 0;
	}

	public long getGameTime() {
		return gameTime;
	}

	@Override
	public RegistryAccess registryAccess() {
		// This stub always returns RegistryAccess.EMPTY, while in Minecraft each level returns the
		// registries it was built with.
		return RegistryAccess.EMPTY;
	}

	@Override
	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return false;
	}

	@Override
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public abstract void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	protected static String soundLine(SoundEvent sound, double x, double y, double z) {
		return "[sound] " + (sound == null ? "null" : sound.getLocation()) + " " + fmt(x) + " " + fmt(y) + " " + fmt(z);
	}

	protected static String particleLine(ParticleOptions particle, double x, double y, double z) {
		ResourceLocation id = particle instanceof ParticleType<?> type ? BuiltInRegistries.PARTICLE_TYPE.getKey(type) : null;
		return "[particles] " + (id != null ? id : particle) + " " + fmt(x) + " " + fmt(y) + " " + fmt(z);
	}

	protected static String fmt(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}
}
