// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.List;

public interface SyncedDataHolder {
	void onSyncedDataUpdated(EntityDataAccessor<?> accessor);

	void onSyncedDataUpdated(List<SynchedEntityData.DataValue<?>> values);
}
