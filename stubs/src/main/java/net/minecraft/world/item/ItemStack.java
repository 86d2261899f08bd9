// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;

// Saved as {id, count, components: {"minecraft:custom_data": compound, "minecraft:custom_name": string}}.
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Void) null);
	@Nullable
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item.asItem(), count, new LinkedHashMap<>());
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	private ItemStack(Void unused) {
		this.item = null;
		this.count = 0;
		this.components = new LinkedHashMap<>();
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	// Empty stacks and air keep no data.
	private boolean ignoresWrites() {
		return this == EMPTY || item == null || item == Items.AIR;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int amount) {
		setCount(getCount() + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		return new ItemStack(item, count, new LinkedHashMap<>(components));
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	// Item tags come from data/<ns>/tags/item/<tag>.json (or tags/items/) on the classpath.
	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
		if (ignoresWrites())
			return null;
		if (value == null)
			return (T) components.remove(type);
		return (T) components.put(type, value);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		if (ignoresWrites())
			return null;
		return (T) components.remove(type);
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : getItem().getName(this);
	}

	// "[name]", the name being the custom name or the item's translated name.
	public Component getDisplayName() {
		// This gives plain text. The game also colours the name by rarity, puts custom names in
		// italics and adds a hover event that shows the item.
		return Component.empty().append("[").append(getHoverName()).append("]");
	}

	public Tag save(HolderLookup.Provider registries) {
		if (isEmpty())
			throw new IllegalStateException("Cannot encode empty ItemStack");
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		CompoundTag comps = new CompoundTag();
		CustomData data = get(DataComponents.CUSTOM_DATA);
		if (data != null)
			comps.put(key(DataComponents.CUSTOM_DATA), data.copyTag());
		// Only custom data and the custom name are written, and the name as plain text. The game
		// writes every changed component and stores the name as JSON text.
		Component name = get(DataComponents.CUSTOM_NAME);
		if (name != null)
			comps.putString(key(DataComponents.CUSTOM_NAME), name.getString());
		if (!comps.isEmpty())
			tag.put("components", comps);
		return tag;
	}

	// An empty stack gives an empty compound.
	public Tag saveOptional(HolderLookup.Provider registries) {
		return isEmpty() ? new CompoundTag() : save(registries);
	}

	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		if (!(tag instanceof CompoundTag c))
			return Optional.empty();
		ResourceLocation id = ResourceLocation.tryParse(c.getString("id"));
		if (id == null || !BuiltInRegistries.ITEM.containsKey(id))
			return Optional.empty();
		Item item = BuiltInRegistries.ITEM.get(id);
		int count = c.contains("count", Tag.TAG_ANY_NUMERIC) ? c.getInt("count") : 1;
		ItemStack stack = new ItemStack(item, count);
		CompoundTag comps = c.getCompound("components");
		if (comps.contains(key(DataComponents.CUSTOM_DATA), Tag.TAG_COMPOUND))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(comps.getCompound(key(DataComponents.CUSTOM_DATA))));
		if (comps.contains(key(DataComponents.CUSTOM_NAME), Tag.TAG_STRING))
			stack.set(DataComponents.CUSTOM_NAME, Component.literal(comps.getString(key(DataComponents.CUSTOM_NAME))));
		return Optional.of(stack);
	}

	// An empty compound (or an unknown item) gives EMPTY.
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
	}

	private static String key(DataComponentType<?> type) {
		return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type));
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
