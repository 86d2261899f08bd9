// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 hotbar), 4 armor slots (FEET..HEAD) and the offhand; container indices 0-35, 36-39, 40. */
public class Inventory {
	public static final int INVENTORY_SIZE = 36;
	private static final int SELECTION_SIZE = 9;
	public final List<ItemStack> items = emptyList(INVENTORY_SIZE);
	public final List<ItemStack> armor = emptyList(4);
	public final List<ItemStack> offhand = emptyList(1);
	private final List<List<ItemStack>> compartments = List.of(items, armor, offhand);
	public int selected;
	public final Player player;
	private int timesChanged;

	public Inventory(Player player) {
		this.player = player;
	}

	private static List<ItemStack> emptyList(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
		return Arrays.asList(stacks);
	}

	public static boolean isHotbarSlot(int index) {
		return index >= 0 && index < SELECTION_SIZE;
	}

	public ItemStack getSelected() {
		return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY;
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	public ItemStack getItem(int index) {
		for (List<ItemStack> list : compartments) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.EMPTY;
	}

	public void setItem(int index, ItemStack stack) {
		for (List<ItemStack> list : compartments) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	public void clearContent() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.EMPTY);
	}

	public void replaceWith(Inventory other) {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, other.getItem(i));
		selected = other.selected;
	}

	public void setChanged() {
		timesChanged++;
	}

	public ListTag save(ListTag list) {
		for (int i = 0; i < getContainerSize(); i++) {
			ItemStack stack = getItem(i);
			if (stack.isEmpty())
				continue;
			CompoundTag c = new CompoundTag();
			// Slots are saved as container indices 0-40, with the stack nested under "item". The
			// game saves a byte Slot, with armor at 100-103 and the offhand at 150, and puts the
			// stack's fields in the same compound.
			c.putInt("Slot", i);
			c.put("item", stack.saveOptional(player.registryAccess()));
			list.add(c);
		}
		return list;
	}

	public void load(ListTag list) {
		clearContent();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag c = list.getCompound(i);
			setItem(c.getInt("Slot"), ItemStack.parseOptional(player.registryAccess(), c.getCompound("item")));
		}
	}
}
