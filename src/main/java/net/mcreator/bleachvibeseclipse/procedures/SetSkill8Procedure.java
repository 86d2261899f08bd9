/*
 * Assigns the skill chosen in the skills menu to slot 8 of the player's skill stack, first
 * clearing any slot that already holds that skill so it sits in only one slot. The slots are
 * double tags "skill_1" to "skill_8" in the custom data of the stored item stack.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

public class SetSkill8Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double check = 0;
		double id = 0;
		// A player without a skill stack gets a placeholder piston stack, so the tag updates below
		// always have a stack to write into.
		if (((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getItem() == ItemStack.EMPTY.getItem())) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.skills_array = new ItemStack(Blocks.PISTON).copy();
				_vars.markSyncDirty();
			}
		}
		// The skill id is looked up from the menu slot the player last selected.
		id = ReturnRaceSkillsProcedure.execute(entity, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).SkillsMenuSlot);
		// clear any other slot that already holds this skill
		{
			// The counter check runs from 1 to 8, so the loop covers every tag from "skill_1" to
			// "skill_8", including slot 8 itself.
			for (int index0 = 0; index0 < 8; index0++) {
				check = check + 1;
				if (((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("skill_" + new DecimalFormat("##").format(check)) == id) {
					{
						String _tagName = "skill_" + new DecimalFormat("##").format(check);
						double _tagValue = 0;
						CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array,
								tag -> tag.putDouble(_tagName, _tagValue));
					}
				}
			}
		}
		{
			// This write comes after the clearing loop, so the new id in slot 8 is not zeroed
			// again.
			String _tagName = "skill_8";
			double _tagValue = id;
			CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).skills_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		// The slots are edited in place, so the change is flagged for the client here.
		entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
