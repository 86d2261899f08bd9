/*
 * Reads the timer of one row in a named table stored in the custom data of the world's
 * attack_indicators_array stack. The lookup follows world_arrays, then the trimmed lowercase name,
 * then rows, then the row at id-1. A missing step, an out-of-range id, or a row whose data.used
 * flag is false gives 0.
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

public class ReturnArrayIDTimeProcedure {
	public static double execute(double id, String array_name) {
		// Ids are 1-based, so zero and negative ids return early.
		if (array_name == null || id <= 0)
			return 0;

		// Normaliza nome do array para o mesmo usado no save
		String arrayKey = array_name.trim().toLowerCase(Locale.ENGLISH);

		// Converte ID externo (1-based) para índice interno (0-based)
		int idx = (int) id - 1;

		// Acessa LevelAccessor através do servidor
		LevelAccessor serverWorld = ServerLifecycleHooks.getCurrentServer().overworld();

		// Obtém ItemStack armazenado no MapVariables
		ItemStack stack = BleachVibesEclipseModVariables.MapVariables.get(serverWorld).attack_indicators_array;
		if (stack.isEmpty())
			return 0;

		CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
		if (customData == null)
			return 0;

		CompoundTag root = customData.getUnsafe();
		if (!root.contains("world_arrays"))
			return 0;

		CompoundTag arraysRoot = root.getCompound("world_arrays");
		if (!arraysRoot.contains(arrayKey))
			return 0;

		CompoundTag tableTag = arraysRoot.getCompound(arrayKey);
		ListTag rows = tableTag.getList("rows", Tag.TAG_COMPOUND);

		// Catches ids past the last row and fractional ids below 1; for example, 0.5 casts to 0
		// and gives idx -1.
		if (idx < 0 || idx >= rows.size())
			return 0;

		CompoundTag rowTag = rows.getCompound(idx);
		if (!rowTag.contains("data"))
			return 0;
		CompoundTag data = rowTag.getCompound("data");
		// A row that exists but is not marked used counts as empty and yields 0 instead of its
		// timer.
		if (!data.getBoolean("used"))
			return 0;

		return rowTag.getDouble("timer");
	}
}
