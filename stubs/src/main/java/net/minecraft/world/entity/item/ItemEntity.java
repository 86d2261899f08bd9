// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped item stack; it falls, and despawns after 5 minutes. */
public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
	private static final int LIFETIME = 6000;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_ITEM, ItemStack.EMPTY);
	}

	public ItemStack getItem() {
		return entityData.get(DATA_ITEM);
	}

	public void setItem(ItemStack stack) {
		entityData.set(DATA_ITEM, stack);
	}

	/**
	 * Unlike the game's item entity, this tick adds no gravity or movement of its own and never
	 * merges with nearby stacks.
	 */
	@Override
	public void tick() {
		if (getItem().isEmpty()) {
			discard();
			return;
		}
		super.tick();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		if (age != -32768)
			age++;
		if (!level().isClientSide() && age >= LIFETIME)
			discard();
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// Age and PickupDelay are written as ints here, where the game writes them as shorts.
		tag.putInt("Age", age);
		tag.putInt("PickupDelay", pickupDelay);
		if (!getItem().isEmpty())
			tag.put("Item", getItem().saveOptional(registryAccess()));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		age = tag.getInt("Age");
		pickupDelay = tag.getInt("PickupDelay");
		setItem(ItemStack.parseOptional(registryAccess(), tag.getCompound("Item")));
		if (getItem().isEmpty())
			discard();
	}
}
