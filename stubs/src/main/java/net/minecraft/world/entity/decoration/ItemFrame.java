// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A hanging frame holding one item; it does not move. */
public class ItemFrame extends Entity {
	private ItemStack item = ItemStack.EMPTY;

	public ItemFrame(EntityType<? extends ItemFrame> type, Level level) {
		super(type, level);
		this.noPhysics = true;
	}

	/**
	 * Defines no synced data, unlike the game's frame, which syncs its held item and rotation to
	 * clients.
	 */
	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		if (!item.isEmpty())
			tag.put("Item", item.saveOptional(registryAccess()));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		item = ItemStack.parseOptional(registryAccess(), tag.getCompound("Item"));
	}
}
