// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/** Per-entity data values keyed by accessor id; ids count up along the class hierarchy. */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
	private final SyncedDataHolder entity;
	private final Map<Integer, DataItem<?>> itemsById;
	private boolean isDirty;

	private SynchedEntityData(SyncedDataHolder entity, Map<Integer, DataItem<?>> items) {
		this.entity = entity;
		this.itemsById = items;
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
		// No upper bound is checked here, whereas the game rejects an id above 254 with
		// IllegalArgumentException.
		synchronized (ID_COUNTS) {
			int id = 0;
			for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
				Integer last = ID_COUNTS.get(c);
				if (last != null) {
					id = last + 1;
					break;
				}
			}
			ID_COUNTS.put(clazz, id);
			return serializer.createAccessor(id);
		}
	}

	@SuppressWarnings("unchecked")
	private <T> DataItem<T> getItem(EntityDataAccessor<T> accessor) {
		DataItem<?> item = itemsById.get(accessor.id());
		if (item == null)
			throw new IllegalArgumentException("No data item with id " + accessor.id());
		return (DataItem<T>) item;
	}

	public <T> T get(EntityDataAccessor<T> accessor) {
		return getItem(accessor).value;
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		set(accessor, value, false);
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
		DataItem<T> item = getItem(accessor);
		if (force || !Objects.equals(value, item.value)) {
			item.value = value;
			item.dirty = true;
			isDirty = true;
			entity.onSyncedDataUpdated(accessor);
		}
	}

	public List<DataValue<?>> packDirty() {
		// Gives an empty list when nothing is dirty, where the game gives null.
		List<DataValue<?>> list = new ArrayList<>();
		if (isDirty) {
			for (DataItem<?> item : itemsById.values()) {
				if (item.dirty) {
					item.dirty = false;
					list.add(item.value());
				}
			}
			isDirty = false;
		}
		return list;
	}

	/** Values that differ from their defaults (an empty list when none). */
	public List<DataValue<?>> getNonDefaultValues() {
		List<DataValue<?>> list = new ArrayList<>();
		for (DataItem<?> item : itemsById.values())
			if (!item.isSetToDefault())
				list.add(item.value());
		return list;
	}

	public void assignValues(List<DataValue<?>> values) {
		for (DataValue<?> value : values) {
			DataItem<?> item = itemsById.get(value.id());
			if (item != null)
				assign(item, value);
		}
		entity.onSyncedDataUpdated(values);
	}

	@SuppressWarnings("unchecked")
	private <T> void assign(DataItem<T> item, DataValue<?> value) {
		if (item.accessor.serializer() != value.serializer())
			throw new IllegalStateException("Invalid entity data item type for field " + item.accessor.id());
		T v = ((DataValue<T>) value).value();
		if (!Objects.equals(v, item.value)) {
			item.value = v;
			entity.onSyncedDataUpdated(item.accessor);
		}
	}

	public static class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		T value;
		private final T initialValue;
		private boolean dirty;

		public DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.value = value;
			this.initialValue = value;
		}

		public boolean isSetToDefault() {
			return Objects.equals(initialValue, value);
		}

		public DataValue<T> value() {
			return DataValue.create(accessor, value);
		}
	}

	public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
		public static <T> DataValue<T> create(EntityDataAccessor<T> accessor, T value) {
			EntityDataSerializer<T> serializer = accessor.serializer();
			return new DataValue<>(accessor.id(), serializer, serializer.copy(value));
		}
	}

	public static class Builder {
		private final SyncedDataHolder entity;
		private final Map<Integer, DataItem<?>> items = new TreeMap<>();

		public Builder(SyncedDataHolder entity) {
			this.entity = entity;
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (items.containsKey(accessor.id()))
				throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
			items.put(accessor.id(), new DataItem<>(accessor, value));
			return this;
		}

		public SynchedEntityData build() {
			// Gaps in the defined ids are accepted here, whereas the game's build throws
			// IllegalStateException when any id below the highest one was never defined.
			return new SynchedEntityData(entity, items);
		}
	}
}
