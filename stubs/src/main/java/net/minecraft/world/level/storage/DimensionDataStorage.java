// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.storage;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

/** A level's saved data, by name, stored as <dataFolder>/<name>.dat. */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	private final File dataFolder;
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(File dataFolder, HolderLookup.Provider registries) {
		this.dataFolder = dataFolder;
		this.registries = registries;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		T data = get(factory, name);
		if (data == null) {
			data = factory.constructor().get();
			set(name, data);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null && !cache.containsKey(name)) {
			data = readSavedData(factory, name);
			cache.put(name, data);
		}
		return (T) data;
	}

	@Nullable
	private <T extends SavedData> T readSavedData(SavedData.Factory<T> factory, String name) {
		File file = getDataFile(name);
		if (!file.exists())
			return null;
		// A file that fails to load throws here, while Minecraft logs the error and treats the
		// data as absent, so computeIfAbsent would then build fresh data.
		try {
			CompoundTag root = NbtIo.read(file.toPath());
			return factory.deserializer().apply(root.getCompound("data"), registries);
		} catch (Exception e) {
			throw new IllegalStateException("Could not load data " + file, e);
		}
	}

	public void set(String name, SavedData data) {
		cache.put(name, data);
	}

	public void save() {
		cache.forEach((name, data) -> {
			if (data != null)
				data.save(getDataFile(name), registries);
		});
	}

	private File getDataFile(String name) {
		return new File(dataFolder, name + ".dat");
	}
}
