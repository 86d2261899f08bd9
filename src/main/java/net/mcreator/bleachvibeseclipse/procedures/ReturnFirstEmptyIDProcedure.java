/*
 * Finds the first free 1-based id in a named table kept in the custom data of the world's
 * attack_indicators_array stack. Rows are scanned in order, and the first row whose data.used flag
 * is false gives its index plus one. If every row is used, the id just past the end is returned. A
 * blank name, or a missing stack, data or table, yields 1, so the table is treated as empty.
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

public class ReturnFirstEmptyIDProcedure {
	public static double execute(String array_name) {
		if (array_name == null || array_name.isBlank())
			return 1;

		// Normaliza o nome do array
		String arrayKey = array_name.trim().toLowerCase(Locale.ENGLISH);

		// Obtém o LevelAccessor através do servidor
		LevelAccessor serverWorld = ServerLifecycleHooks.getCurrentServer().overworld();

		// Obtém o ItemStack armazenado no MapVariables
		ItemStack stack = BleachVibesEclipseModVariables.MapVariables.get(serverWorld).attack_indicators_array;
		if (stack.isEmpty())
			return 1;

		CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
		if (customData == null)
			return 1;

		CompoundTag root = customData.getUnsafe(); // raiz completa
		if (!root.contains("world_arrays"))
			return 1;

		CompoundTag arraysRoot = root.getCompound("world_arrays");
		if (!arraysRoot.contains(arrayKey))
			return 1;

		CompoundTag tableTag = arraysRoot.getCompound(arrayKey);
		ListTag rows = tableTag.getList("rows", Tag.TAG_COMPOUND);

		// Percorre linhas
		for (int i = 0; i < rows.size(); i++) {
			CompoundTag rowTag = rows.getCompound(i);
			// Rows with no data compound are skipped rather than treated as free, so their ids are
			// never handed out.
			if (!rowTag.contains("data"))
				continue;
			CompoundTag dataTag = rowTag.getCompound("data");
			// With rows used, unused, used, the result is 2; with three used rows, it is 4.
			boolean isUsed = dataTag.getBoolean("used");
			if (!isUsed)
				return i + 1; // retorna índice próprio + 1 (1-based ID)
		}

		// Se todas usadas, retorna próximo índice após última linha
		return rows.size() + 1;
	}
}
