/*
 * Completes character creation once, provided the player has not started and has no negative trait
 * balance. It clears the rank, closes the open screen, marks the player as started and applies the
 * chosen race's starting stats. race_selection picks one of four races. Each race sets its own
 * race value to 100, IQ to 80 and stamina to a full 100, and the races differ in Reiryoku and in
 * extra steps. Shinigami also get a quest, a random zanpakuto and a delayed move to the soul
 * dimension.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SelectRaceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double race = 0;
		// Started is set to true below, so later calls do nothing. A negative trait_points
		// balance, which taking positive traits can produce, blocks the choice.
		if (!(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).Started && (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).trait_points >= 0) {
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.rank = "NONE";
				_vars.markSyncDirty();
			}
			// Maps any selection to 1..4 whatever its sign or size. For example, race_selection -6
			// gives 1 + 6 % 4 = 3, which is Shinigami.
			race = 1 + (Math.abs((entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).race_selection) % 4);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.Started = true;
				_vars.markSyncDirty();
			}
			if (race == 1) {
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.Hollow = 100;
				_vars.MaxReiryoku = 100;
				_vars.Reiryoku = 100;
				_vars.IQ = 80;
				_vars.max_stamina = 100;
				_vars.stamina = 100;
				_vars.markSyncDirty();
			}
			if (race == 2) {
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.Quincy = 100;
				_vars.MaxReiryoku = 100;
				_vars.Reiryoku = 100;
				_vars.IQ = 80;
				_vars.max_stamina = 100;
				_vars.stamina = 100;
				_vars.markSyncDirty();
			}
			if (race == 3) {
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.Shinigami = 100;
				_vars.MaxReiryoku = 100;
				_vars.Reiryoku = 100;
				_vars.IQ = 80;
				_vars.max_stamina = 100;
				_vars.stamina = 100;
				_vars.markSyncDirty();
				AddQuestProcedure.execute(entity, 0, 1, "Join shinigami academy.");
				GetRandomZanpakutoProcedure.execute(world, entity);
				// Queued with a delay of 5, after the quest and zanpakuto steps. The move keeps
				// the player's coordinates and rotation. It does nothing if the player is already
				// in the soul dimension or if that level is not loaded.
				BleachVibesEclipseMod.queueServerWork(5, () -> {
					if (!entity.level().dimension().equals(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bleach_vibes_eclipse:soul")))) {
						if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
							ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bleach_vibes_eclipse:soul"));
							if (_player.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _player.server.getLevel(destinationType);
							if (nextLevel != null) {
								_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
								_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
								// After teleportTo, the player's abilities and each active effect
								// are sent to the client again.
								_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
								for (MobEffectInstance _effectinstance : _player.getActiveEffects())
									_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
								_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
				});
			}
			if (race == 4) {
				BleachVibesEclipseModVariables.PlayerVariables _vars = entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
				_vars.Human = 100;
				// Humans start with a random maximum Reiryoku from 1 to 10 inclusive instead of
				// 100. Current Reiryoku is filled from the MaxReiryoku read back from player data.
				_vars.MaxReiryoku = Mth.nextInt(RandomSource.create(), 1, 10);
				_vars.Reiryoku = (entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES)).MaxReiryoku;
				_vars.IQ = 80;
				_vars.max_stamina = 100;
				_vars.stamina = 100;
				_vars.markSyncDirty();
			}
		}
	}
}
