// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

/** Level data kept by a DimensionDataStorage; written to the world folder when dirty. */
public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

	public void setDirty() {
		setDirty(true);
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void save(File file, HolderLookup.Provider registries) {
		if (!isDirty())
			return;
		CompoundTag root = new CompoundTag();
		root.put("data", save(new CompoundTag(), registries));
		// A failed write throws here and leaves the data dirty, while Minecraft logs the error.
		// Minecraft also compresses the file and stores a DataVersion beside "data".
		try {
			file.getParentFile().mkdirs();
			NbtIo.write(root, file.toPath());
		} catch (Exception e) {
			throw new IllegalStateException("Could not save data " + file, e);
		}
		setDirty(false);
	}

	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {
	}
}
