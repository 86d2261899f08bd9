/*
 * Adds the trait under the menu cursor to the player's list of up to ten chosen traits. The traits
 * are kept as strings in the custom data of the selected_traits stack. A positive trait costs one
 * trait point and a negative one gives one back, and a trait already in the list is refused. In
 * every case UpdateVariablesProcedure is queued afterwards.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SelectTraitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String trait = "";
		double traits_id = 0;
		boolean cant = false;
		if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_traits_id < 10) {
			// An empty stack is swapped for a piston stack, so that there is an item to carry the
			// trait tags.
			if ((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_traits.getItem() == ItemStack.EMPTY.getItem()) {
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.selected_traits = (new ItemStack(Blocks.PISTON)).copy();
				_vars.markSyncDirty();
			}
			// The value 51 - selected_trait picks the trait. Results 1..25 are positive traits,
			// and anything higher is a negative trait with 25 subtracted. For example,
			// selected_trait 30 gives positive trait 21, and selected_trait 10 gives 41, which is
			// negative trait 16. The +/- suffix keeps the two kinds apart.
			if (51 - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_trait <= 25) {
				trait = ReturnPositiveTraitsProcedure.execute(51 - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_trait) + "+";
			} else {
				trait = ReturnNegativeTraitsProcedure.execute(51 - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_trait - 25) + "-";
			}
			cant = false;
			traits_id = 0;
			// Checks the keys trait1 to trait10, where a missing key reads as an empty string. The
			// test is a substring match, so a stored entry that contains the new name also counts
			// as taken.
			for (int index0 = 0; index0 < 10; index0++) {
				traits_id = traits_id + 1;
				if ((((((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES))
						.selected_traits
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getString(("trait" + new DecimalFormat("##").format(traits_id)))))).contains(trait)) {
					cant = true;
				}
			}
			if (!cant) {
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					// The id is raised before the write below, so the first trait lands in trait1,
					// which is the first key the duplicate loop checks.
					_vars.selected_traits_id = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_traits_id + 1;
					_vars.markSyncDirty();
				}
				if (51 - (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_trait <= 25) {
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.trait_points = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).trait_points - 1;
					_vars.markSyncDirty();
				} else {
					BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.trait_points = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).trait_points + 1;
					_vars.markSyncDirty();
				}
				String _tagValue = trait;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_traits, _tag -> _tag.putString(
						("trait" + new DecimalFormat("##").format((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).selected_traits_id)), (_tagValue)));
				// selected_traits_animation is a static field, so it is shared by all players
				// rather than kept per player.
				BleachVibesEclipseModVariables.selected_traits_animation = BleachVibesEclipseModVariables.selected_traits_animation + 0.2;
			}
			BleachVibesEclipseMod.queueServerWork(5, () -> {
				UpdateVariablesProcedure.execute(entity);
			});
		}
	}
}
