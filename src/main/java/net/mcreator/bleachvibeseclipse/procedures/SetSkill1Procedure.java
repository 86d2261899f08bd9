/*
 * Puts the skill chosen in the skills menu into slot 1. The skill slots are doubles named skill_1
 * to skill_8 in the custom data of the skills_array stack. It gets the id for SkillsMenuSlot, sets
 * to 0 every slot that already holds that id, and then writes the id to skill_1, so only skill_1
 * holds it among the eight slots.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

public class SetSkill1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double check = 0;
		double id = 0;
		// Unset slots are represented by an air stack. A new piston stack gives CustomData a real
		// stack to hold the tags, and it is flagged straight away because the field itself is
		// replaced.
		if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array.getItem() == ItemStack.EMPTY.getItem()) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.skills_array = new ItemStack(Blocks.PISTON).copy();
				_vars.markSyncDirty();
			}
		}
		// The id returned for the chosen menu slot is compared and stored as a double.
		id = ReturnRaceSkillsProcedure.execute(entity, entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).SkillsMenuSlot);
		// Clear any other slot that already holds this skill
		for (int index0 = 0; index0 < 8; index0++) {
			// check counts 1 to 8, and DecimalFormat("##") prints 3.0 as "3", which gives the keys
			// skill_1 to skill_8.
			check = check + 1;
			// getDouble yields 0 for a missing key, so when id is 0, every unset slot also matches
			// and is given an explicit 0.
			if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill_" + new DecimalFormat("##").format(check)) == id) {
				{
					String _tagName = ("skill_" + new DecimalFormat("##").format(check));
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array, tag -> {
						tag.putDouble(_tagName, 0);
					});
				}
			}
		}
		{
			String _tagName = "skill_1";
			final double _tagValue = id;
			CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array, tag -> {
				tag.putDouble(_tagName, _tagValue);
			});
		}
		// The slots are edited in place, so the change is flagged for the client here.
		entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
