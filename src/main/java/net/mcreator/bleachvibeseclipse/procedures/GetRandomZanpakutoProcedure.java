/*
 * Hands out zanpakuto IDs in balanced rounds. It draws random IDs from 1 to max until one's
 * world-wide tally does not exceed the floor of zanpakuto_count, then records that ID on target's
 * player variables. The per-ID tallies in ZanpakutoArray's custom data and zanpakuto_count both
 * live in the world's map variables, so picks for all entities share them.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetRandomZanpakutoProcedure {
	public static void execute(LevelAccessor world, Entity target) {
		if (target == null)
			return;
		boolean selected = false;
		double id = 0;
		double max = 0;
		// An empty-item stack is swapped for a piston stack so the tallies can be stored in its
		// custom data.
		if (BleachVibesEclipseModVariables.MapVariables.get(world).ZanpakutoArray.getItem() == ItemStack.EMPTY.getItem()) {
			BleachVibesEclipseModVariables.MapVariables.get(world).ZanpakutoArray = new ItemStack(Blocks.PISTON).copy();
			BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
		}
		// max is the number of IDs drawn from; it is a double, so 1 / max below is 0.5 rather than
		// integer zero.
		max = 2;
		while (!selected) {
			id = Mth.nextInt(RandomSource.create(), 1, (int) max);
			// Trace from zero: ID 1 passes (0 <= 0) and the count becomes 0.5. Next, floor(0.5) =
			// 0 rejects ID 1 (tally 1) until ID 2 is drawn. The count then reaches 1.0, and either
			// ID can pass again.
			if (BleachVibesEclipseModVariables.MapVariables.get(world).ZanpakutoArray.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
					.copyTag().getDouble("zanpakuto" + new DecimalFormat("##").format(id)) <= Math
							.floor(BleachVibesEclipseModVariables.MapVariables.get(world).zanpakuto_count)) {
				// Adding 1/max per pick raises the floor by one after every max picks, which opens
				// the next round.
				BleachVibesEclipseModVariables.MapVariables.get(world).zanpakuto_count = BleachVibesEclipseModVariables.MapVariables.get(world).zanpakuto_count
						+ 1 / max;
				BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
				{
					final String _tagName = "zanpakuto" + new DecimalFormat("##").format(id);
					final double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).ZanpakutoArray
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("zanpakuto" + new DecimalFormat("##").format(id))
							+ 1;
					// Raises the chosen ID's tally by one in the stack's custom data so later
					// draws see it.
					CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).ZanpakutoArray,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					BleachVibesEclipseModVariables.PlayerVariables _vars = target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
					_vars.ZanpakutoID = Math.round(id);
					_vars.markSyncDirty();
				}
				selected = true;
			}
		}
	}
}
