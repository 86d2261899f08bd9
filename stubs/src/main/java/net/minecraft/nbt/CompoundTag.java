// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		// Keeps insertion order; the game's CompoundTag starts from a HashMap, so its keys
		// iterate, write and copy in no set order.
		this(new LinkedHashMap<>());
	}

	CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			Tag tag = e.getValue();
			output.writeByte(tag.getId());
			if (tag.getId() != TAG_END) {
				output.writeUTF(e.getKey());
				tag.write(output);
			}
		}
		output.writeByte(TAG_END);
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	@Nullable
	public Tag put(String key, Tag value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putUUID(String key, UUID value) {
		tags.put(key, NbtUtils.createUUID(value));
	}

	public UUID getUUID(String key) {
		return NbtUtils.loadUUID(get(key));
	}

	public boolean hasUUID(String key) {
		Tag tag = get(key);
		return tag != null && tag.getId() == TAG_INT_ARRAY && ((IntArrayTag) tag).size() == 4;
	}

	@Nullable
	public Tag get(String key) {
		return tags.get(key);
	}

	public byte getTagType(String key) {
		Tag tag = tags.get(key);
		return tag == null ? TAG_END : tag.getId();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key, int type) {
		int actual = getTagType(key);
		if (actual == type)
			return true;
		if (type != TAG_ANY_NUMERIC)
			return false;
		return actual == TAG_BYTE || actual == TAG_SHORT || actual == TAG_INT || actual == TAG_LONG || actual == TAG_FLOAT || actual == TAG_DOUBLE;
	}

	private NumericTag numeric(String key) {
		return contains(key, TAG_ANY_NUMERIC) ? (NumericTag) tags.get(key) : null;
	}

	public byte getByte(String key) {
		NumericTag t = numeric(key);
		return t == null ? 0 : t.getAsByte();
	}

	public int getInt(String key) {
		NumericTag t = numeric(key);
		return t == null ? 0 : t.getAsInt();
	}

	public float getFloat(String key) {
		NumericTag t = numeric(key);
		return t == null ? 0.0F : t.getAsFloat();
	}

	public double getDouble(String key) {
		NumericTag t = numeric(key);
		return t == null ? 0.0 : t.getAsDouble();
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		return contains(key, TAG_STRING) ? tags.get(key).getAsString() : "";
	}

	public CompoundTag getCompound(String key) {
		return contains(key, TAG_COMPOUND) ? (CompoundTag) tags.get(key) : new CompoundTag();
	}

	public ListTag getList(String key, int type) {
		if (getTagType(key) == TAG_LIST) {
			ListTag list = (ListTag) tags.get(key);
			if (list.isEmpty() || list.getElementType() == type)
				return list;
		}
		return new ListTag();
	}

	public void remove(String key) {
		tags.remove(key);
	}

	@Override
	public CompoundTag copy() {
		Map<String, Tag> copy = new LinkedHashMap<>();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			copy.put(e.getKey(), e.getValue().copy());
		return new CompoundTag(copy);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof CompoundTag c && tags.equals(c.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		// Keys print in insertion order; the game's string form sorts them alphabetically first.
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (!first)
				sb.append(',');
			first = false;
			String k = e.getKey();
			// Quoted keys always take double quotes here; the game uses single quotes when the
			// key's first quote mark is a double quote.
			sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : StringTag.valueOf(k).toString()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
