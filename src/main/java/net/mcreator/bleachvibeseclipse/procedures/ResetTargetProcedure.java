/*
 * Resets a target's player variables to a starting state. Every listed stat, race value and
 * counter goes to zero, the flags to false, the three item-stack arrays to empty copies and rank
 * to an empty string, and markSyncDirty is called afterwards. A null target leaves everything
 * unchanged.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ResetTargetProcedure {
	public static void execute(Entity target) {
		if (target == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = target.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			_vars.selected_traits_id = 0;
			// trait_points is the only field here set to -2 rather than 0 or empty.
			_vars.trait_points = -2;
			_vars.Reiryoku = 0;
			_vars.MaxReiryoku = 0;
			_vars.ControlStats = 0;
			_vars.IQ = 0;
			_vars.Agillity = 0;
			_vars.Endurance = 0;
			_vars.Kendo = 0;
			_vars.Perception = 0;
			_vars.Resonance = 0;
			_vars.Zanjutsu = 0;
			_vars.Hakuda = 0;
			_vars.KidoMastery = 0;
			_vars.Instabillity = 0;
			_vars.Shinigami = 0;
			_vars.Quincy = 0;
			_vars.Human = 0;
			_vars.Hollow = 0;
			_vars.max_stamina = 0;
			_vars.exhaustion = 0;
			_vars.action_cooldown = 0;
			_vars.Reishi = 0;
			_vars.Reiatsu = 0;
			_vars.ZanpakutoID = 0;
			_vars.ZanpakutoActiveStage = 0;
			_vars.attack_sequence = 0;
			_vars.BlockDuration = 0;
			_vars.Started = false;
			_vars.soul = false;
			_vars.skill_wheel_open = false;
			_vars.ActivateSkill = false;
			_vars.selected_traits = ItemStack.EMPTY.copy();
			_vars.quests_array = ItemStack.EMPTY.copy();
			_vars.skills_array = ItemStack.EMPTY.copy();
			_vars.rank = "";
			_vars.markSyncDirty();
		}
	}
}
