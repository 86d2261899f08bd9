/*
 * A passive NPC that wanders and looks at nearby players. At spawn
 * ShinigamiNPCOnInitialEntitySpawnProcedure sets its eye, body and hair types. They live in
 * synched data so the client sees them, and are saved and reloaded so the look persists. Spawning
 * rolls the look; loading restores it without rolling again.
 */
package net.mcreator.bleachvibeseclipse.entity;

import javax.annotation.Nullable;

import net.mcreator.bleachvibeseclipse.procedures.ShinigamiNPCOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ShinigamiNPCEntity extends PathfinderMob {
	/**
	 * Look variants rolled once at spawn; 0 means not rolled yet. Synched so the client can pick
	 * the matching parts.
	 */
	public static final EntityDataAccessor<Integer> DATA_eye_type = SynchedEntityData.defineId(ShinigamiNPCEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_body_type = SynchedEntityData.defineId(ShinigamiNPCEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_hair_type = SynchedEntityData.defineId(ShinigamiNPCEntity.class, EntityDataSerializers.INT);

	public ShinigamiNPCEntity(EntityType<ShinigamiNPCEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// A zero default lets code tell an NPC whose look has not been set from one that has.
		builder.define(DATA_eye_type, 0);
		builder.define(DATA_body_type, 0);
		builder.define(DATA_hair_type, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Strolling holds MOVE and looking at players holds LOOK, so the two can run together;
		// FloatGoal claims only jump and also runs alongside.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
		// Players within 8 blocks can draw its gaze.
		this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(4, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Called after super so the vanilla spawn setup is done first. finalizeSpawn runs only
		// when the entity is first spawned, not when it is loaded from disk, so a saved NPC keeps
		// its look.
		ShinigamiNPCOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	// The rolled look is saved so a reloaded NPC keeps its face, body and hair.
	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// The keys must match those read below exactly; a mismatch would load every NPC back with
		// a zero type.
		compound.putInt("Dataeye_type", this.getEntityData().get(DATA_eye_type));
		compound.putInt("Databody_type", this.getEntityData().get(DATA_body_type));
		compound.putInt("Datahair_type", this.getEntityData().get(DATA_hair_type));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// A tag without a key leaves that value untouched, which for a fresh entity is the default
		// 0.
		if (compound.contains("Dataeye_type"))
			this.getEntityData().set(DATA_eye_type, compound.getInt("Dataeye_type"));
		if (compound.contains("Databody_type"))
			this.getEntityData().set(DATA_body_type, compound.getInt("Databody_type"));
		if (compound.contains("Datahair_type"))
			this.getEntityData().set(DATA_hair_type, compound.getInt("Datahair_type"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// Plain mob attributes with player-level health; the attack damage has no effect without
		// an attack goal.
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
