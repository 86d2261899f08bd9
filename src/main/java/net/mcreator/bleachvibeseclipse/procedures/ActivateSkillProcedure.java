/*
 * Resolves which skill the entity has selected, checks its costs, and runs the matching skill
 * procedure. The skill id is read from the custom data on the skills_array stack and stored in
 * activated_skill_id. The cost checks then read that stored value back. Stamina is checked first,
 * then Reiryoku, then the Berserk effect. Only ids 1 to 5 map to a procedure.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class ActivateSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
			// The key is "skill_" plus the wheel slot formatted with "##", so slot 3.0 becomes
			// "skill_3". getDouble yields 0 for a missing key, and 0 matches no branch below.
			_vars.activated_skill_id = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill_" + new DecimalFormat("##").format(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).skill_wheel_selected));
			_vars.markSyncDirty();
		}
		// The comparison is strict: with cost 20 and stamina 20 the skill fails and the stamina
		// message shows. This method only compares the costs and never subtracts them itself.
		if (ReturnSkillStaminaCostProcedure.execute(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id) < entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).stamina) {
			if (ReturnSkillReishiCostProcedure.execute(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id) < entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).Reiryoku) {
				// A Berserk entity passes both cost checks but nothing runs and no message is
				// shown.
				if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(BleachVibesEclipseModMobEffects.BERSERK))) {
					if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id == 3) {
						GetsugaTenshouProcedure.execute(world, entity);
					}
					if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id == 2) {
						SpinAttackProcedure.execute(world, entity);
					}
					if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id == 1) {
						ThrowAttackProcedure.execute(world, entity);
					}
					if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id == 4) {
						SakanadeDistortionProcedure.execute(world, entity);
					}
					if (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).activated_skill_id == 5) {
						SakanadeBerserkProcedure.execute(world, x, y, z, entity);
					}
				}
			} else {
				// Each shortage message is sent only on the server side and shown on the action
				// bar, because of the true argument.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Not enough reiryoku!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Not enough stamina!"), true);
		}
	}
}
