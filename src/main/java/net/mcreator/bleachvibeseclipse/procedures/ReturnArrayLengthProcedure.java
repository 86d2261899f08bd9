/*
 * Counts the rows of a named table in the custom data of the world's attack_indicators_array
 * stack. The name is trimmed and lowercased with the English locale. Then each level
 * (world_arrays, the table, its rows list) is checked for presence and tag type, and any miss
 * returns 0.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.util.Locale;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class ReturnArrayLengthProcedure {
	public static double execute(String array_name) {
		if (array_name == null || array_name.isBlank())
			return 0;

		// Normaliza nome do array
		String arrayKey = array_name.trim().toLowerCase(Locale.ENGLISH);

		// Obtém LevelAccessor via servidor
		LevelAccessor serverWorld = ServerLifecycleHooks.getCurrentServer().overworld();

		// Obtém ItemStack armazenado no MapVariables
		ItemStack itemStack = BleachVibesEclipseModVariables.MapVariables.get(serverWorld).attack_indicators_array;
		if (itemStack.isEmpty())
			return 0;

		CustomData dataComp = itemStack.get(DataComponents.CUSTOM_DATA);
		if (dataComp == null)
			return 0;

		CompoundTag root = dataComp.getUnsafe();
		// With the type check, a key that holds some other tag type counts as absent instead of
		// being read as an empty default.
		if (!root.contains("world_arrays", Tag.TAG_COMPOUND))
			return 0;

		CompoundTag arraysRoot = root.getCompound("world_arrays");
		if (!arraysRoot.contains(arrayKey, Tag.TAG_COMPOUND))
			return 0;

		CompoundTag arrayTag = arraysRoot.getCompound(arrayKey);
		if (!arrayTag.contains("rows", Tag.TAG_LIST))
			return 0;

		// TAG_COMPOUND restricts the list to compounds; a list of another element type comes back
		// empty.
		ListTag rows = arrayTag.getList("rows", Tag.TAG_COMPOUND);
		// Rows count whether or not they are marked used, so a table with three rows, one of them
		// unused, still returns 3.
		return rows.size();
	}
}
