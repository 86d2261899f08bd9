/*
 * Removes the trait stored at the position given by selected_traits_id and adjusts the player's
 * trait points. Traits are kept as strings under keys "trait1", "trait2" and so on, in the custom
 * data of the selected_traits stack. Nothing happens while the id is 0 or less. Otherwise the
 * entry's text decides whether a point is taken back or given, the entry is blanked, and the id
 * drops by one. Repeated calls therefore clear the entries from the highest position down.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

public class RemoveTraitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String trait = "";
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits_id > 0) {
			// If the holder stack is empty, it is replaced with a piston stack so the trait data
			// has a non-empty stack to read from and write to.
			if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits.getItem() == ItemStack.EMPTY.getItem()) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.selected_traits = new ItemStack(Blocks.PISTON).copy();
					_vars.markSyncDirty();
				}
			}
			// With the "##" pattern, id 3 reads the key "trait3". A missing key gives an empty
			// string, which holds no "-" and so falls to the branch that adds a point.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("trait" + new DecimalFormat("##").format(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits_id)).contains("-")) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					// An entry containing "-" lowers the points when removed, so 5 becomes 4.
					_vars.trait_points = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).trait_points - 1;
					_vars.markSyncDirty();
				}
			} else {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					// Any other entry raises the points, so 5 becomes 6.
					_vars.trait_points = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).trait_points + 1;
					_vars.markSyncDirty();
				}
			}
			// Blanks the entry instead of removing its key. The key is still built from the id
			// before that id is lowered below.
			CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits, tag -> tag.putString("trait" + new DecimalFormat("##").format(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits_id), ""));
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				// The id is lowered last so that every lookup above refers to the same entry. For
				// example, 3 becomes 2, and once it reaches 0 further calls do nothing.
				_vars.selected_traits_id = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).selected_traits_id - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
