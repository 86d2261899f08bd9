// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

// An immutable wrapper of a compound tag: of() and copyTag() copy, getUnsafe() does not.
public final class CustomData {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	private final CompoundTag tag;

	private CustomData(CompoundTag tag) {
		this.tag = tag;
	}

	public static CustomData of(CompoundTag tag) {
		return new CustomData(tag.copy());
	}

	// Edits a copy of the stack's tag and stores it back; an empty result removes the component.
	public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
		CompoundTag copy = stack.getOrDefault(type, EMPTY).copyTag();
		updater.accept(copy);
		set(type, stack, copy);
	}

	public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) {
		if (tag.isEmpty())
			stack.remove(type);
		else
			stack.set(type, of(tag));
	}

	public CompoundTag copyTag() {
		return tag.copy();
	}

	@Deprecated
	public CompoundTag getUnsafe() {
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o == this || o instanceof CustomData c && tag.equals(c.tag);
	}

	@Override
	public int hashCode() {
		return tag.hashCode();
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
