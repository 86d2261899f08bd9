/*
 * Registers a new quest on an entity's player variables by writing its data into the custom data
 * of the quests_array item stack. It looks for the lowest index N whose "active_questN" flag is
 * false. If none is free, it raises the "length" counter and uses the new value as N. The quest
 * then gets "questN" holding its id, "active_questN" set to true, "progres_questN" reset to 0,
 * plus objective and description entries.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

public class AddQuestProcedure {
	public static void execute(Entity target, double objective, double quest_id, String description) {
		if (target == null || description == null)
			return;
		// An empty stack drops custom data, so it becomes the piston carrier before any write.
		if (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).quests_array.getItem() == ItemStack.EMPTY.getItem()) {
			BleachVibesEclipseModVariables.PlayerVariables _vars = target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.quests_array = new ItemStack(Blocks.PISTON).copy();
			_vars.markSyncDirty();
		}
		double id = 0;
		String quest_name = "";
		id = 0;
		boolean found = false;
		found = false;
		// The scan checks indices 0 through length. A missing length reads as 0, so a fresh array
		// takes "quest0" without changing length. The second quest then finds index 0 busy and
		// raises length to 1.
		for (int index0 = 0; index0 < (int) (((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag())
				.getDouble("length") + 1); index0++) {
			if (!found) {
				if ((((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag())
						.getBoolean(("active_quest" + new DecimalFormat("##.##").format(id))) == false)) {
					found = true;
				} else {
					// id stays on the free index, so a free "active_quest2" leads to the name "quest2".
					id = id + 1;
				}
			}
		}
		if (found == true) {
			quest_name = "quest" + new DecimalFormat("##.##").format(id);
		} else {
			{
				// Every index from 0 to length is busy here, so length + 1 is the first unused
				// index; it becomes both the new length and the quest's index.
				final String _tagName = "length";
				final double _tagValue = (((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag())
								.getDouble("length")
						+ 1);
				CustomData.update(DataComponents.CUSTOM_DATA, (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array, tag -> tag.putDouble(_tagName, _tagValue));
			}
			quest_name = "quest"
					+ new DecimalFormat("##.##").format(((target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag())
							.getDouble("length"));
		}
		{
			final String _tagName = (quest_name);
			final double _tagValue = quest_id;
			CustomData.update(DataComponents.CUSTOM_DATA, (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			// The active flag uses the same key name the scan reads, which marks this index busy
			// for the next call.
			final String _tagName = ("active_" + quest_name);
			final boolean _tagValue = true;
			CustomData.update(DataComponents.CUSTOM_DATA, (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			// Progress is reset because the index may have belonged to an earlier quest whose
			// active flag was cleared.
			final String _tagName = ("progres_" + quest_name);
			final double _tagValue = 0;
			CustomData.update(DataComponents.CUSTOM_DATA, (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("objective_" + quest_name);
			final double _tagValue = objective;
			CustomData.update(DataComponents.CUSTOM_DATA, (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("description_" + quest_name);
			final String _tagValue = description;
			CustomData.update(DataComponents.CUSTOM_DATA, (target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).quests_array, tag -> tag.putString(_tagName, _tagValue));
		}
	}
}
