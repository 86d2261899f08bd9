/*
 * Marks the berserk effect as harmful. When the effect starts on a player on the server, it spawns
 * a PlayerBerserkEntity at the player's position and facing and mounts the player on it.
 */
package net.mcreator.bleachvibeseclipse.potion;

import net.mcreator.bleachvibeseclipse.entity.PlayerBerserkEntity;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BerserkMobEffect extends MobEffect {
	public BerserkMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// The player rides a berserk body; that body removes itself once the effect is gone.
		if (entity instanceof Player && !entity.level().isClientSide() && entity.level() instanceof ServerLevel level) {
			PlayerBerserkEntity berserk = BleachVibesEclipseModEntities.PLAYER_BERSERK.get().create(level);
			// create can return null; the effect then applies with no body spawned and no mount.
			if (berserk != null) {
				berserk.moveTo(entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), entity.getXRot());
				level.addFreshEntity(berserk);
				// The true flag forces the mount past the usual riding checks.
				entity.startRiding(berserk, true);
			}
		}
	}
}
