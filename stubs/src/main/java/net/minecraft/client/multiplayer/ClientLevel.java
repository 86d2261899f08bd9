// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.level.Level;
import standin.Log;

/** The client's copy of the level its player is in: entities mirror the server level's after each server tick. */
public class ClientLevel extends Level {
	private final Minecraft minecraft;
	private final Set<Integer> synced = new HashSet<>();

	public ClientLevel(Minecraft minecraft, ResourceKey<Level> dimension) {
		super(dimension, true);
		this.minecraft = minecraft;
	}

	public void addEntity(Entity entity) {
		entities.put(entity.getId(), entity);
	}

	public void removeEntity(int id, Entity.RemovalReason reason) {
		Entity entity = entities.remove(id);
		synced.remove(id);
		if (entity != null)
			entity.setRemoved(reason);
	}

	@Override
	public List<AbstractClientPlayer> players() {
		List<AbstractClientPlayer> list = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof AbstractClientPlayer player)
				list.add(player);
		return list;
	}

	/**
	 * Mirrors the server level (as the game's entity packets would): new entities are created from their type with the
	 * same id and UUID, then position, rotation, motion, synched data and equipment are copied; gone ones are removed.
	 * Players other than the local one are not mirrored.
	 */
	public void syncFrom(ServerLevel level) {
		gameTime = level.getGameTime();
		Set<Integer> seen = new HashSet<>();
		for (Entity from : level.getAllEntities()) {
			if (from instanceof Player)
				continue;
			Entity to = entities.get(from.getId());
			if (to == null || to.getType() != from.getType()) {
				to = from.getType().create(this);
				if (to == null)
					continue;
				to.setId(from.getId());
				to.setUUID(from.getUUID());
				synced.remove(from.getId());
				addEntity(to);
			}
			seen.add(from.getId());
			copy(from, to, synced.add(from.getId()));
		}
		for (Entity e : new ArrayList<>(entities.values()))
			if (!(e instanceof Player) && !seen.contains(e.getId()))
				removeEntity(e.getId(), Entity.RemovalReason.DISCARDED);
	}

	private static void copy(Entity from, Entity to, boolean first) {
		to.setPos(from.getX(), from.getY(), from.getZ());
		to.xo = from.xo;
		to.yo = from.yo;
		to.zo = from.zo;
		to.setYRot(from.getYRot());
		to.setXRot(from.getXRot());
		to.yRotO = from.yRotO;
		to.xRotO = from.xRotO;
		to.setDeltaMovement(from.getDeltaMovement());
		to.setCustomName(from.getCustomName());
		to.setInvulnerable(from.isInvulnerable());
		to.tickCount = from.tickCount;
		to.getEntityData().assignValues(first ? from.getEntityData().getNonDefaultValues() : from.getEntityData().packDirty());
		if (from instanceof LivingEntity a && to instanceof LivingEntity b) {
			b.yHeadRot = a.yHeadRot;
			b.yHeadRotO = a.yHeadRotO;
			b.yBodyRot = a.yBodyRot;
			b.yBodyRotO = a.yBodyRotO;
			for (EquipmentSlot slot : EquipmentSlot.values())
				b.setItemSlot(slot, a.getItemBySlot(slot).copy());
		}
	}

	@Override
	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (player == minecraft.player)
			playLocalSound(x, y, z, sound, source, volume, pitch, false);
	}

	@Override
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Prints a line instead of playing the sound, and ignores volume, pitch and distanceDelay.
		Log.print(soundLine(sound, x, y, z));
	}

	/** On to the particle engine, which makes the particle with the provider registered for its type. */
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Goes straight to the engine and skips the distance and particle-setting checks that
		// Minecraft's level renderer applies first.
		minecraft.particleEngine.createParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public String toString() {
		return "ClientLevel[" + dimension().location() + "]";
	}
}
