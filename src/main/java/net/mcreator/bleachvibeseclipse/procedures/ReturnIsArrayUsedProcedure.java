/*
 * Reports whether one row of a named world array has its data.used flag set. The arrays live in
 * the custom data of the overworld's attack_indicators_array item, under world_arrays, then the
 * array key, then a rows list. A missing piece anywhere along that path gives false.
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

public class ReturnIsArrayUsedProcedure {
	
	public static boolean execute(double array_id, String name) {
		
		// array_id counts from 1, so zero, negative ids and a null name give false at once.
		if(name == null || array_id <= 0) return false;
		
		// Trimming and lower-casing make " Attacks " and "attacks" find the same array.
		final String arrayKey = name.trim().toLowerCase(Locale.ENGLISH);
		// The cast truncates, so an array_id of 2.7 selects row index 1.
		final int idx = (int) array_id - 1;
		
		LevelAccessor serverWorld = ServerLifecycleHooks.getCurrentServer().overworld();
		ItemStack stack = BleachVibesEclipseModVariables.MapVariables.get(serverWorld).attack_indicators_array;
		
		if (stack.isEmpty()) {
			return false;
		} else {
			CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
			if (customData == null) return false;
			
			CompoundTag root = customData.getUnsafe();
			if (!root.contains("world_arrays")) return false;
			
			CompoundTag arraysRoot = root.getCompound("world_arrays");
			if (!arraysRoot.contains(arrayKey)) return false;
			
			CompoundTag arrayData = arraysRoot.getCompound(arrayKey);
			// A missing rows entry reads as an empty list, which then fails the bounds check
			// below.
			ListTag rows = arrayData.getList("rows", Tag.TAG_COMPOUND);
			
			if (idx < 0 || idx >= rows.size()) return false;
			
			CompoundTag rowCompound = rows.getCompound(idx);
			
			if (rowCompound.contains("data")) {
				// A row without a used flag reads as false.
				return rowCompound.getCompound("data").getBoolean("used");
			}
		}
		
		return false;
	}
}
