// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder implements SyncedDataHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final int FLAG_SHIFT_KEY_DOWN = 1;
	private static final int FLAG_SPRINTING = 3;
	private static final int FLAG_INVISIBLE = 5;
	protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BYTE);
	private static final EntityDataAccessor<Boolean> DATA_CUSTOM_NAME_VISIBLE = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> DATA_NO_GRAVITY = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BOOLEAN);
	private static final double GRAVITY = 0.08;

	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	protected String stringUUID = uuid.toString();
	private Vec3 position = Vec3.ZERO;
	public double xo;
	public double yo;
	public double zo;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	public boolean noPhysics;
	private AABB bb;
	public int tickCount;
	public int invulnerableTime;
	private boolean invulnerable;
	@Nullable
	private Component customName;
	/**
	 * Held as a plain field here, while the game keeps the custom name in the synced entity data.
	 */
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable
	private Entity vehicle;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.bb = makeBoundingBox();
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		builder.define(DATA_SHARED_FLAGS_ID, (byte) 0);
		builder.define(DATA_CUSTOM_NAME_VISIBLE, false);
		builder.define(DATA_NO_GRAVITY, false);
		defineSynchedData(builder);
		this.entityData = builder.build();
		setPos(0.0, 0.0, 0.0);
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	protected abstract void readAdditionalSaveData(CompoundTag tag);

	protected abstract void addAdditionalSaveData(CompoundTag tag);

	// ---- identity and level ----

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	/** Used by the runtime when the entity moves to another level. */
	public void setLevel(Level level) {
		this.level = level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	private HolderLookup.Provider provider() {
		return level != null ? level.registryAccess() : RegistryAccess.EMPTY;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
		this.stringUUID = uuid.toString();
	}

	public String getStringUUID() {
		return stringUUID;
	}

	public RandomSource getRandom() {
		return random;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
	}

	@Override
	public void onSyncedDataUpdated(List<SynchedEntityData.DataValue<?>> values) {
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// ---- position and rotation ----

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(getX(), getY(), getZ());
	}

	public void setPosRaw(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		setPosRaw(x, y, z);
		setBoundingBox(makeBoundingBox());
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPosRaw(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		setYRot(yRot);
		setXRot(xRot);
		yRotO = getYRot();
		xRotO = getXRot();
		setPos(x, y, z);
	}

	public void moveTo(double x, double y, double z) {
		moveTo(x, y, z, getYRot(), getXRot());
	}

	public void teleportTo(double x, double y, double z) {
		moveTo(x, y, z, getYRot(), getXRot());
		for (Entity passenger : passengers)
			positionRider(passenger);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot % 360.0F));
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public void setYBodyRot(float yBodyRot) {
	}

	public float getViewYRot(float partialTicks) {
		return partialTicks == 1.0F ? getYRot() : yRotO + (getYRot() - yRotO) * partialTicks;
	}

	public float getViewXRot(float partialTicks) {
		return partialTicks == 1.0F ? getXRot() : xRotO + (getXRot() - xRotO) * partialTicks;
	}

	/** The view direction from pitch and yaw (degrees). */
	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(yRot);
		double cosPitch = Math.cos(pitch);
		return new Vec3(-Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	public Vec3 getViewVector(float partialTicks) {
		return calculateViewVector(getViewXRot(partialTicks), getViewYRot(partialTicks));
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	public Direction getDirection() {
		return Direction.fromYRot(getYRot());
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x;
		double dy = target.y - from.y;
		double dz = target.z - from.z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		setXRot(Mth.wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, horizontal))));
		setYRot(Mth.wrapDegrees((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F));
		setYHeadRot(getYRot());
		xRotO = getXRot();
		yRotO = getYRot();
	}

	public float getEyeHeight() {
		return type.getEyeHeight();
	}

	public double getEyeY() {
		return getY() + getEyeHeight();
	}

	public final Vec3 getEyePosition() {
		return new Vec3(getX(), getEyeY(), getZ());
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	protected AABB makeBoundingBox() {
		double w = getBbWidth() / 2.0;
		return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + getBbHeight(), getZ() + w);
	}

	public final AABB getBoundingBox() {
		return bb;
	}

	public final void setBoundingBox(AABB bb) {
		this.bb = bb;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	/** Standing on a block: the block just below the feet is not empty. */
	public boolean onGround() {
		// Worked out on each call from the block just below the feet, while the game returns the
		// flag that movement sets; the stored flag is used only when there is no level.
		if (level == null)
			return onGround;
		return !level.isEmptyBlock(BlockPos.containing(getX(), getY() - 0.01, getZ()));
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = getX() - x;
		double dy = getY() - y;
		double dz = getZ() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity entity) {
		return distanceToSqr(entity.position());
	}

	public double distanceToSqr(Vec3 pos) {
		return distanceToSqr(pos.x, pos.y, pos.z);
	}

	// ---- flags ----

	protected boolean getSharedFlag(int flag) {
		return (entityData.get(DATA_SHARED_FLAGS_ID) & 1 << flag) != 0;
	}

	protected void setSharedFlag(int flag, boolean set) {
		byte b = entityData.get(DATA_SHARED_FLAGS_ID);
		entityData.set(DATA_SHARED_FLAGS_ID, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
	}

	public boolean isShiftKeyDown() {
		return getSharedFlag(FLAG_SHIFT_KEY_DOWN);
	}

	public void setShiftKeyDown(boolean keyDown) {
		setSharedFlag(FLAG_SHIFT_KEY_DOWN, keyDown);
	}

	public boolean isSprinting() {
		return getSharedFlag(FLAG_SPRINTING);
	}

	public void setSprinting(boolean sprinting) {
		setSharedFlag(FLAG_SPRINTING, sprinting);
	}

	public boolean isInvisible() {
		return getSharedFlag(FLAG_INVISIBLE);
	}

	public void setInvisible(boolean invisible) {
		setSharedFlag(FLAG_INVISIBLE, invisible);
	}

	public boolean isNoGravity() {
		return entityData.get(DATA_NO_GRAVITY);
	}

	public void setNoGravity(boolean noGravity) {
		entityData.set(DATA_NO_GRAVITY, noGravity);
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		// The source is ignored here, so no damage gets past invulnerability, unlike the game,
		// where some sources (such as /kill) bypass it.
		return isRemoved() || invulnerable;
	}

	// ---- names ----

	@Nullable
	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(@Nullable Component name) {
		this.customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		entityData.set(DATA_CUSTOM_NAME_VISIBLE, visible);
	}

	public boolean isCustomNameVisible() {
		return entityData.get(DATA_CUSTOM_NAME_VISIBLE);
	}

	protected Component getTypeName() {
		return type.getDescription();
	}

	public Component getName() {
		return customName != null ? customName : getTypeName();
	}

	// ---- riding ----

	@Nullable
	public Entity getFirstPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public boolean hasPassenger(Entity entity) {
		return passengers.contains(entity);
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	@Nullable
	public Entity getVehicle() {
		return vehicle;
	}

	public boolean startRiding(Entity vehicle, boolean force) {
		// The force flag is ignored. Nothing here checks whether this entity may ride or whether
		// the vehicle takes another passenger, which the game checks unless force is set.
		if (vehicle == this.vehicle)
			return false;
		for (Entity e = vehicle; e != null; e = e.vehicle)
			if (e == this)
				return false;
		if (isPassenger())
			stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			Entity old = vehicle;
			vehicle = null;
			old.passengers.remove(this);
		}
	}

	public void ejectPassengers() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.stopRiding();
	}

	public void positionRider(Entity passenger) {
		if (hasPassenger(passenger))
			passenger.setPos(getX(), getY() + getBbHeight(), getZ());
	}

	// ---- life ----

	public boolean isAlive() {
		return !isRemoved();
	}

	public final boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		setRemoved(reason);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public void setRemoved(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		if (reason.shouldDestroy())
			stopRiding();
		ejectPassengers();
	}

	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source))
			return false;
		return false;
	}

	// ---- ticking ----

	public void tick() {
		// The game's Entity.tick only runs baseTick and leaves riding to the level and movement to
		// subclasses, while this stub also rides, moves and places passengers here.
		baseTick();
		if (vehicle != null) {
			if (vehicle.isRemoved()) {
				stopRiding();
			} else {
				setDeltaMovement(Vec3.ZERO);
				vehicle.positionRider(this);
				return;
			}
		}
		if (!noPhysics)
			applyMovement();
		for (Entity passenger : passengers)
			positionRider(passenger);
	}

	public void baseTick() {
		// Only the previous position and rotation, the tick count and invulnerableTime are handled
		// here, while the game's baseTick also deals with fire, fluids, portals and falling below
		// the world.
		xo = getX();
		yo = getY();
		zo = getZ();
		yRotO = getYRot();
		xRotO = getXRot();
		tickCount++;
		if (invulnerableTime > 0)
			invulnerableTime--;
	}

	/** A simple physics step: move by the delta, stop on solid ground, then gravity and drag. */
	protected void applyMovement() {
		Vec3 d = getDeltaMovement();
		double nx = getX() + d.x;
		double ny = getY() + d.y;
		double nz = getZ() + d.z;
		if (d.y < 0.0 && level != null) {
			for (int by = Mth.floor(getY()) - 1; by >= Mth.floor(ny); by--) {
				if (!level.isEmptyBlock(new BlockPos(Mth.floor(nx), by, Mth.floor(nz)))) {
					ny = by + 1;
					break;
				}
			}
		}
		if (d.x != 0.0 || d.y != 0.0 || d.z != 0.0)
			setPos(nx, ny, nz);
		boolean grounded = onGround();
		setOnGround(grounded);
		double dy = d.y;
		if (grounded && dy <= 0.0)
			dy = 0.0;
		else if (!isNoGravity())
			dy = (dy - GRAVITY) * 0.98;
		else
			dy *= 0.98;
		double friction = grounded ? 0.546 : 0.91;
		double dx = d.x * friction;
		double dz = d.z * friction;
		setDeltaMovement(Math.abs(dx) < 0.003 ? 0.0 : dx, Math.abs(dy) < 0.003 && grounded ? 0.0 : dy, Math.abs(dz) < 0.003 ? 0.0 : dz);
	}

	// ---- saving ----

	public boolean save(CompoundTag tag) {
		if (removalReason != null && !removalReason.shouldSave())
			return false;
		ResourceLocation key = EntityType.getKey(type);
		if (!type.canSerialize() || key == null)
			return false;
		tag.putString("id", key.toString());
		saveWithoutId(tag);
		return true;
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Position, motion and rotation go under separate keys such as PosX, MotionX and YRot
		// here, while the game writes Pos, Motion and Rotation lists, so these saves do not match
		// the game's format.
		tag.putDouble("PosX", getX());
		tag.putDouble("PosY", getY());
		tag.putDouble("PosZ", getZ());
		tag.putDouble("MotionX", deltaMovement.x);
		tag.putDouble("MotionY", deltaMovement.y);
		tag.putDouble("MotionZ", deltaMovement.z);
		tag.putFloat("YRot", getYRot());
		tag.putFloat("XRot", getXRot());
		tag.putBoolean("OnGround", onGround());
		tag.putBoolean("Invulnerable", invulnerable);
		tag.putUUID("UUID", getUUID());
		if (customName != null)
			tag.putString("CustomName", customName.getString());
		if (isCustomNameVisible())
			tag.putBoolean("CustomNameVisible", true);
		if (isNoGravity())
			tag.putBoolean("NoGravity", true);
		if (isInvisible())
			tag.putBoolean("Invisible", true);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		CompoundTag attachments = serializeAttachments(provider());
		if (attachments != null)
			tag.put(ATTACHMENTS_NBT_KEY, attachments);
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		double x = tag.getDouble("PosX");
		double y = tag.getDouble("PosY");
		double z = tag.getDouble("PosZ");
		setDeltaMovement(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
		moveTo(x, y, z, tag.getFloat("YRot"), tag.getFloat("XRot"));
		setYHeadRot(getYRot());
		setYBodyRot(getYRot());
		onGround = tag.getBoolean("OnGround");
		invulnerable = tag.getBoolean("Invulnerable");
		if (tag.hasUUID("UUID"))
			setUUID(tag.getUUID("UUID"));
		customName = tag.contains("CustomName", Tag.TAG_STRING) ? Component.literal(tag.getString("CustomName")) : null;
		setCustomNameVisible(tag.getBoolean("CustomNameVisible"));
		setNoGravity(tag.getBoolean("NoGravity"));
		setInvisible(tag.getBoolean("Invisible"));
		if (tag.contains("NeoForgeData", Tag.TAG_COMPOUND))
			persistentData = tag.getCompound("NeoForgeData").copy();
		if (tag.contains(ATTACHMENTS_NBT_KEY, Tag.TAG_COMPOUND))
			deserializeAttachments(provider(), tag.getCompound(ATTACHMENTS_NBT_KEY));
		readAdditionalSaveData(tag);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + String.format("%.2f", getX()) + ", y="
				+ String.format("%.2f", getY()) + ", z=" + String.format("%.2f", getZ()) + "]";
	}

	/**
	 * Only KILLED and DISCARDED exist here, and both have save set to false, so save() always
	 * refuses a removed entity. The game also has UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER and
	 * CHANGED_DIMENSION.
	 */
	public enum RemovalReason {
		KILLED(true, false),
		DISCARDED(true, false);

		private final boolean destroy;
		private final boolean save;

		RemovalReason(boolean destroy, boolean save) {
			this.destroy = destroy;
			this.save = save;
		}

		public boolean shouldDestroy() {
			return destroy;
		}

		public boolean shouldSave() {
			return save;
		}
	}
}
